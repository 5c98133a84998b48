package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_about_us_layout.
 */
public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {

    public ActivityAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
