package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that keeps every touch landing on it: its children get their touches as usual,
 * and touches on its empty parts are consumed instead of falling through to the views beneath it.
 */
public class InterceptConstraintLayout extends ConstraintLayout {

    public InterceptConstraintLayout(Context context) {
        super(context);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still runs, so click listeners set on the layout keep working. Returning true
        // keeps the whole gesture here, even on empty space.
        super.onTouchEvent(event);
        return true;
    }
}
