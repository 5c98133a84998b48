package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's FlipHorizontalTransformer (com.youth.banner, not served here). */
public class FlipHorizontalTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        page.setRotationY(180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
