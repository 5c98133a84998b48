/*
 * Holds typed view references for a web screen that uses the WebView class from
 * com.tencent.smtt.sdk rather than android.webkit's. It also holds back, refresh, share and rotate
 * ColorImageView buttons, a ProgressBar, a LinearLayoutCompat title row and its ColorTextView. The
 * constructor passes the component, root and field count to ViewDataBinding and stores the eight
 * views in final fields.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityNewWebviewX5NoadBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final WebView commonWebView;
    @NonNull
    public final ColorImageView refreshBtn;
    @NonNull
    public final ProgressBar progressWebView;
    @NonNull
    public final ColorImageView shareBtn;
    @NonNull
    public final ColorImageView rotateBtn;
    @NonNull
    public final LinearLayoutCompat titleLayout;
    @NonNull
    public final ColorTextView titleTv;

    public ActivityNewWebviewX5NoadBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ColorImageView backBtn, WebView commonWebView
        , ColorImageView refreshBtn, ProgressBar progressWebView, ColorImageView shareBtn
        , ColorImageView rotateBtn, LinearLayoutCompat titleLayout, ColorTextView titleTv) {
        // Here refreshBtn comes before progressWebView in the parameter list, unlike the other web
        // bindings in this package. Callers must pass the arguments in this exact order.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.refreshBtn = refreshBtn;
        this.progressWebView = progressWebView;
        this.shareBtn = shareBtn;
        this.rotateBtn = rotateBtn;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }
}
