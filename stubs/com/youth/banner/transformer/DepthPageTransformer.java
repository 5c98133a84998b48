/*
 * Pages right of centre fade, shrink toward 0.75 and hold still.
 */
package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's DepthPageTransformer (com.youth.banner, not served here). */
public class DepthPageTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        if (position > 0 && position < 1) {
            float scale = 0.75f + 0.25f * (1 - Math.abs(position));
            page.setAlpha(1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(page.getWidth() * -position);
        }
    }
}
