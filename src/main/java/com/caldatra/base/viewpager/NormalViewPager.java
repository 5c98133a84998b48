package com.caldatra.base.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A plain swipeable ViewPager, for layouts whose pages are turned both by swiping and by tabs.
 */
public class NormalViewPager extends ViewPager {

    public NormalViewPager(Context context) {
        super(context);
    }

    public NormalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
