/*
 * Abstract binding for a titled text page that holds the included title's binding and the text
 * view; the concrete subclass casts both from its slot array and passes them to the constructor,
 * which only stores them.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_agree_ment: a titled page of text (the user or privacy agreement).
 */
public abstract class ActivityAgreeMentBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final android.widget.TextView textView;

    public ActivityAgreeMentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.textView = textView;
    }
}
