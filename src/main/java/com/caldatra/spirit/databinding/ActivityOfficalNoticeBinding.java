package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_offical_notice.
 */
public abstract class ActivityOfficalNoticeBinding extends ViewDataBinding {

    public ActivityOfficalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
