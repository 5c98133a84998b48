package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_feed_back.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
