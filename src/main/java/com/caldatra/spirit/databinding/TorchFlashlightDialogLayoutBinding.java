package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout torch_flashlight_dialog_layout.
 */
public abstract class TorchFlashlightDialogLayoutBinding extends ViewDataBinding {

    public TorchFlashlightDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
