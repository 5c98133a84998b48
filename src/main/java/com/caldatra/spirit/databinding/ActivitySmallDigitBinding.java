/*
 * Holds direct, typed references to the views of the small-digit screen, so an activity can use
 * them without looking views up by id. A concrete subclass finds each view in the inflated tree
 * and passes it to the constructor. The constructor stores each one in a final field, and nothing
 * changes them afterwards.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_small_digit: the text field, the superscript and subscript
 * buttons, the result card and its copy card.
 */
public abstract class ActivitySmallDigitBinding extends ViewDataBinding {
    /**
     * Like every field here, the buttons are assigned exactly once in the constructor and marked
     * non-null, so callers can use them without null checks.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @NonNull
    public final com.google.android.material.button.MaterialButton button2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copy;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The subclass supplies the views already cast, in this parameter order. The first three
     * arguments go unchanged to ViewDataBinding; _localFieldCount is the number of observable
     * fields the binding tracks.
     */
    public ActivitySmallDigitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button1
        , com.google.android.material.button.MaterialButton button2
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView copy
        , com.google.android.material.textfield.TextInputEditText textInputEditText
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.copy = copy;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
    }
}
