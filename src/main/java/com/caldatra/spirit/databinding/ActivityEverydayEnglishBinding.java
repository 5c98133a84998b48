/*
 * Holds references to the everyday English screen's views: two text views, an image view, and a
 * ColorTextViewBg named textBg. It also holds the binding of an included common title layout. The
 * constructor only stores what a subclass passes in.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEverydayEnglishBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg textBg;

    /**
     * This field is a nested binding, not a view. The title's root is reached through
     * commonTitle.getRoot().
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    public ActivityEverydayEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView1, android.widget.TextView textView2
        , android.widget.ImageView imageView, com.caldatra.base.widget.color.ColorTextViewBg textBg
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textBg = textBg;
        this.commonTitle = commonTitle;
    }

}
