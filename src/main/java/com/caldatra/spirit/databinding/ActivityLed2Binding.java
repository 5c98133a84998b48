/*
 * Abstract holder for the five views of the second LED layout: two colored buttons, a status bar,
 * a plain text view and a colored title. A subclass resolves the views and passes them through the
 * constructor, and the fields stay fixed afterward.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLed2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView backButton;
    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView rightButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat statusBar;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView titleView;
    /**
     * Arguments are positional, so a subclass must pass each view in exactly this parameter order.
     */
    public ActivityLed2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.base.widget.color.ColorImageView backButton
        , com.caldatra.base.widget.color.ColorImageView rightButton
        , androidx.appcompat.widget.LinearLayoutCompat statusBar
        , android.widget.TextView textView
        , com.caldatra.base.widget.color.ColorTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.statusBar = statusBar;
        this.textView = textView;
        this.titleView = titleView;
    }

}
