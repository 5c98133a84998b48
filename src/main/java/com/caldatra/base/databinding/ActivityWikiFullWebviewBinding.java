/*
 * Holds direct references to the six views of a full-screen wiki web page layout: a shapeable
 * share image, a plain Button, a LinearLayout status strip, a TextView title, a progress bar and
 * the platform WebView. A subclass finds the views and passes them to the constructor, where each
 * final field is set once.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityWikiFullWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView shareIcon;

    @NonNull
    public final WebView commonWebView;

    @NonNull
    public final ProgressBar progressWebView;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final LinearLayout statusBar;

    @NonNull
    public final TextView titleTv;

    public ActivityWikiFullWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView shareIcon, WebView commonWebView,
            ProgressBar progressWebView, Button backBtn, LinearLayout statusBar,
            TextView titleTv) {
        // The local field count tells ViewDataBinding how many observable fields to track. The
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        this.commonWebView = commonWebView;
        this.progressWebView = progressWebView;
        this.backBtn = backBtn;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
    }
}
