/*
 * Abstract binding holding the six views of the bookmark add form: two text inputs, a radio group
 * with two radio buttons and a submit button. The subclass pulls each from the mapped view array
 * and hands them to the constructor, which assigns the final fields once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_index_web_add_layout: the title and address inputs, the list choice and the add button.
 */
public abstract class ActivityIndexWebAddLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton collectRadio;
    @NonNull
    public final android.widget.EditText inputNameEditText;
    @NonNull
    public final android.widget.EditText inputWebEditText;
    @NonNull
    public final android.widget.RadioButton mineRadio;
    @NonNull
    public final android.widget.RadioGroup selectRadio;
    @NonNull
    public final android.widget.Button submitBtn;

    /**
     * Argument order differs from the layout's slot order: the subclass passes slot 5 first, so
     * keep both in step when adding a view.
     */
    public ActivityIndexWebAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton collectRadio
        , android.widget.EditText inputNameEditText
        , android.widget.EditText inputWebEditText
        , android.widget.RadioButton mineRadio
        , android.widget.RadioGroup selectRadio
        , android.widget.Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectRadio = collectRadio;
        this.inputNameEditText = inputNameEditText;
        this.inputWebEditText = inputWebEditText;
        this.mineRadio = mineRadio;
        this.selectRadio = selectRadio;
        this.submitBtn = submitBtn;
    }
}
