/*
 * Exposes the five id-bearing views of a list screen as final public fields, filled once by the
 * constructor: two image buttons, a title text inside a title row, and a recycler.
 */
package com.caldatra.spirit.databinding;

public abstract class ActivityNewListBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView backButton;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView rightButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorTextView titleText;
    /**
     * Arguments are stored in the order given, with the recycler second and the title row fourth.
     * The root view is not one of these fields.
     */
    public ActivityNewListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.caldatra.base.widget.color.ColorImageView backButton, androidx.recyclerview.widget.RecyclerView recyclerView, com.caldatra.base.widget.color.ColorImageView rightButton, androidx.appcompat.widget.LinearLayoutCompat titleLayout, com.caldatra.base.widget.color.ColorTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.rightButton = rightButton;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
