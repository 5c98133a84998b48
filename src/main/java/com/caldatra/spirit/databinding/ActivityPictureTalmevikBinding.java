/*
 * Gives activity code typed handles to the talmevik screen's views, including an image inside a
 * LinearLayout, a text button and the included title bar, which is kept as its own nested binding.
 * A generated subclass finds each view in the inflated layout and hands it to the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds the views of the picture talmevik screen, with three buttons and a discrete seek bar;
 * fields are set once in the constructor.
 */
public abstract class ActivityPictureTalmevikBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final ImageView image;

    /**
     * A LinearLayout inside the screen, separate from the outer view passed as _root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DiscreteSeekBar seekBar1;

    @NonNull
    public final MaterialButton textButton;

    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    /**
     * Parameter order is the contract with the subclass; button1 to button3 and textButton share a
     * type, so a swap would compile but mis-wire.
     */
    public ActivityPictureTalmevikBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialButton button1, MaterialButton button2,MaterialButton button3,
                                            ImageView image, LinearLayout root,
                                            DiscreteSeekBar seekBar1, MaterialButton textButton,
                                            CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.image = image;
        this.root = root;
        this.seekBar1 = seekBar1;
        this.textButton = textButton;
        this.titleLayout = titleLayout;
    }
}
