/*
 * Abstract holder for the video-wallpaper page's views: four buttons grouped in a toggle group, a
 * card, a text view and the included title binding. ActivityVideoWallpaperBindingImpl finds each
 * view and passes it in, and the constructor stores them in final fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * 视频壁纸布局绑定文件
 */

public abstract class ActivityVideoWallpaperBinding extends ViewDataBinding {
    // controllers
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final TextView textView;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;
    @NonNull
    public final MaterialButtonToggleGroup toggle;

    public ActivityVideoWallpaperBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.button.MaterialButton firstButton,
            com.google.android.material.button.MaterialButton secondButton,
            com.google.android.material.button.MaterialButton thirdButton,
            com.google.android.material.button.MaterialButton fourthButton,
            com.google.android.material.card.MaterialCardView card,
            TextView textView, com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout,
            com.google.android.material.button.MaterialButtonToggleGroup toogleGroup) {

        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.card = card;
        this.textView = textView;
        this.commonTitleLayout = commonTitleLayout;
        // The parameter named toogleGroup is stored in the field toggle.
        this.toggle = toogleGroup;
    }
}
