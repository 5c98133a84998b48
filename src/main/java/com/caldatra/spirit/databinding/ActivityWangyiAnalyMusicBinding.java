/*
 * Abstract holder of typed references to the music-parsing page's views, built on ViewDataBinding.
 * A subclass passes each located view to the constructor, which stores it in a final field. Unlike
 * the other page bindings, it keeps no included title binding; it has a ColorTextViewCircleBg
 * title view and color-aware image and text widgets instead.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorTextViewCircleBg;

/**
 * 网易云音乐解析布局绑定文件
 */
public abstract class ActivityWangyiAnalyMusicBinding extends ViewDataBinding {
    /**
     * colorImage and colorImage2 share a type; which is which depends only on argument position.
     */
    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView colorImage;
    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView colorImage2;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView colorText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView firstCard;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondCard;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.TextView thirdText;
    /**
     * Declared last among the fields but taken as the first constructor argument.
     */
    @NonNull
    public final ColorTextViewCircleBg titleBg;


    /**
     * The parameter order differs from the field order. Because firstImage, secondImage and
     * thirdImage, and firstText, secondText and thirdText, share types with their neighbours,
     * passing them in field order would still compile but bind the wrong widgets.
     */
    public ActivityWangyiAnalyMusicBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.caldatra.base.widget.color.ColorTextViewCircleBg titleBg,
            com.caldatra.base.widget.color.ColorImageView colorImage,
            com.google.android.material.card.MaterialCardView firstCard,
            com.google.android.material.card.MaterialCardView secondCard,
            android.widget.ImageView firstImage,
            android.widget.ImageView secondImage,
            android.widget.TextView firstText,
            android.widget.ImageView thirdImage,
            com.caldatra.base.widget.color.ColorImageView colorImage2,
            android.widget.TextView secondText,
            android.widget.TextView thirdText,
            com.google.android.material.textfield.TextInputEditText inputText,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            androidx.appcompat.widget.LinearLayoutCompat compatLayout,
            com.caldatra.base.widget.color.ColorTextView colorText) {
        // Each assignment pairs a parameter with the field of the same name, so positional order
        // matters only at the call site.
        super(bindingComponent, root, localFieldCount);
        this.titleBg = titleBg;
        this.colorImage = colorImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.thirdImage = thirdImage;
        this.colorImage2 = colorImage2;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.compatLayout = compatLayout;
        // colorText is the final parameter and the only ColorTextView here.
        this.colorText = colorText;
    }

}
