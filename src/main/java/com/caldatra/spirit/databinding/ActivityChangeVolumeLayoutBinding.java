/*
 * Declares the typed view references for the volume screen, which a concrete subclass fills from
 * the inflated layout. Callers reach the plus and minus buttons, the level text and the shared
 * title through these final fields instead of looking views up by id.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_change_volume_layout: the media volume steps (up, down, the current level).
 */
public abstract class ActivityChangeVolumeLayoutBinding extends ViewDataBinding {

    /**
     * The included title layout arrives as its own binding object, so its inner views are reached
     * through it rather than directly.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final android.widget.Button addButton;

    @NonNull
    public final android.widget.TextView centerText;

    @NonNull
    public final android.widget.Button reduceButton;

    public ActivityChangeVolumeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.Button addButton,
            android.widget.TextView centerText,
            android.widget.Button reduceButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.addButton = addButton;
        this.centerText = centerText;
        this.reduceButton = reduceButton;
    }
}
