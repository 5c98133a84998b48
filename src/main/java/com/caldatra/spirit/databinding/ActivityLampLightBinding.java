/*
 * Abstract binding for the lamp screen exposing the RelativeLayout background, the ImageView and
 * the included title bar's binding, all final and assigned once by the subclass constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

/**
 * Binding of the layout activity_lamp_light: the background, the lamp switch image and the
 * included title bar.
 */
public abstract class ActivityLampLightBinding extends ViewDataBinding {
    /**
     * The field type is RelativeLayout, so the view mapped into it must be one or the cast in the
     * subclass fails.
     */
    @NonNull
    public final RelativeLayout bgImage;
    @NonNull
    public final ImageView imageView;
    /**
     * A nested binding rather than a view; the title bar's views are reached through it.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding titleBinding;

    public ActivityLampLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bgImage, ImageView imageView, CommonTitleCollectLayoutBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.imageView = imageView;
        this.titleBinding = titleBinding;
    }
}
