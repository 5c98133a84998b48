/*
 * Holds typed references to the views of the day-news picture screen: the included collect-style
 * title bar, an image view and the root ConstraintLayout.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

/**
 * DataBinding 类
 */
public abstract class ActivityDayNewsPicBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleCollectLayoutBinding commonTitleBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Constructor parameters arrive in a different order from the field declarations. Subclasses
     * must pass them positionally in this order.
     */
    public ActivityDayNewsPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout rootLayout, CommonTitleCollectLayoutBinding commonTitleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.commonTitleBinding = commonTitleBinding;
    }
}
