/*
 * Holds typed references to the software manager screen: a constraint root, one recycler view, and
 * the binding of an included title layout. The subclass supplies each one to the constructor, and
 * the final fields never change after that.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivitySoftManagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;
    /**
     * The order is rootLayout, recyclerView, titleLayout, matching the subclass casts of slots 0,
     * 2 and 1.
     */
    public ActivitySoftManagerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
        CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }
}
