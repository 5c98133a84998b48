/*
 * Holds final references to the voice changer screen's included title binding, two text views,
 * three action buttons and eight voice option buttons, all stored once by the constructor. The
 * title arrives as its own binding object, so its inner views are reached through commonTitle and
 * not through fields here. A subclass supplies the parts in the constructor's parameter order,
 * which matches the order the fields are declared in.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_change_voice_layout: the voice changer (record, play, save, eight voices).
 */
public abstract class ActivityChangeVoiceLayoutBinding extends ViewDataBinding {

    /**
     * ActivityChangeVoiceLayoutBindingImpl observes this binding as local field 0 and marks itself
     * dirty when the binding reports a change.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final android.widget.TextView pathText;

    @NonNull
    public final android.widget.Button playButton;

    @NonNull
    public final android.widget.Button recordButton;

    @NonNull
    public final android.widget.Button saveButton;

    @NonNull
    public final android.widget.TextView saveText;

    /**
     * voiceOption0 to voiceOption7 are eight separate fields rather than an array, so code that
     * picks one by index must map the index to the field itself.
     */
    @NonNull
    public final android.widget.Button voiceOption0;

    @NonNull
    public final android.widget.Button voiceOption1;

    @NonNull
    public final android.widget.Button voiceOption2;

    @NonNull
    public final android.widget.Button voiceOption3;

    @NonNull
    public final android.widget.Button voiceOption4;

    @NonNull
    public final android.widget.Button voiceOption5;

    @NonNull
    public final android.widget.Button voiceOption6;

    @NonNull
    public final android.widget.Button voiceOption7;

    /**
     * The observed-field count is handed to ViewDataBinding; the subclass in this package passes
     * 1, for commonTitle.
     */
    public ActivityChangeVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.TextView pathText,
            android.widget.Button playButton,
            android.widget.Button recordButton,
            android.widget.Button saveButton,
            android.widget.TextView saveText,
            android.widget.Button voiceOption0,
            android.widget.Button voiceOption1,
            android.widget.Button voiceOption2,
            android.widget.Button voiceOption3,
            android.widget.Button voiceOption4,
            android.widget.Button voiceOption5,
            android.widget.Button voiceOption6,
            android.widget.Button voiceOption7) {
        // The parent is set up before the fields are stored, as a Java constructor requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.pathText = pathText;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.saveButton = saveButton;
        this.saveText = saveText;
        this.voiceOption0 = voiceOption0;
        this.voiceOption1 = voiceOption1;
        this.voiceOption2 = voiceOption2;
        this.voiceOption3 = voiceOption3;
        this.voiceOption4 = voiceOption4;
        this.voiceOption5 = voiceOption5;
        this.voiceOption6 = voiceOption6;
        this.voiceOption7 = voiceOption7;
    }
}
