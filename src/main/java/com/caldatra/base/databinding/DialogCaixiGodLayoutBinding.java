/*
 * Abstract base for a layout with no id-mapped child views; it only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout dialog_caixi_god_layout.
 */
public abstract class DialogCaixiGodLayoutBinding extends ViewDataBinding {

    public DialogCaixiGodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
