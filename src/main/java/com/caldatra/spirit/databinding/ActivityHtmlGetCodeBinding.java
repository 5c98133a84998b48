package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_html_get_code.
 */
public abstract class ActivityHtmlGetCodeBinding extends ViewDataBinding {

    public ActivityHtmlGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
