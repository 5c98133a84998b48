/*
 * Holds final references to the views of a web page screen that has a back button, a right button,
 * a title, a status bar container, a progress bar and a WebView from com.tencent.smtt.sdk. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, then
 * stores each view once. ActivityWikiWebviewCatBindingImpl supplies the views, cast from its
 * mapped array.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWikiWebviewCatBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backButton;
    @NonNull
    public final WebView commonWebView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ColorImageView rightButton;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final ColorTextView titleView;

    /**
     * Parameter order is fixed by this signature, and the subclass's casts must follow it.
     */
    public ActivityWikiWebviewCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorImageView backButton, WebView commonWebView, ProgressBar progressBar, ColorImageView rightButton,
        LinearLayout statusBar, ColorTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.commonWebView = commonWebView;
        this.progressBar = progressBar;
        this.rightButton = rightButton;
        this.statusBar = statusBar;
        this.titleView = titleView;
    }

}
