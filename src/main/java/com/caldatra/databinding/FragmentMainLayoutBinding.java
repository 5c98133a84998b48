package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_main_layout.
 */
public abstract class FragmentMainLayoutBinding extends ViewDataBinding {

    public FragmentMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
