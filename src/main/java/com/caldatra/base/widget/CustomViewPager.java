package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the main screen whose pages are switched only by its bottom tabs: swiping does not
 * turn pages, while the pages themselves still get their touches.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages still get every gesture, because the pager never intercepts one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes a gesture from its pages, so no drag starts.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager does not handle touches that reach it, so its own drag-to-turn never runs and
        // only the tabs change pages.
        return false;
    }
}
