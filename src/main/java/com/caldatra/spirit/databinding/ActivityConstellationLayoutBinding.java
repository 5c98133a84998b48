/*
 * Holds references to the constellation screen's views: back and right image buttons, a title
 * text, a title layout, a select layout, an order-by text with a down image, and a recycler view.
 * The constructor only stores the eight views that ActivityConstellationLayoutBindingImpl looks
 * up. The root ConstraintLayout is held by that subclass rather than here.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConstellationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView backBtn;

    @NonNull
    public final android.widget.ImageView ivDown;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView rightBtn;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat selectLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView titleTv;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView tvOrderBy;

    /**
     * Parameters arrive in field order, not in the order of the bindings slots. The subclass does
     * the reordering by casting each slot to the matching parameter.
     */
    public ActivityConstellationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.base.widget.color.ColorImageView backBtn, android.widget.ImageView ivDown
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.caldatra.base.widget.color.ColorImageView rightBtn
        , androidx.appcompat.widget.LinearLayoutCompat selectLayout
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout, com.caldatra.base.widget.color.ColorTextView titleTv
        , com.caldatra.base.widget.color.ColorTextView tvOrderBy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.ivDown = ivDown;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.selectLayout = selectLayout;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.tvOrderBy = tvOrderBy;
    }

}
