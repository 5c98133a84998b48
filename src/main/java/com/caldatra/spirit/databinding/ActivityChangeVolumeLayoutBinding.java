package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_change_volume_layout.
 */
public abstract class ActivityChangeVolumeLayoutBinding extends ViewDataBinding {

    public ActivityChangeVolumeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
