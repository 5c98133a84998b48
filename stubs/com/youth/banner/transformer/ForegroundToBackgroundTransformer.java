/*
 * Keeps incoming pages full size while leaving ones shrink to half.
 */
package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's ForegroundToBackgroundTransformer (com.youth.banner, not served here). */
public class ForegroundToBackgroundTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = min(position > 0 ? 1f : Math.abs(1f + position), 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setTranslationX(position > 0 ? page.getWidth() * position : -page.getWidth() * position * 0.25f);
    }
}
