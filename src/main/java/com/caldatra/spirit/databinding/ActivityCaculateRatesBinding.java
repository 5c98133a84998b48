package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_caculate_rates.
 */
public abstract class ActivityCaculateRatesBinding extends ViewDataBinding {

    public ActivityCaculateRatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
