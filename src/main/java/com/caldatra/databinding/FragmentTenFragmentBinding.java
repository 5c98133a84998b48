/*
 * Holds typed references to the six views of a layout built from a ConstraintLayout root, three
 * image views, one shapeable image view and a text switcher, so callers reach them without
 * lookups. The constructor passes the binding component, root and field count up to
 * ViewDataBinding and keeps each view, while the subclass finds the views and supplies them.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentTenFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bigBg;

    @NonNull
    public final ShapeableImageView centerBg;

    @NonNull
    public final ImageView middleBg;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView smallBg;

    @NonNull
    public final TextSwitcher textSwitcher;

    public FragmentTenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bigBg,
            ShapeableImageView centerBg, ImageView middleBg, ConstraintLayout rootLayout, ImageView smallBg,
            TextSwitcher textSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigBg = bigBg;
        this.centerBg = centerBg;
        this.middleBg = middleBg;
        this.rootLayout = rootLayout;
        this.smallBg = smallBg;
        this.textSwitcher = textSwitcher;
    }
}
