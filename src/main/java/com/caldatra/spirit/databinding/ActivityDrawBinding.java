/*
 * Exposes the drawing screen's views: the title bar binding, the drawing viewer, the sticker
 * preview and five text buttons. Each is set once in the constructor for direct access.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_draw: the title bar, the picture with its shapes, the sticker preview and the reset, change-picture, save, type and colour buttons.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView changeImage;
    /**
     * This is a nested binding of the included title layout rather than a view. It is the one
     * field the concrete binding observes for changes.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;
    @NonNull
    public final android.widget.TextView drawColor;
    @NonNull
    public final android.widget.TextView drawType;
    /**
     * A custom view from the app's widget package. The concrete binding fills it from the view
     * whose id is dcmView.
     */
    @NonNull
    public final com.caldatra.spirit.widget.DrawViewer drawViewer;
    @NonNull
    public final android.widget.TextView resetBtn;
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.widget.ImageView stickerImagePreview;

    /**
     * Runs the base constructor with the observed-field count, then stores each argument in its
     * field. The concrete binding passes the views in this parameter order.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView changeImage
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle
        , android.widget.TextView drawColor
        , android.widget.TextView drawType
        , com.caldatra.spirit.widget.DrawViewer drawViewer
        , android.widget.TextView resetBtn
        , android.widget.TextView saveBtn
        , android.widget.ImageView stickerImagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeImage = changeImage;
        this.commonTitle = commonTitle;
        this.drawColor = drawColor;
        this.drawType = drawType;
        this.drawViewer = drawViewer;
        this.resetBtn = resetBtn;
        this.saveBtn = saveBtn;
        this.stickerImagePreview = stickerImagePreview;
    }
}
