/*
 * Exposes the plain text screen's two parts, the shared title binding and the body text view, as
 * final fields that a concrete subclass fills at construction.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_common_text.
 */
public abstract class ActivityCommonTextBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final android.widget.TextView contentText;

    /**
     * The base class receives the observed-field count; this class only keeps the two references.
     */
    public ActivityCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.contentText = contentText;
    }
}
