/*
 * Types the binding of the black title layout. It exposes the back button and title views as final
 * fields, which subclasses set once by passing the views they found in the layout to this
 * constructor.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout common_title_black_layout.
 */
public abstract class CommonTitleBlackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView backButton;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView title;

    public CommonTitleBlackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.widget.color.ColorImageView backButton,
            com.caldatra.base.widget.color.ColorTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
    }
}
