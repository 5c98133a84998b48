/*
 * Holds final references to the ten members of the activity_quanming_music layout: an input, five
 * text views, two cards, an image view and the included title binding. The constructor stores them
 * in parameter order after passing the root and the observed-field count to the base class. A
 * subclass locates each view and supplies it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_quanming_music: the song id input, the look-up button, and the song card with cover, names, address, play and copy buttons.
 */
public abstract class ActivityQuanmingMusicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView analyTv;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView copyCard;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView play;
    @NonNull
    public final android.widget.TextView singerTv;
    @NonNull
    public final android.widget.TextView songTv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    /**
     * The title layout is held as its binding, so its own views are reached through it rather than
     * from here.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout;

    public ActivityQuanmingMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView analyTv
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView copyCard
        , android.widget.ImageView imageView
        , android.widget.TextView nameTv
        , android.widget.TextView play
        , android.widget.TextView singerTv
        , android.widget.TextView songTv
        , com.google.android.material.textfield.TextInputEditText textInputEditText
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout) {
        // The subclass passes 0 as the local field count, so the title binding is not observed for
        // field changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.analyTv = analyTv;
        this.card = card;
        this.copyCard = copyCard;
        this.imageView = imageView;
        this.nameTv = nameTv;
        this.play = play;
        this.singerTv = singerTv;
        this.songTv = songTv;
        this.textInputEditText = textInputEditText;
        this.titleLayout = titleLayout;
    }
}
