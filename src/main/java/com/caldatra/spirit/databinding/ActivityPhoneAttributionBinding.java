/*
 * Exposes the nine parts of the phone attribution screen as typed fields: eight views plus the
 * binding of an included title layout. The concrete subclass resolves them from the inflated tree
 * and passes them in. The constructor forwards the bookkeeping arguments to the base class and
 * then stores each reference once, so the fields stay fixed for the binding's lifetime.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPhoneAttributionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialCardView copyCard;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final AutoCompleteTextView textView;
    /**
     * This holds the included layout's binding object, not a view; its views are reached through
     * it, and the subclass registers it as a child so that its bindings run along with this one.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    public ActivityPhoneAttributionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, MaterialCardView copyCard, LinearLayout editLayout, ExtendedFloatingActionButton fab, ImageView imageView3, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AutoCompleteTextView textView, CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.copyCard = copyCard;
        this.editLayout = editLayout;
        this.fab = fab;
        this.imageView3 = imageView3;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.titleLayout = titleLayout;
    }
}
