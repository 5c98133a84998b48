/*
 * Groups the color picker screen's views as final typed fields handed in by a concrete subclass:
 * two cards, three images, two discrete seek bars and the included title bar's own binding.
 * Screens read these fields after inflation rather than searching the view tree.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Binding of the layout activity_color_picture: the views its screen uses and the included title bar.
 */
public abstract class ActivityColorPictureBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView1;

    @NonNull
    public final MaterialCardView cardView2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView previewView;

    @NonNull
    public final ImageView saveButton;

    /**
     * Comes from an outside discrete seek bar library; this class sets no range or listener on it.
     */
    @NonNull
    public final DiscreteSeekBar seekBar1;

    @NonNull
    public final DiscreteSeekBar seekBar2;

    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    /**
     * Takes the title binding last, after the seven views. A subclass must pass arguments in
     * exactly this order, since the parameters share types pairwise and a swap would still
     * compile.
     */
    public ActivityColorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView1, MaterialCardView cardView2, ImageView imageView, ImageView previewView, ImageView saveButton, DiscreteSeekBar seekBar1, DiscreteSeekBar seekBar2,
            CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.imageView = imageView;
        this.previewView = previewView;
        this.saveButton = saveButton;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.titleLayout = titleLayout;
    }
}
