/*
 * Holds final, typed references to the views of a full-page web screen: a back button, a right
 * button, a submit button on a circular background, a title, a status bar container, a progress
 * bar and a WebView from com.tencent.smtt.sdk. The constructor sets each reference exactly once,
 * after passing the binding component, root and observed-field count to ViewDataBinding.
 * ActivityThemeFullWebviewBindingImpl finds the views and casts them into these parameters.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityThemeFullWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ColorImageView rightButton;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final ColorTextViewCircleBg submitButton;
    @NonNull
    public final ColorTextView titleView;

    /**
     * Callers must pass the views in this parameter order, which differs from the order of their
     * slots in the mapped array.
     */
    public ActivityThemeFullWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorImageView backButton, WebView webView, ProgressBar progressBar, ColorImageView rightButton,
        LinearLayout statusBar, ColorTextViewCircleBg submitButton, ColorTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.webView = webView;
        this.progressBar = progressBar;
        this.rightButton = rightButton;
        this.statusBar = statusBar;
        this.submitButton = submitButton;
        this.titleView = titleView;
    }

}
