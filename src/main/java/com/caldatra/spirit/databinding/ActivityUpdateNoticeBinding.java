/*
 * Exposes the update notice's single text view as a final, non-null field, set once by a subclass
 * constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_update_notice: the update notice text.
 */
public abstract class ActivityUpdateNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Passes the three base arguments to ViewDataBinding, then stores the text view.
     */
    public ActivityUpdateNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
