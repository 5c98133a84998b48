package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout transcoding_activity_main.
 */
public abstract class TranscodingActivityMainBinding extends ViewDataBinding {

    public TranscodingActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
