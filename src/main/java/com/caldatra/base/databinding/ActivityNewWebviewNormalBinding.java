/*
 * Holds typed references for a web page screen using the platform WebView, with a ProgressBar,
 * back and right ColorImageView buttons, a ColorTextView title and a LinearLayoutCompat status
 * bar. The constructor hands the component, root and field count to ViewDataBinding and then
 * assigns the six final view fields.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityNewWebviewNormalBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final WebView commonWebView;
    @NonNull
    public final ProgressBar progressWebView;
    @NonNull
    public final ColorImageView rightBtn;
    @NonNull
    public final LinearLayoutCompat statusBar;
    @NonNull
    public final ColorTextView titleTv;

    public ActivityNewWebviewNormalBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ColorImageView backBtn, WebView commonWebView
        , ProgressBar progressWebView, ColorImageView rightBtn, LinearLayoutCompat statusBar
        , ColorTextView titleTv) {
        // The subclass supplies each argument by casting a mapped array slot. The slot numbers do
        // not follow this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
    }
}
