/*
 * Holds the countdown screen's chronometer and text view as final fields handed in once by a
 * concrete subclass.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_count_down: the countdown text and the chronometer.
 */
public abstract class ActivityCountDownBinding extends ViewDataBinding {
    /**
     * A platform Chronometer; nothing in this class starts or stops it.
     */
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.widget.TextView textView;

    public ActivityCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Chronometer chronometer
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.textView = textView;
    }
}
