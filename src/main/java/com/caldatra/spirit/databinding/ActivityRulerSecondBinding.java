/*
 * Holds non-null final references to the second ruler screen's three buttons and its tools
 * RulerView, each filled once by the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityRulerSecondBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView backButton;

  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView rightButton;

  @NonNull
  public final com.caldatra.base.widget.tools.RulerView rulerView;

  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView settingButton;

  /**
   * Three adjacent ColorImageView parameters mean a reordered call still compiles. rulerView here
   * is the tools RulerView, a different type from the one in ActivityRulerLayoutBinding.
   */
  public ActivityRulerSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatra.base.widget.color.ColorImageView backButton,
      com.caldatra.base.widget.color.ColorImageView rightButton,
      com.caldatra.base.widget.tools.RulerView rulerView,
      com.caldatra.base.widget.color.ColorImageView settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.rulerView = rulerView;
    this.settingButton = settingButton;
  }
}
