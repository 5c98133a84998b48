/*
 * Holds the recording dialog's binding, which exposes no views besides the root; the constructor
 * only passes its arguments on to ViewDataBinding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_dialog_recording.
 */
public abstract class FragmentDialogRecordingBinding extends ViewDataBinding {

    public FragmentDialogRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
