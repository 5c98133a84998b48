/*
 * Exposes the flashlight dialog's blink frequency SeekBar and its cancel and start TextViews as
 * final fields. A subclass sets these fields once, from the mapped layout, through the
 * constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout torch_flashlight_dialog_layout: the blink frequency bar, cancel and start.
 */
public abstract class TorchFlashlightDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView flashlightDialogLayoutCancel;

    @NonNull
    public final android.widget.SeekBar flashlightDialogLayoutSeekBar;

    @NonNull
    public final android.widget.TextView flashlightDialogLayoutStart;

    /**
     * The cancel and start views are both TextViews, so swapping them compiles but makes each
     * button do the other's job. The subclass must keep this order.
     */
    public TorchFlashlightDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView flashlightDialogLayoutCancel,
            android.widget.SeekBar flashlightDialogLayoutSeekBar,
            android.widget.TextView flashlightDialogLayoutStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashlightDialogLayoutCancel = flashlightDialogLayoutCancel;
        this.flashlightDialogLayoutSeekBar = flashlightDialogLayoutSeekBar;
        this.flashlightDialogLayoutStart = flashlightDialogLayoutStart;
    }
}
