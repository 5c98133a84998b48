/*
 * Holds typed references to the views of a browser screen: two ColorImageView buttons, a
 * ColorTextView, a LinearLayoutCompat title row and a LinearLayout container. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view in a final field.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final ColorImageView rightBtn;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayoutCompat titleLayout;
    @NonNull
    public final ColorTextView titleTv;

    /**
     * The caller must supply each view already cast to its field type, because this class does no
     * view lookup of its own.
     */
    public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorImageView backBtn, ColorImageView rightBtn, LinearLayout rootView
        , LinearLayoutCompat titleLayout, ColorTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.rightBtn = rightBtn;
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }
}
