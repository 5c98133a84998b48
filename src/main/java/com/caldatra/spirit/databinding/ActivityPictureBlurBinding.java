/*
 * Exposes the picture blur screen's six views and its included title binding as typed fields,
 * which the constructor sets once from references that a concrete subclass resolves. The
 * constructor forwards the bookkeeping arguments to the base class before it stores the
 * references.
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

public abstract class ActivityPictureBlurBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final ImageView img;
    /**
     * This is the LinearLayout found by the id root, not the screen's top view; the subclass keeps
     * the top view in a separate field.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final DiscreteSeekBar seekbar1;
    @NonNull
    public final MaterialButton textView;
    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    public ActivityPictureBlurBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button1, MaterialButton button2, ImageView img, LinearLayout root, DiscreteSeekBar seekbar1, MaterialButton textView, CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.img = img;
        this.root = root;
        this.seekbar1 = seekbar1;
        this.textView = textView;
        this.titleLayout = titleLayout;
    }
}
