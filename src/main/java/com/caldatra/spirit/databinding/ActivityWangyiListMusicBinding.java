/*
 * Holds the list's RecyclerView and the binding of the included title bar as public final fields,
 * set once by the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_wangyi_list_music: the songs of a chart.
 */
public abstract class ActivityWangyiListMusicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout;

    /**
     * A subclass passes the RecyclerView first and the title binding second.
     */
    public ActivityWangyiListMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }
}
