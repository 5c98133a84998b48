/*
 * Gives the speaker-cleaner screen typed access to its parts: the included title binding, the
 * start button, the picture, the progress bar and the state text. A subclass passes all of them to
 * the constructor, which stores each in a final, non-null field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_sound_clean: the speaker cleaner (picture, start button, progress, state).
 */
public abstract class ActivitySoundCleanBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    /**
     * The button and the three views below it are separate widgets. Updating the progress bar or
     * the state text is left to the code using this binding.
     */
    @NonNull
    public final android.widget.Button cleanBtn;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ProgressBar waveProgress;

    @NonNull
    public final android.widget.TextView waveTv;

    /**
     * Parameters follow the field order. The first three go unchanged to ViewDataBinding before
     * the fields are assigned.
     */
    public ActivitySoundCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.Button cleanBtn,
            android.widget.ImageView image,
            android.widget.ProgressBar waveProgress,
            android.widget.TextView waveTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.cleanBtn = cleanBtn;
        this.image = image;
        this.waveProgress = waveProgress;
        this.waveTv = waveTv;
    }
}
