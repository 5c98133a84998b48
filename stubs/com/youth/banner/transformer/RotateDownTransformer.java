package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's RotateDownTransformer (com.youth.banner, not served here). */
public class RotateDownTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight());
        page.setRotation(-15f * position * -1.25f);
    }
}
