/*
 * Holds the views of the activity_flash_light layout: a check box, a content LinearLayout, an
 * image button and a switch. Each is passed in once by a subclass constructor and is final
 * afterwards.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_flash_light: the torch button, the blink switch and the front
 * flash option.
 */
public abstract class ActivityFlashLightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchButton;

    /**
     * Arguments arrive already cast. The implementing class takes them from slots 1 to 4, in the
     * order they appear here.
     */
    public ActivityFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.LinearLayout contentLayout,
            android.widget.ImageButton imageButton,
            androidx.appcompat.widget.SwitchCompat switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.imageButton = imageButton;
        this.switchButton = switchButton;
    }
}
