/*
 * Holds references to the avatar maker screen's views: three Material buttons, two image views, a
 * RelativeLayout named image, a ConstraintLayout named layout, and a recycler view. It also holds
 * the binding of an included title layout rather than that layout's root view. The constructor
 * only stores what ActivityAvatarMakeBindingImpl passes in. The root ConstraintLayout is kept by
 * that subclass, not here.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAvatarMakeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button1;

    @NonNull
    public final com.google.android.material.button.MaterialButton button2;

    @NonNull
    public final com.google.android.material.button.MaterialButton button3;

    @NonNull
    public final android.widget.RelativeLayout image;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * This field is a whole nested binding. Its views are reached through it, for example with
     * commonTitle.getRoot(), and its pending work is run by the outer binding.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    public ActivityAvatarMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button1, com.google.android.material.button.MaterialButton button2
        , com.google.android.material.button.MaterialButton button3, android.widget.RelativeLayout image
        , android.widget.ImageView imageView1, android.widget.ImageView imageView2
        , androidx.constraintlayout.widget.ConstraintLayout layout, androidx.recyclerview.widget.RecyclerView rv
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.image = image;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layout = layout;
        this.rv = rv;
        this.commonTitle = commonTitle;
    }

}
