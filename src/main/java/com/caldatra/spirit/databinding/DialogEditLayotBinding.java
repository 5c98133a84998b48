/*
 * Adds no views or variables to ViewDataBinding; the constructor hands the component, root and
 * observed-field count straight to it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout dialog_edit_layot.
 */
public abstract class DialogEditLayotBinding extends ViewDataBinding {

    public DialogEditLayotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
