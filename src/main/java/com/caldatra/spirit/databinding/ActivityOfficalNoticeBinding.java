/*
 * Holds final references to the views of the activity_offical_notice layout: a wave progress view,
 * four text views and the binding of the included title layout. The constructor assigns each
 * argument after handing the root and the observed-field count to the base class.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_offical_notice.
 */
public abstract class ActivityOfficalNoticeBinding extends ViewDataBinding {

    /**
     * The included title layout appears as its own binding, not as a view, so its views are
     * reached through it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final com.caldatra.base.widget.WaveProgressView waveProgress;

    @NonNull
    public final android.widget.TextView waveTv;

    @NonNull
    public final android.widget.TextView waveTv2;

    @NonNull
    public final android.widget.TextView waveTv3;

    public ActivityOfficalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.TextView textView,
            com.caldatra.base.widget.WaveProgressView waveProgress,
            android.widget.TextView waveTv,
            android.widget.TextView waveTv2,
            android.widget.TextView waveTv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.textView = textView;
        this.waveProgress = waveProgress;
        this.waveTv = waveTv;
        this.waveTv2 = waveTv2;
        this.waveTv3 = waveTv3;
    }
}
