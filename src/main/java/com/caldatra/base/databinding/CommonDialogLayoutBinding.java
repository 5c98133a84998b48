/*
 * Gives the common dialog layout a binding type with no view fields, passing the observed field
 * count straight to ViewDataBinding.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout common_dialog_layout.
 */
public abstract class CommonDialogLayoutBinding extends ViewDataBinding {

    public CommonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
