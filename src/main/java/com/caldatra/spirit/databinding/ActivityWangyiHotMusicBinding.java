/*
 * Holds the views of the hot music layout as public final fields, each set once by the
 * constructor. The included title bar is kept as its own binding object rather than as a view, so
 * callers reach its views through that binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_wangyi_hot_music: the turning cover, the song, its singer, a hot comment and the song's address, the progress bar and the copy button.
 */
public abstract class ActivityWangyiHotMusicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copyCard;
    @NonNull
    public final android.widget.TextView mp3Url;
    @NonNull
    public final com.caldatra.spirit.widget.MusicRotateView musicPlayView;
    @NonNull
    public final android.widget.SeekBar musicSeekBar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout;

    /**
     * Parameters come in alphabetical field order, and a subclass must pass its views in exactly
     * this order. Several parameters share the TextView type, so a swap would still compile.
     */
    public ActivityWangyiHotMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView author
        , android.widget.TextView content
        , com.google.android.material.card.MaterialCardView copyCard
        , android.widget.TextView mp3Url
        , com.caldatra.spirit.widget.MusicRotateView musicPlayView
        , android.widget.SeekBar musicSeekBar
        , android.widget.TextView name
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout) {
        // The parent is set up with the component, root and observed-field count before any field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.content = content;
        this.copyCard = copyCard;
        this.mp3Url = mp3Url;
        this.musicPlayView = musicPlayView;
        this.musicSeekBar = musicSeekBar;
        this.name = name;
        this.titleLayout = titleLayout;
    }
}
