package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout radix_exchange_main.
 */
public abstract class RadixExchangeMainBinding extends ViewDataBinding {

    public RadixExchangeMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
