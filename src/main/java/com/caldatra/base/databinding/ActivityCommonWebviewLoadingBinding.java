/*
 * Gives typed access to the views of a web page layout with a progress indicator: a WebView, a
 * ProgressBar, refresh, rotate, back and right ColorImageView buttons, a title ColorTextView, a
 * LinearLayout status bar and a Space. ViewDataBinding is constructed first with the component,
 * root and field count, and each of the nine views is then kept in a final field.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityCommonWebviewLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final WebView commonWebView;
    @NonNull
    public final ProgressBar progressWebView;
    @NonNull
    public final ColorImageView refreshBtn;
    @NonNull
    public final ColorImageView rightBtn;
    @NonNull
    public final ColorImageView rotateBtn;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final ColorTextView titleTv;

    public ActivityCommonWebviewLoadingBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ColorImageView backBtn, WebView commonWebView
        , ProgressBar progressWebView, ColorImageView refreshBtn, ColorImageView rightBtn
        , ColorImageView rotateBtn, Space spaceView, LinearLayout statusBar, ColorTextView titleTv) {
        // The subclass passes views cast from mapped array slots whose numbering differs from this
        // parameter order. Any change to the parameters must be mirrored in those casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.refreshBtn = refreshBtn;
        this.rightBtn = rightBtn;
        this.rotateBtn = rotateBtn;
        this.spaceView = spaceView;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
    }
}
