/*
 * Exposes the views of a wallpaper detail screen: the title bar's back, change and right buttons
 * with the title text and its container, a RecyclerView and a pull-to-refresh container. Unlike
 * the other screens here, this base class has no root layout field, so a subclass that needs the
 * root keeps its own reference.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {

    @NonNull
    public final ColorImageView backBtn;

    @NonNull
    public final ColorTextViewCircleBg changeBtn;

    @NonNull
    public final ColorImageView rightBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final ColorTextView titleText;

    /**
     * Callers pass the views by position in this parameter order, which differs from the field
     * order above.
     */
    public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorImageView backBtn, ColorTextViewCircleBg changeBtn, ColorImageView rightBtn, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayoutCompat titleLayout, ColorTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.changeBtn = changeBtn;
        this.rightBtn = rightBtn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
