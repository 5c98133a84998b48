package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's RotateUpTransformer (com.youth.banner, not served here). */
public class RotateUpTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0f);
        page.setTranslationX(0f);
        page.setRotation(-15f * position);
    }
}
