package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_metal_detection.
 */
public abstract class ActivityMetalDetectionBinding extends ViewDataBinding {

    public ActivityMetalDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
