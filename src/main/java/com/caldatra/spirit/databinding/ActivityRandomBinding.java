/*
 * Holds final references to the eight views of the activity_random layout: two text input layouts
 * with their edit texts, a discrete seek bar, two buttons and a recycler view. Only the
 * constructor writes the fields, taking them in parameter order after passing the root and the
 * observed-field count to the base class. A subclass finds each view and supplies it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_random: the minimum and maximum inputs, the count seek bar, the clear and generate buttons and the result grid.
 */
public abstract class ActivityRandomBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @NonNull
    public final com.google.android.material.button.MaterialButton button2;
    /**
     * Only the reference is held; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekbar1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout2;

    public ActivityRandomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button1
        , com.google.android.material.button.MaterialButton button2
        , androidx.recyclerview.widget.RecyclerView rv
        , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekbar1
        , com.google.android.material.textfield.TextInputEditText textInputEditText1
        , com.google.android.material.textfield.TextInputEditText textInputEditText2
        , com.google.android.material.textfield.TextInputLayout textInputLayout1
        , com.google.android.material.textfield.TextInputLayout textInputLayout2) {
        // The subclass passes 0 here, so no field is observed, and the included title layout is
        // not exposed through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.rv = rv;
        this.seekbar1 = seekbar1;
        this.textInputEditText1 = textInputEditText1;
        this.textInputEditText2 = textInputEditText2;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
    }
}
