/*
 * Declares the typed references for a layout with close, save and switch-camera images, a
 * filter-name text, a GPUImageView, a ColorImageView button and a LinearLayout title bar. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores each
 * reference in a final field. Unlike the title bars elsewhere here, this one is a plain
 * LinearLayout rather than an included binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class ActivityMagicCameraFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView filterNameText;

  @NonNull
  public final GPUImageView gpuImageView;

  @NonNull
  public final ColorImageView rightButton;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView switchCameraImage;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Each parameter is assigned as given; the subclass must pass the views in this exact order.
   */
  public ActivityMagicCameraFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, TextView filterNameText,
      GPUImageView gpuImageView, ColorImageView rightButton, ImageView saveImage,
      ImageView switchCameraImage, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.filterNameText = filterNameText;
    this.gpuImageView = gpuImageView;
    this.rightButton = rightButton;
    this.saveImage = saveImage;
    this.switchCameraImage = switchCameraImage;
    this.titleLayout = titleLayout;
  }
}
