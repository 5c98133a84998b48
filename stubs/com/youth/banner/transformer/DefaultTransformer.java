package com.youth.banner.transformer;

import android.view.View;

/** Stand-in for Banner 1.4's DefaultTransformer (com.youth.banner, not served here). */
public class DefaultTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setAlpha(1f);
    }
}
