/*
 * Exposes the doodle screen's drawing board and its six action buttons as typed fields set once in
 * the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_doodle: the doodle board and its type, colour, width, undo, clear and save buttons.
 */
public abstract class ActivityDoodleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button colorButton;
    /**
     * This is the only field that is not a stock widget: a DoodleView from the app's own widget
     * package.
     */
    @NonNull
    public final com.caldatra.spirit.widget.DoodleView doodleView;
    @NonNull
    public final android.widget.Button resetButton;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.Button strokeWidthButton;
    @NonNull
    public final android.widget.Button typeButton;

    /**
     * Calls the base constructor, then stores each view in the field of the same name. The
     * concrete binding passes the views in this exact order.
     */
    public ActivityDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backButton
        , android.widget.Button colorButton
        , com.caldatra.spirit.widget.DoodleView doodleView
        , android.widget.Button resetButton
        , android.widget.Button saveButton
        , android.widget.Button strokeWidthButton
        , android.widget.Button typeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.colorButton = colorButton;
        this.doodleView = doodleView;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.strokeWidthButton = strokeWidthButton;
        this.typeButton = typeButton;
    }
}
