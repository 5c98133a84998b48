package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's StackTransformer (com.youth.banner, not served here). */
public class StackTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
    }
}
