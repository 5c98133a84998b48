package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout transcoding_fragment_base64.
 */
public abstract class TranscodingFragmentBase64Binding extends ViewDataBinding {

    public TranscodingFragmentBase64Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
