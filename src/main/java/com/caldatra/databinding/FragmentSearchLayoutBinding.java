/*
 * Exposes four views of its layout as final public fields: a RecyclerView, a CallbackEditText
 * named rightBtn, a ColorImageView named titleBtn and a TextView. The constructor hands the
 * binding component, root and field count to ViewDataBinding, then assigns each field once.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_search_layout: the search box and the grid of every tool.
 */
public abstract class FragmentSearchLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as CallbackEditText, so its own methods are available without a cast.
     */
    @NonNull
    public final com.caldatra.base.widget.CallbackEditText rightBtn;

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView titleBtn;

    @NonNull
    public final android.widget.TextView titleTv;

    public FragmentSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.caldatra.base.widget.CallbackEditText rightBtn,
            com.caldatra.base.widget.color.ColorImageView titleBtn,
            android.widget.TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.titleBtn = titleBtn;
        this.titleTv = titleTv;
    }
}
