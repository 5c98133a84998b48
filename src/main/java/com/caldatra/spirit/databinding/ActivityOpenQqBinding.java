/*
 * Holds typed references to a screen's ConstraintLayout root, included title binding, text input
 * layout with its edit text, and circled copy view, as final fields set once.
 */
package com.caldatra.spirit.databinding;

public abstract class ActivityOpenQqBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorTextViewCircleBg copyView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEdit;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    @androidx.annotation.NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;
    /**
     * Subclasses must cast their slots in this parameter order: copy view, root, edit text, input
     * layout, title binding.
     */
    public ActivityOpenQqBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.caldatra.base.widget.color.ColorTextViewCircleBg copyView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textfield.TextInputEditText inputEdit, com.google.android.material.textfield.TextInputLayout inputLayout, com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyView = copyView;
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.titleBinding = titleBinding;
    }
}
