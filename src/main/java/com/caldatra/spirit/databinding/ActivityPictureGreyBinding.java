/*
 * Holds the views of a picture-grey screen as final fields: two action buttons, a text button, one
 * image inside a linear layout, and the included title bar's binding. A generated subclass fills
 * them once through the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPictureGreyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final ImageView image;

    /**
     * A LinearLayout inside the screen, distinct from the whole view passed as _root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton textButton;

    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    /**
     * Parameters are positional and three share the MaterialButton type, so the subclass must pass
     * them in this exact order.
     */
    public ActivityPictureGreyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialButton button1, MaterialButton button2,
                                         ImageView image, LinearLayout root, MaterialButton textButton,
                                         CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.image = image;
        this.root = root;
        this.textButton = textButton;
        this.titleLayout = titleLayout;
    }
}
