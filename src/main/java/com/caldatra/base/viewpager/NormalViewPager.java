package com.caldatra.base.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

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

    /** Whether a swipe turns the pages; off, only the tabs (setCurrentItem) do. */
    private boolean mEnabled = true;

    /**
     * Takes effect from the next touch event, so a swipe already under way stops.
     */
    public void setmEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the touch to the children, and onTouchEvent below ignores it
        // too, so a drag never turns the page.
        return mEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mEnabled && super.onTouchEvent(ev);
    }
}
