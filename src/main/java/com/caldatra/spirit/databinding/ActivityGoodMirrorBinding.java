package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_good_mirror: the GPUImage view the camera frames are drawn in.
 */
public abstract class ActivityGoodMirrorBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageView;

    /**
     * Takes the GPUImage view found at slot 1 of the mapped layout; the field is final and never
     * reassigned.
     */
    public ActivityGoodMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpuImageView = gpuImageView;
    }
}
