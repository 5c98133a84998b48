/*
 * Keeps the second compass screen's custom dial view and its direction text as final fields set
 * once by a concrete subclass.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_compass_second: the white compass dial and its direction text.
 */
public abstract class ActivityCompassSecondBinding extends ViewDataBinding {

    /**
     * Typed as the app's own CompassView, so its methods are callable directly through this field.
     */
    @NonNull
    public final com.caldatra.spirit.widget.CompassView compassView;

    @NonNull
    public final android.widget.TextView directionText;

    public ActivityCompassSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.spirit.widget.CompassView compassView,
            android.widget.TextView directionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compassView = compassView;
        this.directionText = directionText;
    }
}
