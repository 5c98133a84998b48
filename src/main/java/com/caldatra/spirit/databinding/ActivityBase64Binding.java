/*
 * Declares typed, final references to the views of a layout: two buttons, two cards, an image, a
 * text input pair, a text view and an included collect title binding. A subclass resolves the
 * views and passes them in. This class only forwards the binding component, root and observed
 * field count to ViewDataBinding, then stores each reference once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBase64Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @NonNull
    public final com.google.android.material.button.MaterialButton button2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copyCard;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    /**
     * Declared as TextView, so the AutoCompleteTextView that ActivityBase64BindingImpl passes fits
     * here, but its extra methods need a cast.
     */
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;

    public ActivityBase64Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button1
        , com.google.android.material.button.MaterialButton button2
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView copyCard
        , android.widget.ImageView imageView3
        , com.google.android.material.textfield.TextInputEditText textInputEditText
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , android.widget.TextView textView
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout
    ) {
        // _localFieldCount is how many observable fields the subclass watches;
        // ActivityBase64BindingImpl passes 1, for the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.copyCard = copyCard;
        this.imageView3 = imageView3;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.commonTitleLayout = commonTitleLayout;
    }

}
