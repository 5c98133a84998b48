/*
 * Holds the clock screen's typed view references, filled once by a concrete subclass from the
 * mapped layout. The three fields are final, so a screen reads them but never swaps them.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_clock: the root that changes theme, the ticking time and the date.
 */
public abstract class ActivityClockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A text-changing view from an outside ticker library, stored by its concrete type so its own
     * API is reachable without a cast.
     */
    @NonNull
    public final com.robinhood.ticker.TickerView tickerView;

    public ActivityClockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.robinhood.ticker.TickerView tickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.rootLayout = rootLayout;
        this.tickerView = tickerView;
    }
}
