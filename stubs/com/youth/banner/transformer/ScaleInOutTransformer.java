/*
 * Pages shrink toward their outer edge, away from the centre.
 */
package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's ScaleInOutTransformer (com.youth.banner, not served here). */
public class ScaleInOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setPivotY(page.getHeight() / 2f);
        float scale = position < 0 ? 1f + position : 1f - position;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
