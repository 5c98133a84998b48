/*
 * Exposes the six views of the filter camera screen as public final fields. The constructor sets
 * each one once from views its subclass finds in the inflated tree, so callers reach every view
 * without a lookup.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_gpu_camera: the filter camera's preview, filter name and its close, switch-camera, compare and shutter buttons.
 */
public abstract class ActivityGpuCameraBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.widget.TextView compareIv;
    @NonNull
    public final android.widget.TextView filterNameTv;
    @NonNull
    public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage;
    @NonNull
    public final android.widget.TextView saveIv;
    @NonNull
    public final android.widget.ImageView switchCameraIv;

    /**
     * Each view argument is stored as given. The subclass fills them from mapped slots whose order
     * differs from this parameter order; for example, compareIv comes from slot 6.
     */
    public ActivityGpuCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , android.widget.TextView compareIv
        , android.widget.TextView filterNameTv
        , jp.co.cyberagent.android.gpuimage.GPUImageView gpuimage
        , android.widget.TextView saveIv
        , android.widget.ImageView switchCameraIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.compareIv = compareIv;
        this.filterNameTv = filterNameTv;
        this.gpuimage = gpuimage;
        this.saveIv = saveIv;
        this.switchCameraIv = switchCameraIv;
    }
}
