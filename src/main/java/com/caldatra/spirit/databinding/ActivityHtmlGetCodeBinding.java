/*
 * Exposes the page source text view and the copy button as public final fields, set once in the
 * constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_html_get_code: the page source and the copy button.
 */
public abstract class ActivityHtmlGetCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton copyFab;
    @NonNull
    public final android.widget.TextView resultText;

    /**
     * The subclass passes the copy button from slot 3 and the result text from slot 2.
     */
    public ActivityHtmlGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton copyFab
        , android.widget.TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyFab = copyFab;
        this.resultText = resultText;
    }
}
