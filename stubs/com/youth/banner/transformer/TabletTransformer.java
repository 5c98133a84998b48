package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's TabletTransformer (com.youth.banner, not served here). */
public class TabletTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setTranslationX(0f);
        page.setRotationY(position < 0 ? 30f * -position : -30f * position);
    }
}
