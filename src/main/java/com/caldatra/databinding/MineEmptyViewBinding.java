/*
 * Binds an empty-state layout whose root is a ConstraintLayout holding a text view and a shapeable
 * image view. bind looks up each required child by id in turn and builds the binding only when all
 * are found; otherwise it throws, naming the first id that is missing. The root is exposed both
 * through getRoot and as containerLayout.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatra.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineEmptyViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ShapeableImageView imageView;

    public MineEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout,
            @NonNull TextView emptyText, @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.emptyText = emptyText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path, with id still holding
        // the id that failed. For example, if empty_tv is found but image_view is not, the message
        // names image_view.
        missingId: {
            // The root itself serves as containerLayout, so it needs no lookup. A root that is not
            // a ConstraintLayout fails this cast with a ClassCastException before any id check.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.empty_tv;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.image_view;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new MineEmptyViewBinding((ConstraintLayout) rootView, root, emptyText, imageView);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
