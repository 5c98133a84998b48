/*
 * Holds typed references to the UTF-8 screen's views: the input field and its layout, the decode
 * and encode buttons, the result card and its copy card, an image and a result text view. A
 * subclass passes each view into the constructor, which stores it once in a final field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_utf8: the input, the decode and encode buttons, the result card and its copy card.
 */
public abstract class ActivityUtf8Binding extends ViewDataBinding {
    /**
     * Which button decodes and which encodes is not fixed here. The activity decides by the
     * listener it sets.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @NonNull
    public final com.google.android.material.button.MaterialButton button2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copy;
    /**
     * The image, like every field here, is non-null and is assigned only in the constructor.
     */
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    /**
     * The result field is an AutoCompleteTextView, not a plain TextView, so it also offers the
     * suggestion behaviour of that widget.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView textView;

    /**
     * Parameters follow the field order, which differs from the slot order. The subclass lines
     * them up by casting each slot to the parameter it belongs to.
     */
    public ActivityUtf8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button1
        , com.google.android.material.button.MaterialButton button2
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView copy
        , android.widget.ImageView imageView3
        , com.google.android.material.textfield.TextInputEditText textInputEditText
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , android.widget.AutoCompleteTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.copy = copy;
        this.imageView3 = imageView3;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
    }
}
