package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_feed_back_web_view.
 */
public abstract class ActivityFeedBackWebViewBinding extends ViewDataBinding {

    public ActivityFeedBackWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
