package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_calendar_layout.
 */
public abstract class ActivityCalendarLayoutBinding extends ViewDataBinding {

    public ActivityCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
