/*
 * Declares the phone screen's binding type: one public final field per view, each handed in
 * through a single constructor and never reassigned. Callers read these fields to reach the circle
 * bars, text views and images directly, while the concrete subclass decides which mapped view
 * fills which field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.CustomCircleBar;

public abstract class FragmentPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backBg1;

  @NonNull
  public final View backBg2;

  @NonNull
  public final View backBg3;

  /**
   * batteryBar, memoryBar and romBar all share the CustomCircleBar type, so passing them in the
   * wrong order would not fail any cast and would silently cross the fields.
   */
  @NonNull
  public final CustomCircleBar batteryBar;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final CustomCircleBar memoryBar;

  @NonNull
  public final TextView memoryTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final ImageView phoneIv2;

  @NonNull
  public final ImageView phoneIv3;

  @NonNull
  public final ImageView phoneIv4;

  @NonNull
  public final ImageView phoneIv5;

  @NonNull
  public final TextView phoneTv1;

  @NonNull
  public final TextView phoneTv2;

  @NonNull
  public final TextView phoneTv3;

  @NonNull
  public final TextView phoneTv4;

  @NonNull
  public final TextView phoneTv5;

  @NonNull
  public final TextView phoneTv6;

  @NonNull
  public final ImageView previewBattery;

  @NonNull
  public final CustomCircleBar romBar;

  @NonNull
  public final TextView romTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are matched purely by position, so their order here must match the subclass's super
   * call exactly; for example, the fourth view argument, batteryBar, receives slot 8 of the mapped
   * array. _localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * subclass passes 0.
   */
  public FragmentPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBg1, View backBg2, View backBg3, CustomCircleBar batteryBar,
      ConstraintLayout batteryLayout, ImageView batteryLevel, TextView batteryPercent,
      TextView batteryTv, CustomCircleBar memoryBar, TextView memoryTv, ImageView phoneIv,
      ImageView phoneIv2, ImageView phoneIv3, ImageView phoneIv4, ImageView phoneIv5,
      TextView phoneTv1, TextView phoneTv2, TextView phoneTv3, TextView phoneTv4, TextView phoneTv5,
      TextView phoneTv6, ImageView previewBattery, CustomCircleBar romBar, TextView romTv,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBg1 = backBg1;
    this.backBg2 = backBg2;
    this.backBg3 = backBg3;
    this.batteryBar = batteryBar;
    this.batteryLayout = batteryLayout;
    this.batteryLevel = batteryLevel;
    this.batteryPercent = batteryPercent;
    this.batteryTv = batteryTv;
    this.memoryBar = memoryBar;
    this.memoryTv = memoryTv;
    this.phoneIv = phoneIv;
    this.phoneIv2 = phoneIv2;
    this.phoneIv3 = phoneIv3;
    this.phoneIv4 = phoneIv4;
    this.phoneIv5 = phoneIv5;
    this.phoneTv1 = phoneTv1;
    this.phoneTv2 = phoneTv2;
    this.phoneTv3 = phoneTv3;
    this.phoneTv4 = phoneTv4;
    this.phoneTv5 = phoneTv5;
    this.phoneTv6 = phoneTv6;
    this.previewBattery = previewBattery;
    this.romBar = romBar;
    this.romTv = romTv;
    // rootLayout is the root view itself, slot 0, not a child found by id.
    this.rootLayout = rootLayout;
  }
}
