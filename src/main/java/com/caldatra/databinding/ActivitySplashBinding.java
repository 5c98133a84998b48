/*
 * Holds the splash screen's views as final fields: the image, the skip button, the channel text
 * and the root ConstraintLayout. Here the root is a public field rather than a private member. All
 * four are set once by ActivitySplashBindingImpl.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_splash: the picture, the skip button and the channel label.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView channelTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final ImageView splashImage;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView channelTv, ConstraintLayout rootLayout, TextView skipBtn, ImageView splashImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelTv = channelTv;
        this.rootLayout = rootLayout;
        this.skipBtn = skipBtn;
        this.splashImage = splashImage;
    }
}
