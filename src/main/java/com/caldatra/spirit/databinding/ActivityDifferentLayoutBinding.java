/*
 * Holds typed references to the views of a web-content screen: the included black title bar's
 * binding and the WebView.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleBlackLayoutBinding;

/**
 * DataBinding 类
 */
public abstract class ActivityDifferentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBlackLayoutBinding commonTitleBinding;
    @NonNull
    public final WebView webView;

    /**
     * Both views are required, so subclasses must supply non-null instances in this parameter
     * order.
     */
    public ActivityDifferentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBlackLayoutBinding commonTitleBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleBinding = commonTitleBinding;
        this.webView = webView;
    }
}
