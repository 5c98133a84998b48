package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_eight_fragment.
 */
public abstract class FragmentEightFragmentBinding extends ViewDataBinding {

    public FragmentEightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
