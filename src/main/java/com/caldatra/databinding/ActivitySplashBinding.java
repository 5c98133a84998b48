package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
