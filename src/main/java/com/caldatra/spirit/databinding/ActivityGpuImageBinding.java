/*
 * Holds the three buttons of the picture screen as public final fields, assigned once in the
 * constructor from the views its subclass maps.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_gpu_image: the picture's surface and the change-picture, filter and save buttons.
 */
public abstract class ActivityGpuImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button changeBtn;
    @NonNull
    public final android.widget.Button changeImage;
    @NonNull
    public final android.widget.Button saveBtn;

    /**
     * The subclass passes change_btn, change_image and save_btn from slots 3, 2 and 4, in that
     * argument order.
     */
    public ActivityGpuImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button changeBtn
        , android.widget.Button changeImage
        , android.widget.Button saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeBtn = changeBtn;
        this.changeImage = changeImage;
        this.saveBtn = saveBtn;
    }
}
