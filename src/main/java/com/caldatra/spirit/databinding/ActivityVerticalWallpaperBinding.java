/*
 * Holds direct references to the views of a vertical wallpaper screen: title bar buttons and text,
 * a pull-to-refresh container, a root ConstraintLayout and a RecyclerView. A concrete subclass
 * finds these views and passes them to the constructor once, after which the final fields never
 * change.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVerticalWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final ColorImageView backBtn;

    @NonNull
    public final ColorTextViewCircleBg changeBtn;

    @NonNull
    public final ColorImageView rightBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final ColorTextView titleText;

    /**
     * Takes the views in a fixed parameter order that differs from the field declaration order, so
     * a subclass must pass them by position as listed here; _localFieldCount tells ViewDataBinding
     * how many observable slots to track.
     */
    public ActivityVerticalWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorImageView backBtn, ColorTextViewCircleBg changeBtn, ColorImageView rightBtn, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, RecyclerView recyclerView, LinearLayoutCompat titleLayout, ColorTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.changeBtn = changeBtn;
        this.rightBtn = rightBtn;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
