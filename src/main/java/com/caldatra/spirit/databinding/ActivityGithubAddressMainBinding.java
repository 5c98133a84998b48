package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_github_address_main.
 */
public abstract class ActivityGithubAddressMainBinding extends ViewDataBinding {

    public ActivityGithubAddressMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
