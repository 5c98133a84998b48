package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_html_get_main.
 */
public abstract class ActivityHtmlGetMainBinding extends ViewDataBinding {

    public ActivityHtmlGetMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
