package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for XBanner (com.stx.xhb.androidx, not served here): the layout that holds the
 * banner's pages.
 */
public class XBanner extends RelativeLayout {

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        // Builds no pager or indicator, unlike XBanner; children come only from the layout.
        super(context, attrs, defStyleAttr);
    }
}
