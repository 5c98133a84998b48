/*
 * Abstract binding that holds references to the about page's views, filled once through the
 * constructor by the concrete subclass and never reassigned. The title is held as the binding of
 * an included layout, not as a view, so its own views are reached through it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_about_us_layout: the about page (backdrop, version, official site, feedback and agreement links).
 */
public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {

    /**
     * Nested binding of the included title layout; the subclass registers it so that its rebinds
     * follow this one.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final android.widget.TextView copyrightTv;

    @NonNull
    public final android.widget.TextView feedbackBtn;

    @NonNull
    public final com.caldatra.spirit.widget.MissView missView;

    @NonNull
    public final android.widget.ImageView newYearIv;

    @NonNull
    public final android.widget.TextView officalBtn;

    @NonNull
    public final android.widget.TextView privateAgree;

    @NonNull
    public final android.widget.TextView userAgree;

    @NonNull
    public final android.widget.TextView versionTv;

    /**
     * Parameters arrive in the order the subclass casts them from slots 1 through 9; swapping two
     * of the same type would compile and bind the wrong views.
     */
    public ActivityAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
            android.widget.TextView copyrightTv,
            android.widget.TextView feedbackBtn,
            com.caldatra.spirit.widget.MissView missView,
            android.widget.ImageView newYearIv,
            android.widget.TextView officalBtn,
            android.widget.TextView privateAgree,
            android.widget.TextView userAgree,
            android.widget.TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.copyrightTv = copyrightTv;
        this.feedbackBtn = feedbackBtn;
        this.missView = missView;
        this.newYearIv = newYearIv;
        this.officalBtn = officalBtn;
        this.privateAgree = privateAgree;
        this.userAgree = userAgree;
        this.versionTv = versionTv;
    }
}
