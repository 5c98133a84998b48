package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_mine_layout.
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {

    public FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
