/*
 * Holds the value-conversion screen's views as final, non-null fields: two unit spinners, each
 * with a value and a unit text view, plus the keypad's delete button. A subclass passes every view
 * to the constructor, which assigns each field once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_value_conversion: the two unit spinners with their values and units, and the delete key of the keypad.
 */
public abstract class ActivityValueConversionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton imageButtonDelete;
    /**
     * The spinners pair with the texts by their suffix: spinnerSelect1 goes with textViewValue1
     * and textViewUnit1, and spinnerSelect2 with the "2" views.
     */
    @NonNull
    public final android.widget.Spinner spinnerSelect1;
    @NonNull
    public final android.widget.Spinner spinnerSelect2;
    @NonNull
    public final android.widget.TextView textViewUnit1;
    @NonNull
    public final android.widget.TextView textViewUnit2;
    @NonNull
    public final android.widget.TextView textViewValue1;
    @NonNull
    public final android.widget.TextView textViewValue2;

    /**
     * The parameter order (delete button, spinners, unit texts, value texts) must match the casts
     * the subclass makes. Any reorder has to change both sides.
     */
    public ActivityValueConversionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageButtonDelete
        , android.widget.Spinner spinnerSelect1
        , android.widget.Spinner spinnerSelect2
        , android.widget.TextView textViewUnit1
        , android.widget.TextView textViewUnit2
        , android.widget.TextView textViewValue1
        , android.widget.TextView textViewValue2
        ) {
        // The three base arguments go to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonDelete = imageButtonDelete;
        this.spinnerSelect1 = spinnerSelect1;
        this.spinnerSelect2 = spinnerSelect2;
        this.textViewUnit1 = textViewUnit1;
        this.textViewUnit2 = textViewUnit2;
        this.textViewValue1 = textViewValue1;
        this.textViewValue2 = textViewValue2;
    }
}
