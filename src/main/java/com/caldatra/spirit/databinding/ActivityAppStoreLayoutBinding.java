/*
 * Abstract binding for a titled list page that holds the included title's binding and a
 * RecyclerView; both come from the concrete subclass's slot array through the constructor and stay
 * fixed.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_app_store_layout.
 */
public abstract class ActivityAppStoreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameter order follows slots 1 and 2 of the subclass's casts.
     */
    public ActivityAppStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.recyclerView = recyclerView;
    }
}
