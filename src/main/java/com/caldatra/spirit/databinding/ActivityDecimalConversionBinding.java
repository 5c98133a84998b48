/*
 * Exposes the views of the number-base conversion screen: two base selectors, each with a value
 * label and a unit label, plus the delete button of the keypad. All of them are fixed at
 * construction.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_decimal_conversion: the two base spinners with their values and units, and the delete key of the keypad.
 */
public abstract class ActivityDecimalConversionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton ivDel;
    /**
     * Fields ending in 1 form one row of selector, value and unit, and fields ending in 2 form the
     * other.
     */
    @NonNull
    public final android.widget.Spinner spSelect1;
    @NonNull
    public final android.widget.Spinner spSelect2;
    @NonNull
    public final android.widget.TextView tvUnit1;
    @NonNull
    public final android.widget.TextView tvUnit2;
    @NonNull
    public final android.widget.TextView tvValue1;
    @NonNull
    public final android.widget.TextView tvValue2;

    /**
     * Calls the base constructor first, then stores each view. The arguments match the fields one
     * for one.
     */
    public ActivityDecimalConversionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ivDel
        , android.widget.Spinner spSelect1
        , android.widget.Spinner spSelect2
        , android.widget.TextView tvUnit1
        , android.widget.TextView tvUnit2
        , android.widget.TextView tvValue1
        , android.widget.TextView tvValue2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.spSelect1 = spSelect1;
        this.spSelect2 = spSelect2;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }
}
