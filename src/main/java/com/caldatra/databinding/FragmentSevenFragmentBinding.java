package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_seven_fragment.
 */
public abstract class FragmentSevenFragmentBinding extends ViewDataBinding {

    public FragmentSevenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
