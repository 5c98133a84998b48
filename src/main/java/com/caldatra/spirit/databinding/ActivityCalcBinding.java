/*
 * Holds the calculator screen's display field as a final reference, set once by the constructor
 * from a view that a subclass supplies.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_calc.
 */
public abstract class ActivityCalcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etDisplay;

    public ActivityCalcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDisplay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDisplay = etDisplay;
    }
}
