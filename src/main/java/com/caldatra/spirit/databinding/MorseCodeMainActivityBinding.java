package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout morse_code_main_activity.
 */
public abstract class MorseCodeMainActivityBinding extends ViewDataBinding {

    public MorseCodeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
