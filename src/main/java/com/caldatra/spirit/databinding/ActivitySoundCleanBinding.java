package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_sound_clean.
 */
public abstract class ActivitySoundCleanBinding extends ViewDataBinding {

    public ActivitySoundCleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
