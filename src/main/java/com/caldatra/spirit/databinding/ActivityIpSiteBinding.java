/*
 * Abstract binding for the address lookup screen: it exposes the text input and its
 * TextInputLayout, the query button, the result card with its text and copy card, and the included
 * title bar's binding. Each reference is final and set once by the subclass constructor, which
 * casts them from the mapped view array.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_ip_site: the address input, the query button, and the result card with its copy button.
 */
public abstract class ActivityIpSiteBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copyCardView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * A nested binding, not a view; the subclass registers it as contained and forwards
     * invalidation, lifecycle owner and rebinds to it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout;

    /**
     * The two card views come first; keep this order in step with the casts in the subclass
     * constructor.
     */
    public ActivityIpSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.card.MaterialCardView copyCardView
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab
        , com.google.android.material.textfield.TextInputEditText inputEditText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView textView
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.copyCardView = copyCardView;
        this.fab = fab;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.textView = textView;
        this.titleLayout = titleLayout;
    }
}
