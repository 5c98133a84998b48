/*
 * Holds the single text view of the activity_feed_back layout, handed in by the subclass
 * constructor and fixed from then on. The other three arguments go to ViewDataBinding unchanged.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_feed_back: the feedback text.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
