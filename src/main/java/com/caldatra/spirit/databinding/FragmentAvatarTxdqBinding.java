/*
 * Adds no views or variables to ViewDataBinding; the constructor passes the component, root and
 * observed-field count straight up.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_avatar_txdq.
 */
public abstract class FragmentAvatarTxdqBinding extends ViewDataBinding {

    public FragmentAvatarTxdqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
