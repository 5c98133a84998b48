/*
 * Declares a binding type for a screen layout. It holds final, typed references to that layout's
 * text views, image views, round-background buttons and text switcher, plus the nested title
 * binding, and each is fixed once when the binding is built. A concrete subclass finds the views
 * and passes them up through the constructor. The constructor hands the component, root and count
 * of observed local fields to ViewDataBinding, then fills each field. Callers read the fields
 * directly, and nothing here reassigns them, so they stay valid for the life of the binding.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomLayout;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView copyrightTv;
    @NonNull
    public final TextView developTv;
    @NonNull
    public final ColorTextViewCircleBg differentBtn;
    @NonNull
    public final ColorTextViewCircleBg feedbackBtn;
    @NonNull
    public final ColorTextViewCircleBg helpBtn;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView leftIv;
    @NonNull
    public final ImageView newYearTv;
    @NonNull
    public final ColorTextViewCircleBg officialBtn;
    @NonNull
    public final ColorTextViewCircleBg permissionBtn;
    @NonNull
    public final TextView privateAgreeTv;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final ColorTextViewCircleBg settingBtn;
    @NonNull
    public final TextSwitcher textSwitcher;

    /**
     * The subclass must pass arguments in exactly this order. Seven parameters are TextView and
     * seven are ColorTextViewCircleBg, so swapping two of the same type still compiles but wires
     * the wrong view to a field.
     */
    public ActivityAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bottomLayout, TextView contentTv, TextView copyrightTv, TextView developTv,
        ColorTextViewCircleBg differentBtn, ColorTextViewCircleBg feedbackBtn,
        ColorTextViewCircleBg helpBtn, ShapeableImageView imageView, ImageView leftIv,
        ImageView newYearTv, ColorTextViewCircleBg officialBtn, ColorTextViewCircleBg permissionBtn,
        TextView privateAgreeTv, ImageView rightIv, ColorTextViewCircleBg settingBtn,
        TextSwitcher textSwitcher, CommonTitleCollectLayoutBinding commonTitle,
        ColorTextViewCircleBg updateBtn, TextView userAgreeTv, TextView versionTv) {
        // super must run first. The base class keeps the root and sizes its table of observed
        // local fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentTv = contentTv;
        this.copyrightTv = copyrightTv;
        this.developTv = developTv;
        this.differentBtn = differentBtn;
        this.feedbackBtn = feedbackBtn;
        this.helpBtn = helpBtn;
        this.imageView = imageView;
        this.leftIv = leftIv;
        this.newYearTv = newYearTv;
        this.officialBtn = officialBtn;
        this.permissionBtn = permissionBtn;
        this.privateAgreeTv = privateAgreeTv;
        this.rightIv = rightIv;
        this.settingBtn = settingBtn;
        this.textSwitcher = textSwitcher;
        this.commonTitle = commonTitle;
        this.updateBtn = updateBtn;
        this.userAgreeTv = userAgreeTv;
        this.versionTv = versionTv;
    }

    /**
     * This field is declared after the constructor but is still assigned there. Java lets a blank
     * final field be set in a constructor wherever it is declared, provided every path sets it
     * exactly once.
     */
    @NonNull
    public final TextView versionTv;

    @NonNull
    public final CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final ColorTextViewCircleBg updateBtn;

    @NonNull
    public final TextView userAgreeTv;
}
