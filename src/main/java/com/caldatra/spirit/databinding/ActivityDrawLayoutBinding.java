/*
 * Holds references to the drawing screen's fourteen views. They are a LinearLayoutCompat named
 * statusBar, back and right image buttons, image views named size, color and save, a PaletteView
 * from this app's widget package, a LinearLayout, five Material cards, and the ConstraintLayout
 * root. Unlike the constellation and avatar bindings, this class stores the root as a field
 * itself. Its constructor receives the root along with the other views and only assigns them.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDrawLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView backBtn;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card1;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card2;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card3;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card4;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card5;

    @NonNull
    public final android.widget.ImageView color;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    /**
     * PaletteView is the one view type here from this app's own widget package. The binding only
     * holds it, and callers reach it directly through this field.
     */
    @NonNull
    public final com.caldatra.spirit.widget.PaletteView paletteView;

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView rightBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView save;

    @NonNull
    public final android.widget.ImageView size;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat statusBar;

    /**
     * The fourteen parameters follow field order. ActivityDrawLayoutBindingImpl supplies each one
     * from its bindings slot.
     */
    public ActivityDrawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.base.widget.color.ColorImageView backBtn, com.google.android.material.card.MaterialCardView card1
        , com.google.android.material.card.MaterialCardView card2, com.google.android.material.card.MaterialCardView card3
        , com.google.android.material.card.MaterialCardView card4, com.google.android.material.card.MaterialCardView card5
        , android.widget.ImageView color, android.widget.LinearLayout linearLayout
        , com.caldatra.spirit.widget.PaletteView paletteView
        , com.caldatra.base.widget.color.ColorImageView rightBtn
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView save
        , android.widget.ImageView size, androidx.appcompat.widget.LinearLayoutCompat statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.color = color;
        this.linearLayout = linearLayout;
        this.paletteView = paletteView;
        this.rightBtn = rightBtn;
        this.rootLayout = rootLayout;
        this.save = save;
        this.size = size;
        this.statusBar = statusBar;
    }

}
