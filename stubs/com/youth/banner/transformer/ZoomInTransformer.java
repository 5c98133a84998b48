/*
 * Pages shrink toward nothing as they move off.
 */
package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's ZoomInTransformer (com.youth.banner, not served here). */
public class ZoomInTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = position < 0 ? position + 1f : Math.abs(1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
    }
}
