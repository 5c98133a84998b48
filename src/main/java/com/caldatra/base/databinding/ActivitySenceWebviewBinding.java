/*
 * Holds direct references to the six views of a web page layout: a back image button, a plain
 * confirm Button, a title bar container, a title text, a progress bar and the platform WebView. A
 * subclass finds the views and passes them to the constructor, where each final field is set once.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivitySenceWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;

    @NonNull
    public final WebView commonWebView;

    @NonNull
    public final ProgressBar progressWebView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final ColorTextView titleTv;

    public ActivitySenceWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorImageView backBtn, WebView commonWebView, ProgressBar progressWebView,
            Button confirmBtn, LinearLayoutCompat titleLayout, ColorTextView titleTv) {
        // The local field count tells ViewDataBinding how many observable fields to track. The
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.confirmBtn = confirmBtn;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }
}
