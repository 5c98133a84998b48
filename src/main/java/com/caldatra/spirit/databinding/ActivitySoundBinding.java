/*
 * Exposes the decibel screen's parts as final, non-null fields: the included title binding and the
 * custom meter view. The subclass constructor fills both once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_sound: the decibel meter (its dial).
 */
public abstract class ActivitySoundBinding extends ViewDataBinding {

    /**
     * This holds a whole binding for the included title layout, not a plain view. The subclass
     * registers it as a contained binding and forwards calls to it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final com.caldatra.spirit.widget.SoundDiscView soundDiscView;

    public ActivitySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            com.caldatra.spirit.widget.SoundDiscView soundDiscView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.soundDiscView = soundDiscView;
    }
}
