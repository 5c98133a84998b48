/*
 * Holds the standard calculator's delete button and its two text views (input and result) as
 * final, non-null fields. A subclass passes them in once through the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_standard_calculator.
 */
public abstract class ActivityStandardCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final android.widget.TextView inputText;
    @NonNull
    public final android.widget.TextView resultsText;

    /**
     * Parameters follow the field order. The first three are passed unchanged to ViewDataBinding
     * before the fields are assigned.
     */
    public ActivityStandardCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button deleteButton
        , android.widget.TextView inputText
        , android.widget.TextView resultsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.inputText = inputText;
        this.resultsText = resultsText;
    }
}
