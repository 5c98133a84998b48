package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_agree_ment.
 */
public abstract class ActivityAgreeMentBinding extends ViewDataBinding {

    public ActivityAgreeMentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
