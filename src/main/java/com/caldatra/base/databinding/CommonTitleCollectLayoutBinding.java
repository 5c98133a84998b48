package com.caldatra.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout common_title_collect_layout.
 */
public abstract class CommonTitleCollectLayoutBinding extends ViewDataBinding {

    public CommonTitleCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
