package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_gravity: the ball that rolls in its container.
 */
public abstract class ActivityGravityBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.BallView ball;

    /**
     * Takes the BallView found at slot 1 of the mapped layout; it is set once and never
     * reassigned.
     */
    public ActivityGravityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.widget.BallView ball) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ball = ball;
    }
}
