/*
 * Exposes the base converter's controls as final fields: the input box, the source and target
 * Spinners, the convert Button and the result TextView. A subclass fills them from the mapped
 * layout through the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout radix_exchange_main: the number input, the source and target base spinners, the convert button and the result.
 */
public abstract class RadixExchangeMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button radixConvertBtn;
    @NonNull
    public final android.widget.EditText radixInputTxt;
    @NonNull
    public final android.widget.TextView radixResult;
    @NonNull
    public final android.widget.Spinner radixSource;
    @NonNull
    public final android.widget.Spinner radixTarget;

    /**
     * The two Spinners share a type, so the caller must pass the source before the target, or the
     * two selections are read crosswise.
     */
    public RadixExchangeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button radixConvertBtn
        , android.widget.EditText radixInputTxt
        , android.widget.TextView radixResult
        , android.widget.Spinner radixSource
        , android.widget.Spinner radixTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radixConvertBtn = radixConvertBtn;
        this.radixInputTxt = radixInputTxt;
        this.radixResult = radixResult;
        this.radixSource = radixSource;
        this.radixTarget = radixTarget;
    }
}
