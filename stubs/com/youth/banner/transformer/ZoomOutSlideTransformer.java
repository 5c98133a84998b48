/*
 * Leaving pages shrink to no less than 0.85 and half opacity.
 */
package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's ZoomOutSlideTransformer (com.youth.banner, not served here). */
public class ZoomOutSlideTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        if (position >= -1 && position <= 1) {
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            float margin = page.getHeight() * (1 - scale) / 2;
            page.setTranslationX(position < 0 ? margin - margin / 2 : -margin + margin / 2);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
        }
    }
}
