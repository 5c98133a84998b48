package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's CubeInTransformer (com.youth.banner, not served here). */
public class CubeInTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position > 0 ? 0 : page.getWidth());
        page.setPivotY(0);
        page.setRotationY(-90f * position);
    }
}
