package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_fifth_index.
 */
public abstract class FragmentFifthIndexBinding extends ViewDataBinding {

    public FragmentFifthIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
