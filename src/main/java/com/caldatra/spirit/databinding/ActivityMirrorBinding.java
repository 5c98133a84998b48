/*
 * Abstract binding exposing the single MirrorView of the mirror screen, set once in the
 * constructor from the subclass's mapped views.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_mirror: the front camera's preview.
 */
public abstract class ActivityMirrorBinding extends ViewDataBinding {

    /**
     * A custom view from this app's widget package.
     */
    @NonNull
    public final com.caldatra.spirit.widget.MirrorView mirrorView;

    public ActivityMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.spirit.widget.MirrorView mirrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mirrorView = mirrorView;
    }
}
