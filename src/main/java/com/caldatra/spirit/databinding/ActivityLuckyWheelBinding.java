/*
 * Declares the typed references for a layout holding an extended floating action button, an image,
 * a LuckPanLayout, a RotatePan and an included title binding. The constructor passes the
 * component, root and field count to ViewDataBinding, then stores each reference once in a final
 * field for callers to use directly.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.tools.LuckPanLayout;
import com.caldatra.base.widget.tools.RotatePan;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityLuckyWheelBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabButton;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final LuckPanLayout luckPanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayout;

  /**
   * The parameters arrive in a fixed order, which the subclass must follow when it casts its
   * mapped slots.
   */
  public ActivityLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabButton, ImageView goImage, LuckPanLayout luckPanLayout,
      RotatePan rotatePan, CommonTitleCollectLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.goImage = goImage;
    this.luckPanLayout = luckPanLayout;
    this.rotatePan = rotatePan;
    this.titleLayout = titleLayout;
  }
}
