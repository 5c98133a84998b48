/*
 * Declares a binding type for a search screen. It holds final references to the back and right
 * buttons, the title text, an editable title, a list and two layouts, one of which is the root. A
 * concrete subclass finds these views and passes them to the constructor, which sets each field
 * once after ViewDataBinding receives the component, root and observed-field count.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.CallbackEditText;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColorTextViewCircleBg rightBtn;
    @NonNull
    public final ConstraintLayout statusBar;
    @NonNull
    public final TextView titleBtn;
    @NonNull
    public final CallbackEditText titleTv;

    /**
     * Both ConstraintLayout parameters share a type, so rootLayout and statusBar must arrive in
     * this order; swapping them still compiles.
     */
    public ActivitySearchLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ColorImageView backBtn, ConstraintLayout rootLayout,
        RecyclerView recyclerView, ColorTextViewCircleBg rightBtn, ConstraintLayout statusBar,
        TextView titleBtn, CallbackEditText titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleBtn = titleBtn;
        this.titleTv = titleTv;
    }
}
