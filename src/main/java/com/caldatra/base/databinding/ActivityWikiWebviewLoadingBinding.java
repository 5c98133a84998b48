/*
 * Holds final references to the views of a loading web screen: back, refresh, rotate and right
 * buttons, a title, a status bar container, a progress bar, and the platform's
 * android.webkit.WebView rather than the com.tencent.smtt.sdk WebView used by the sibling
 * bindings. The constructor gives the binding component, root and observed-field count to
 * ViewDataBinding and then stores each view once. ActivityWikiWebviewLoadingBindingImpl casts the
 * views from its mapped array into these parameters.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityWikiWebviewLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ColorImageView refreshButton;
    @NonNull
    public final ColorImageView rightButton;
    @NonNull
    public final ColorImageView rotateButton;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final ColorTextView titleView;

    /**
     * The subclass passes views in this exact order, so a reordered parameter list would need its
     * casts changed to match.
     */
    public ActivityWikiWebviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorImageView backButton, WebView webView, ProgressBar progressBar, ColorImageView refreshButton,
        ColorImageView rightButton, ColorImageView rotateButton, LinearLayout statusBar, ColorTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.webView = webView;
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
        this.rightButton = rightButton;
        this.rotateButton = rotateButton;
        this.statusBar = statusBar;
        this.titleView = titleView;
    }

}
