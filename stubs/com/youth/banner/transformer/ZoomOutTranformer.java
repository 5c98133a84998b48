/*
 * Leaving pages grow toward double size while fading.
 */
package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's ZoomOutTranformer (com.youth.banner, not served here). */
public class ZoomOutTranformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = 1f + Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
    }
}
