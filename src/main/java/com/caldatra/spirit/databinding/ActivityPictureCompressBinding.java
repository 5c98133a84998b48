/*
 * Holds typed references to the views of a picture-compress screen so activity code can reach each
 * widget without lookups. A generated subclass pulls the views out of the inflated layout and
 * passes them to the constructor, which stores them in final fields, so the set of views is fixed
 * for the life of the binding. The title bar is held as its own nested binding rather than as a
 * view.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPictureCompressBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialCardView cardView1;

    @NonNull
    public final MaterialCardView cardView2;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final DiscreteSeekBar seekBar1;

    @NonNull
    public final MaterialButton textButton;

    /**
     * Nested binding for the included title layout; its views are reached through this object, and
     * the subclass keeps it in step with this binding.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    @NonNull
    public final ImageView preview1;

    @NonNull
    public final ImageView preview2;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    /**
     * Argument order must match the subclass call exactly, since several parameters share a type
     * and a swap would compile but wire the wrong view.
     */
    public ActivityPictureCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton button1, MaterialButton button2, MaterialCardView cardView1,
                                             MaterialCardView cardView2,
                                             LinearLayout imageLayout,
                                             DiscreteSeekBar seekBar1, MaterialButton textButton,
                                             CommonTitleCollectLayoutBinding titleLayout,
                                             ImageView preview1, ImageView preview2, TextView label1, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.imageLayout = imageLayout;
        this.seekBar1 = seekBar1;
        this.textButton = textButton;
        this.titleLayout = titleLayout;
        this.preview1 = preview1;
        this.preview2 = preview2;
        this.label1 = label1;
        this.label2 = label2;
    }
}
