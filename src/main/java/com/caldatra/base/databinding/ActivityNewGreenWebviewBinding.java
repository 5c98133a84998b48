/*
 * Exposes typed view references for a web screen built on MyWebView: back and right ColorImageView
 * buttons, a ProgressBar, a ColorTextView title and a LinearLayoutCompat status bar.
 * ViewDataBinding receives the component, root and field count first, and then each of the six
 * views is stored in its final field.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.caldatra.base.widget.greenWebView.MyWebView;

public abstract class ActivityNewGreenWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final MyWebView commonWebView;
    @NonNull
    public final ProgressBar progressWebView;
    @NonNull
    public final ColorImageView rightBtn;
    @NonNull
    public final LinearLayoutCompat statusBar;
    @NonNull
    public final ColorTextView titleTv;

    public ActivityNewGreenWebviewBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ColorImageView backBtn, MyWebView commonWebView
        , ProgressBar progressWebView, ColorImageView rightBtn, LinearLayoutCompat statusBar
        , ColorTextView titleTv) {
        // The views arrive already cast by the subclass from the mapped array. Their order here
        // must match the casts there.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
    }
}
