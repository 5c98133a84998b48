/*
 * Gives the number conversion screen its four input fields as final references supplied by a
 * concrete subclass. The included title bar is not exposed here, so code using this type reaches
 * only the text fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_conversion: the decimal, binary, octal and hexadecimal fields under the title bar.
 */
public abstract class ActivityConversionBinding extends ViewDataBinding {
    /**
     * The four fields share one type and differ only by their number suffix; nothing in this class
     * ties a field to a number base.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText3;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText4;

    /**
     * Arguments arrive in the same order as the fields, one to four.
     */
    public ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText editText1
        , com.google.android.material.textfield.TextInputEditText editText2
        , com.google.android.material.textfield.TextInputEditText editText3
        , com.google.android.material.textfield.TextInputEditText editText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
    }
}
