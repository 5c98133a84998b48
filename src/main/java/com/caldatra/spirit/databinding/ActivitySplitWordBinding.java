/*
 * Abstract typed view holder for the word-splitting page, built on ViewDataBinding.
 * ActivitySplitWordBindingImpl locates each view and passes them in, and the constructor stores
 * them in final fields. Unlike the special-text binding, this class declares no root layout field;
 * the subclass keeps that reference itself.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * 分词页布局绑定文件
 */
public abstract class ActivitySplitWordBinding extends ViewDataBinding {

    // controllers
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copy;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;

    public ActivitySplitWordBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.card.MaterialCardView card,
            LinearLayout content,
            com.google.android.material.card.MaterialCardView copy,
            LinearLayout editLayout,
            ExtendedFloatingActionButton fab,
            ImageView imageView,
            com.google.android.material.textfield.TextInputEditText textInputEditText,
            com.google.android.material.textfield.TextInputLayout textInputLayout,
            android.widget.TextView textView,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout) {
        // The subclass passes 1 here, so slot 0 is the one observable field, used for the title
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.content = content;
        this.copy = copy;
        this.editLayout = editLayout;
        this.fab = fab;
        this.imageView = imageView;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.commonTitleLayout = commonTitleLayout;
    }
}
