/*
 * Exposes the five named views of its layout as final public fields: three TextViews, a
 * RecyclerView, and a MineEmptyViewBinding that wraps the empty layout rather than a bare view.
 * The constructor stores each one once, and subclasses pass them in the order the parameters are
 * declared.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_index_mine: the favourite tools grid and its links.
 */
public abstract class FragmentIndexMineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView aboutUs;

    @NonNull
    public final android.widget.TextView feedBack;

    /**
     * A binding of its own, so the child views of the empty layout are reached through
     * mineEmptyLayout's fields.
     */
    @NonNull
    public final com.caldatra.databinding.MineEmptyViewBinding mineEmptyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView updateTv;

    public FragmentIndexMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView aboutUs,
            android.widget.TextView feedBack,
            com.caldatra.databinding.MineEmptyViewBinding mineEmptyLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView updateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.feedBack = feedBack;
        this.mineEmptyLayout = mineEmptyLayout;
        this.recyclerView = recyclerView;
        this.updateTv = updateTv;
    }
}
