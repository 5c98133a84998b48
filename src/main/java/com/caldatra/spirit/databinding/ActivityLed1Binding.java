/*
 * Abstract base for the marquee screen binding; it holds the one marquee view reference that a
 * subclass supplies and passes everything else on to ViewDataBinding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLed1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.tools.MarqueeView marqueeView;
    public ActivityLed1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.base.widget.tools.MarqueeView marqueeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marqueeView = marqueeView;
    }

}
