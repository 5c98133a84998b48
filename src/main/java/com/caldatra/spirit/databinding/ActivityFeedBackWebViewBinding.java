package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_feed_back_web_view: the feedback page in a web view.
 */
public abstract class ActivityFeedBackWebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * A single view and no title bar, so the subclass forwards nothing to a child.
     */
    public ActivityFeedBackWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
