/*
 * Exposes the views of a wallpaper list screen: a pull-to-refresh container, the root
 * ConstraintLayout, a RecyclerView and the binding of an included common title layout rather than
 * its raw view. A subclass supplies all four once through the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is itself a binding, so the title bar's own views are reached through it and are not
     * held here.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding titleBinding;

    public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, RecyclerView recyclerView, CommonTitleCollectLayoutBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}
