/*
 * Exposes the picture color screen as typed fields: fifteen views and the included title binding.
 * The concrete subclass resolves each one by its slot in the inflated tree and passes them in a
 * fixed order. The constructor forwards the bookkeeping arguments to the base class and stores
 * each reference once, so the fields stay fixed for the binding's lifetime.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.SelectView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityPictureColorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final ImageView mImageView1;
    /**
     * Typed as SelectView, not ImageView, so its available methods come from that class.
     */
    @NonNull
    public final SelectView mImageView2;
    @NonNull
    public final MaterialCardView mLayout1;
    @NonNull
    public final LinearLayout mLayout2;
    @NonNull
    public final LinearLayout mMenu1;
    @NonNull
    public final TextView mTVa;
    @NonNull
    public final TextView mTVb;
    @NonNull
    public final TextView mTVc;
    @NonNull
    public final TextView mTVg;
    @NonNull
    public final TextView mTVr;
    @NonNull
    public final TextView mTVx;
    @NonNull
    public final TextView mTVy;
    @NonNull
    public final LinearLayout root;
    /**
     * Filled from the view with id suo, so in the layout look for that id, not lockButton.
     */
    @NonNull
    public final MaterialButton lockButton;
    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    /**
     * The arguments are positional and many share a type, so swapping two TextView arguments such
     * as mTVa and mTVb still compiles but binds the wrong view to each field.
     */
    public ActivityPictureColorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button2, ImageView mImageView1, SelectView mImageView2, MaterialCardView mLayout1, LinearLayout mLayout2, LinearLayout mMenu1, TextView mTVa, TextView mTVb, TextView mTVc, TextView mTVg, TextView mTVr, TextView mTVx, TextView mTVy, LinearLayout root, MaterialButton lockButton, CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.mImageView1 = mImageView1;
        this.mImageView2 = mImageView2;
        this.mLayout1 = mLayout1;
        this.mLayout2 = mLayout2;
        this.mMenu1 = mMenu1;
        this.mTVa = mTVa;
        this.mTVb = mTVb;
        this.mTVc = mTVc;
        this.mTVg = mTVg;
        this.mTVr = mTVr;
        this.mTVx = mTVx;
        this.mTVy = mTVy;
        this.root = root;
        this.lockButton = lockButton;
        this.titleLayout = titleLayout;
    }
}
