/*
 * Holds final references to the plumb screen's views: a ZoomView, several image views, a text view
 * and a ColorImageView. A subclass passes them in through the constructor, and this class stores
 * each one once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.ZoomView;
import com.caldatra.base.widget.color.ColorImageView;

public abstract class ActivityPlumbBinding extends ViewDataBinding {
  @NonNull
  public final TextView backOffText;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView plumbBgIcon;

  @NonNull
  public final ImageView pointerIcon;

  @NonNull
  public final ColorImageView rightButton;

  @NonNull
  public final ZoomView zoomView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because this layout
   * has no include. Each view is stored as given.
   */
  public ActivityPlumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backOffText, ImageView cameraIcon, ImageView plumbBgIcon, ImageView pointerIcon,
      ColorImageView rightButton, ZoomView zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backOffText = backOffText;
    this.cameraIcon = cameraIcon;
    this.plumbBgIcon = plumbBgIcon;
    this.pointerIcon = pointerIcon;
    this.rightButton = rightButton;
    this.zoomView = zoomView;
  }
}
