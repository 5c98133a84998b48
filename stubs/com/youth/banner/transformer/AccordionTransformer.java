package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's AccordionTransformer (com.youth.banner, not served here). */
public class AccordionTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
