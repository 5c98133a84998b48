/*
 * Holds the address field and its two buttons as public final fields, assigned once in the
 * constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_html_get_main: the address field, the fetch button and the
 * button that resets the field.
 */
public abstract class ActivityHtmlGetMainBinding extends ViewDataBinding {
    /**
     * Bound from html_get_generate_btn in the subclass.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    /**
     * Bound from html_get_clear_input in the subclass.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    /**
     * Bound from html_get_input in the subclass.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInput;

    /**
     * Arguments arrive from slots 3, 4 and 2, so their order does not follow slot numbers.
     */
    public ActivityHtmlGetMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , com.google.android.material.textfield.TextInputEditText textInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textInput = textInput;
    }
}
