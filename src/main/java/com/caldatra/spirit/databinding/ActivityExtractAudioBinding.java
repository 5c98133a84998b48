package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_extract_audio.
 */
public abstract class ActivityExtractAudioBinding extends ViewDataBinding {

    public ActivityExtractAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
