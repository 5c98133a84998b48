/*
 * Abstract binding for the metal detection screen exposing the text views xz, yz, zz, qd and
 * metalDetect and a HorizontalProgressView, each final and assigned once in the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_metal_detection: the field per axis, its strength, the verdict
 * and the strength bar.
 */
public abstract class ActivityMetalDetectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView metalDetect;

    @NonNull
    public final android.widget.TextView qd;

    /**
     * A custom progress view from this app's widget package rather than a platform progress bar.
     */
    @NonNull
    public final com.caldatra.spirit.widget.HorizontalProgressView totalMetalProgress;

    @NonNull
    public final android.widget.TextView xz;

    @NonNull
    public final android.widget.TextView yz;

    @NonNull
    public final android.widget.TextView zz;

    /**
     * Argument order matches the subclass casts of slots 1 to 6.
     */
    public ActivityMetalDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView metalDetect,
            android.widget.TextView qd,
            com.caldatra.spirit.widget.HorizontalProgressView totalMetalProgress,
            android.widget.TextView xz,
            android.widget.TextView yz,
            android.widget.TextView zz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.metalDetect = metalDetect;
        this.qd = qd;
        this.totalMetalProgress = totalMetalProgress;
        this.xz = xz;
        this.yz = yz;
        this.zz = zz;
    }
}
