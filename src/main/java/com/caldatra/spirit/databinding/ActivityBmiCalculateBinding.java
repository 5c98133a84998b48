/*
 * Keeps final references to nine views of one layout: a button, three text inputs, two images, two
 * linear layouts and a label. ActivityBmiCalculateBindingImpl resolves the views and passes them
 * in. The included title is not among them; only that subclass holds it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBmiCalculateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button calculateButton;
    @NonNull
    public final android.widget.EditText ageInput;
    @NonNull
    public final android.widget.EditText heightInput;
    @NonNull
    public final android.widget.EditText weightInput;
    @NonNull
    public final android.widget.ImageView sexImage1;
    @NonNull
    public final android.widget.ImageView sexImage2;
    @NonNull
    public final android.widget.LinearLayout sexLayout1;
    @NonNull
    public final android.widget.LinearLayout sexLayout2;
    @NonNull
    public final android.widget.TextView sexLabel;

    /**
     * Parameters follow field order. The three EditText arguments share a type, so passing them in
     * the wrong position would still compile.
     */
    public ActivityBmiCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button calculateButton
        , android.widget.EditText ageInput
        , android.widget.EditText heightInput
        , android.widget.EditText weightInput
        , android.widget.ImageView sexImage1
        , android.widget.ImageView sexImage2
        , android.widget.LinearLayout sexLayout1
        , android.widget.LinearLayout sexLayout2
        , android.widget.TextView sexLabel
    ) {
        // Forwards the observed field count, which ActivityBmiCalculateBindingImpl sets to 0, then
        // stores each view once.
        super(_bindingComponent, _root, _localFieldCount);
        this.calculateButton = calculateButton;
        this.ageInput = ageInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.sexImage1 = sexImage1;
        this.sexImage2 = sexImage2;
        this.sexLayout1 = sexLayout1;
        this.sexLayout2 = sexLayout2;
        this.sexLabel = sexLabel;
    }

}
