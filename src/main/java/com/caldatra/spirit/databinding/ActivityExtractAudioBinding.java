/*
 * Holds typed references to the views of the activity_extract_audio layout: two Material buttons,
 * a card, a refresh layout and a text view. A subclass constructor passes each one in once, and
 * none is reassigned afterwards.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_extract_audio.
 */
public abstract class ActivityExtractAudioBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @NonNull
    public final com.google.android.material.button.MaterialButton button2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The subclass supplies each view already cast from its slot. The first three arguments go
     * straight to ViewDataBinding, where _localFieldCount is the number of observed fields the
     * subclass tracks.
     */
    public ActivityExtractAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button1
        , com.google.android.material.button.MaterialButton button2
        , com.google.android.material.card.MaterialCardView cardView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.cardView = cardView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }
}
