/*
 * Holds direct references to the six views of a full-screen web page layout: two image buttons, a
 * status bar strip, a title text, a progress bar and the platform WebView. A subclass finds these
 * views in the inflated layout and passes them to the constructor. Each field is final and is set
 * only once, there.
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

public abstract class ActivityNewWebviewFullBinding extends ViewDataBinding {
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

    public ActivityNewWebviewFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorImageView backBtn, WebView commonWebView, ProgressBar progressWebView,
            ColorImageView rightBtn, LinearLayoutCompat statusBar, ColorTextView titleTv) {
        // The local field count tells ViewDataBinding how many observable fields to track.
        // Subclasses pass zero here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
    }
}
