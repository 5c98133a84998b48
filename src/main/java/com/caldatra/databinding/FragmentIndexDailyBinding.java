package com.caldatra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_index_daily.
 */
public abstract class FragmentIndexDailyBinding extends ViewDataBinding {

    public FragmentIndexDailyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
