/*
 * Gives the date-calculator screen typed handles to its views: three card containers, one text
 * input and five text labels. The constructor sets each of them once and nothing reassigns them,
 * so callers read views straight from the fields instead of looking them up by id.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_date_calculator.
 */
public abstract class ActivityDateCalculatorBinding extends ViewDataBinding {
    /**
     * The card containers are numbered in field order, and the concrete binding fills each one
     * from the view registered under the matching id.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView1;
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final androidx.cardview.widget.CardView cardView3;
    /**
     * This is the one editable field of the screen. The concrete binding fills it from the view
     * whose id is textInputEditText.
     */
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;

    /**
     * Hands the component, root view and observed-field count to the base class first, then stores
     * each view in the field of the same name. Subclasses pass the views in this parameter order,
     * so the parameters and the calls that use them must change together.
     */
    public ActivityDateCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView1
        , androidx.cardview.widget.CardView cardView2
        , androidx.cardview.widget.CardView cardView3
        , android.widget.EditText editText
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.editText = editText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
