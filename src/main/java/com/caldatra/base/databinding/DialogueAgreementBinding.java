/*
 * Abstract base for a layout with no id-mapped child views; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout dialogue_agreement.
 */
public abstract class DialogueAgreementBinding extends ViewDataBinding {

    public DialogueAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
