/*
 * Abstract base for a layout with no id-mapped child views; it just passes its arguments through
 * to ViewDataBinding.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout draw_type_item_list.
 */
public abstract class DrawTypeItemListBinding extends ViewDataBinding {

    public DrawTypeItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
