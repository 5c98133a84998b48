/*
 * Holds direct references to the six views of a full-screen web page layout: two image buttons, a
 * status bar strip, a title text, a progress bar, and a WebView from the com.tencent.smtt.sdk
 * package instead of the platform one. A subclass finds these views and passes them to the
 * constructor. The final fields are set once, there.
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

public abstract class ActivityNewWebviewX5Binding extends ViewDataBinding {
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

    public ActivityNewWebviewX5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorImageView backBtn, WebView commonWebView, ProgressBar progressWebView,
            ColorImageView rightBtn, LinearLayoutCompat statusBar, ColorTextView titleTv) {
        // The local field count tells ViewDataBinding how many observable fields to track. The
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
    }
}
