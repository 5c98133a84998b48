package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_count_down.
 */
public abstract class ActivityCountDownBinding extends ViewDataBinding {

    public ActivityCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
