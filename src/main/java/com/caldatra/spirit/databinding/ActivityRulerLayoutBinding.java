/*
 * Holds non-null final references to the ruler screen's buttons, hint text and ruler view. The
 * constructor sets each one once, after ViewDataBinding is given the component, root and field
 * count.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityRulerLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView backButton;

  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView rightButton;

  @NonNull
  public final android.widget.TextView rulerTextHint;

  @NonNull
  public final com.caldatra.base.widget.RulerView rulerView;

  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView settingButton;

  /**
   * Three ColorImageView parameters sit in this list, so swapping backButton, rightButton or
   * settingButton at a call site compiles and silently binds the wrong view.
   */
  public ActivityRulerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatra.base.widget.color.ColorImageView backButton,
      com.caldatra.base.widget.color.ColorImageView rightButton,
      android.widget.TextView rulerTextHint,
      com.caldatra.base.widget.RulerView rulerView,
      com.caldatra.base.widget.color.ColorImageView settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.rulerTextHint = rulerTextHint;
    this.rulerView = rulerView;
    this.settingButton = settingButton;
  }
}
