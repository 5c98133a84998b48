package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_decimal_conversion.
 */
public abstract class ActivityDecimalConversionBinding extends ViewDataBinding {

    public ActivityDecimalConversionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
