/*
 * Holds typed references to the eight views of the permission list screen, so callers reach them
 * as fields instead of looking each one up by id. A concrete subclass finds the views in the
 * inflated tree, casts them and passes them to this constructor. The constructor first hands the
 * binding bookkeeping values to the base class and then stores each view once, so the fields never
 * change afterwards.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.CallbackEditText;
import com.caldatra.base.widget.color.ColorConstraintLayout;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextViewBg;

public abstract class ActivityPermissionListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;
    @NonNull
    public final ColorConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat permissionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColorTextViewBg rightBtn;
    @NonNull
    public final ConstraintLayout statusBar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final CallbackEditText titleBtn;

    /**
     * _localFieldCount goes to the base class, which keeps one observer slot per observable field;
     * the subclass shown passes 0 because it watches no observable fields.
     */
    public ActivityPermissionListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorImageView backBtn, ColorConstraintLayout rootLayout, LinearLayoutCompat permissionLayout, RecyclerView recyclerView, ColorTextViewBg rightBtn, ConstraintLayout statusBar, TextView titleTv, CallbackEditText titleBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.rootLayout = rootLayout;
        this.permissionLayout = permissionLayout;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
        this.titleBtn = titleBtn;
    }
}
