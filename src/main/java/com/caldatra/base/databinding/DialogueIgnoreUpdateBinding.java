/*
 * Abstract base for a layout with no id-mapped child views; it only hands the binding component,
 * root and field count to ViewDataBinding.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout dialogue_ignore_update.
 */
public abstract class DialogueIgnoreUpdateBinding extends ViewDataBinding {

    public DialogueIgnoreUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
