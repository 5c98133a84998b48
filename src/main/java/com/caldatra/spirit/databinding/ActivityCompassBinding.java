/*
 * Holds the compass screen's three views as final typed fields supplied by a concrete subclass.
 * compassLayout is typed only as View, so any layout-specific call on it needs a cast.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_compass: the black compass dial, its heading and the status bar
 * spacer.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView compassImage;

    @NonNull
    public final android.view.View compassLayout;

    @NonNull
    public final android.widget.TextView degreeText;

    /**
     * Parameters follow the field order; the subclass casts each mapped slot before passing it in.
     */
    public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView compassImage,
            android.view.View compassLayout,
            android.widget.TextView degreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compassImage = compassImage;
        this.compassLayout = compassLayout;
        this.degreeText = degreeText;
    }
}
