package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_calendar_fragment.
 */
public abstract class FragmentCalendarFragmentBinding extends ViewDataBinding {

    public FragmentCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
