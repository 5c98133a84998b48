package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_app_store_layout.
 */
public abstract class ActivityAppStoreLayoutBinding extends ViewDataBinding {

    public ActivityAppStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
