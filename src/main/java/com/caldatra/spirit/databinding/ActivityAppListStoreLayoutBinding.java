/*
 * Holds direct references to the six views of the app list store screen: a title layout with back
 * and right buttons and a title text, a recycler view, and the colored root layout.
 * ActivityAppListStoreLayoutBindingImpl finds these views and passes them in. The layout has no
 * variables, so callers use these fields to attach listeners and adapters.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppListStoreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView backBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button rightBtn;

    @NonNull
    public final com.caldatra.base.widget.color.ColorConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;

    @NonNull
    public final android.widget.TextView titleTv;

    public ActivityAppListStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView backBtn, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Button rightBtn, com.caldatra.base.widget.color.ColorConstraintLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout, android.widget.TextView titleTv
    ) {
        // The local field count goes to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

}
