package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's FlipVerticalTransformer (com.youth.banner, not served here). */
public class FlipVerticalTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        page.setRotationX(-180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
