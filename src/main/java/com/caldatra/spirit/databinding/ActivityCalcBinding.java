package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_calc.
 */
public abstract class ActivityCalcBinding extends ViewDataBinding {

    public ActivityCalcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
