/*
 * Holds typed references to every view of the note editor: back and save buttons, title and
 * content inputs, labels for title, date, time and color, a tip text, seven color choice images
 * and a color picker text.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 类
 */
public abstract class ActivityEditNoteLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView backButton;
    /**
     * Single-line title field of the note being edited.
     */
    @NonNull
    public final android.widget.EditText titleInput;
    /**
     * Body text field of the note.
     */
    @NonNull
    public final android.widget.EditText contentInput;
    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView saveButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView colorLabel;
    @NonNull
    public final TextView tipText;
    /**
     * The seven colorOption fields are separate views with no shared list, so each must be wired
     * one by one.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption3;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption4;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption5;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption6;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorOption7;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView colorPickerText;

    /**
     * All seventeen views are passed positionally. A subclass must supply them in exactly this
     * order, or a view would land in the wrong field of the same type. Two views of the same type
     * swapped, for example two EditTexts, would still compile.
     */
    public ActivityEditNoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatra.base.widget.color.ColorImageView backButton, android.widget.EditText titleInput, android.widget.EditText contentInput, com.caldatra.base.widget.color.ColorImageView saveButton, TextView titleLabel, TextView dateLabel, TextView timeLabel, TextView colorLabel, TextView tipText, com.google.android.material.imageview.ShapeableImageView colorOption1, com.google.android.material.imageview.ShapeableImageView colorOption2, com.google.android.material.imageview.ShapeableImageView colorOption3, com.google.android.material.imageview.ShapeableImageView colorOption4, com.google.android.material.imageview.ShapeableImageView colorOption5, com.google.android.material.imageview.ShapeableImageView colorOption6, com.google.android.material.imageview.ShapeableImageView colorOption7, com.caldatra.base.widget.color.ColorTextView colorPickerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.saveButton = saveButton;
        this.titleLabel = titleLabel;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.colorLabel = colorLabel;
        this.tipText = tipText;
        this.colorOption1 = colorOption1;
        this.colorOption2 = colorOption2;
        // colorOption4 is assigned before colorOption3. Each field takes only its own parameter,
        // so the order of these assignments has no effect.
        this.colorOption4 = colorOption4;
        this.colorOption3 = colorOption3;
        this.colorOption5 = colorOption5;
        this.colorOption6 = colorOption6;
        this.colorOption7 = colorOption7;
        this.colorPickerText = colorPickerText;
    }
}
