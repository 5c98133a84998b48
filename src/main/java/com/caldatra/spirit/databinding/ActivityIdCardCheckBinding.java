/*
 * Exposes six views of the ID-card check screen as public final fields. The constructor sets each
 * once from views its subclass maps by id.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_id_card_check.
 */
public abstract class ActivityIdCardCheckBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * A second card, mapped from copyCardView at slot 2.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView copyCardView;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEditText;

    /**
     * Text input layout from slot 5; inputEditText is a separate field filled from slot 4.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Parameters follow slot order 1 to 6, the same as the id table in the subclass, unlike the
     * other bindings here where order and slots differ.
     */
    public ActivityIdCardCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView cardView,
            com.google.android.material.card.MaterialCardView copyCardView,
            com.google.android.material.floatingactionbutton.FloatingActionButton fab,
            com.google.android.material.textfield.TextInputEditText inputEditText,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.copyCardView = copyCardView;
        this.fab = fab;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.textView = textView;
    }
}
