package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_date_calculator.
 */
public abstract class ActivityDateCalculatorBinding extends ViewDataBinding {

    public ActivityDateCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
