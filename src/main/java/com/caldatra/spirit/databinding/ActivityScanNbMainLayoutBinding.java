/*
 * Holds typed, non-null references to the eight views of the first scan screen: a CusScanView plus
 * the status bar, back, left, photo and right buttons and a title text. A subclass finds each view
 * and passes it to the constructor, which assigns every final field once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.caldatra.base.widget.nbzxing.CusScanView;

public abstract class ActivityScanNbMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backButton;
    @NonNull
    public final ColorImageView leftButton;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ColorTextViewCircleBg photoButton;
    @NonNull
    public final ColorImageView rightButton;
    @NonNull
    public final LinearLayoutCompat statusBar;
    @NonNull
    public final ColorTextView titleText;
    /**
     * This is the one field whose type differs from ActivityScanNbMainLayout2Binding, where
     * scanView is a CusScanView2.
     */
    @NonNull
    public final CusScanView scanView;
    /**
     * Parameters must arrive in the order the subclass casts them. Same-typed neighbours such as
     * backButton and leftButton would still compile if swapped and would bind the wrong button.
     */
    public ActivityScanNbMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorImageView backButton, ColorImageView leftButton,
        FrameLayout rootLayout, ColorTextViewCircleBg photoButton, ColorImageView rightButton,
        LinearLayoutCompat statusBar, ColorTextView titleText, CusScanView scanView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.leftButton = leftButton;
        this.rootLayout = rootLayout;
        this.photoButton = photoButton;
        this.rightButton = rightButton;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.scanView = scanView;
    }
}
