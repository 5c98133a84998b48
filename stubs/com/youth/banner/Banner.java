package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Banner 1.4 (com.youth.banner, not served here): the frame that holds the
 * banner's pages.
 */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        // Builds no pager or indicator, unlike Banner; children come only from the layout.
        super(context, attrs, defStyleAttr);
    }
}
