package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout common_title_collect_layout: the title bar of the tool screens (back
 * button, title, favourite button).
 */
public abstract class CommonTitleCollectLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView backBtn;

    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * backBtn comes first here, while the Impl maps back_btn to slot 2 and title_tv to slot 1. The
     * Impl therefore passes bindings[2] first.
     */
    public CommonTitleCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.widget.color.ColorImageView backBtn, android.widget.TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.titleTv = titleTv;
    }
}
