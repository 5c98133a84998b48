package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_value_conversion_temperature.
 */
public abstract class ActivityValueConversionTemperatureBinding extends ViewDataBinding {

    public ActivityValueConversionTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
