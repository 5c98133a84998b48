/*
 * Abstract holder of typed references to the special-text page's widgets, plus the binding of its
 * included title layout, built on the data binding library's ViewDataBinding.
 * ActivitySpecialTextBindingImpl finds each view in the inflated tree and hands them all to this
 * constructor, which stores them once in final fields. Callers then reach every widget through
 * these fields without looking views up by ID.
 */
package com.caldatra.spirit.databinding;

import androidx.annotation.NonNull;

/**
 * 特殊文本页布局绑定文件
 */
public abstract class ActivitySpecialTextBinding extends androidx.databinding.ViewDataBinding {

    // 控件
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @NonNull
    public final com.google.android.material.button.MaterialButton button2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copy;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    /**
     * Typed as MaterialAutoCompleteTextView rather than TextInputEditText, so code that handles
     * the two input fields alike must allow for the different class.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView textInputEditText1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout1;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * A binding object, not a View: the title layout's own views and state are reached through it,
     * and the subclass forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;

    public ActivitySpecialTextBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            com.google.android.material.button.MaterialButton button1,
            com.google.android.material.button.MaterialButton button2,
            com.google.android.material.card.MaterialCardView card,
            com.google.android.material.card.MaterialCardView copy,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.google.android.material.textfield.TextInputEditText textInputEditText,
            com.google.android.material.textfield.MaterialAutoCompleteTextView textInputEditText1,
            com.google.android.material.textfield.TextInputLayout textInputLayout,
            com.google.android.material.textfield.TextInputLayout textInputLayout1,
            android.widget.TextView textView,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout) {
        // localFieldCount sets how many observable slots ViewDataBinding reserves; the subclass
        // passes 1, keeping slot 0 for change reports from the included title binding.
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.copy = copy;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textInputEditText = textInputEditText;
        this.textInputEditText1 = textInputEditText1;
        this.textInputLayout = textInputLayout;
        this.textInputLayout1 = textInputLayout1;
        this.textView = textView;
        this.commonTitleLayout = commonTitleLayout;
    }


}
