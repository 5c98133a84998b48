/*
 * Abstract binding for the joke screen exposing two text views, a ColorTextViewBg and the included
 * title bar's binding, each final and set once in the constructor by the subclass.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewBg;

/**
 * Binding of the layout activity_joke_layout: the joke text, the refresh button, the joke title
 * and the included title bar.
 */
public abstract class ActivityJokeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ColorTextViewBg bgTextView;
    /**
     * A nested binding, so the title bar's own views are reached through it rather than directly.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding commonTitle;
    @NonNull
    public final TextView secondTextView;

    /**
     * Parameters must follow this order when the subclass casts its mapped views into them.
     */
    public ActivityJokeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView, ColorTextViewBg bgTextView, CommonTitleCollectLayoutBinding commonTitle,
        TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.bgTextView = bgTextView;
        this.commonTitle = commonTitle;
        this.secondTextView = secondTextView;
    }
}
