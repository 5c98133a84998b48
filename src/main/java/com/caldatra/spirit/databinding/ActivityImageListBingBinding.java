/*
 * Abstract binding that exposes the picture list's RecyclerView and the binding of the included
 * title bar, both non-null and assigned once in the constructor for subclasses and callers to use.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

/**
 * Binding of the layout activity_image_list_bing: the picture list under the included title bar.
 */
public abstract class ActivityImageListBingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view: the title bar's own views are reached through it.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding titleBinding;

    public ActivityImageListBingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CommonTitleCollectLayoutBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}
