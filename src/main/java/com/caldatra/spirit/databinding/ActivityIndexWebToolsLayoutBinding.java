/*
 * Abstract binding exposing the web tools list and the add button, each assigned once from the
 * subclass's mapped views.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_index_web_tools_layout: the web tools grid and the add-bookmark button.
 */
public abstract class ActivityIndexWebToolsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * Button comes first here, matching the subclass passing slot 3 before slot 2.
     */
    public ActivityIndexWebToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addBtn
        , androidx.recyclerview.widget.RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.recycleView = recycleView;
    }
}
