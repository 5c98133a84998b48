package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's CubeOutTransformer (com.youth.banner, not served here). */
public class CubeOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
