/*
 * Holds an ImageView, a ColorTextViewBg button and an included title binding for one screen, each
 * set once in the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewBg;

public abstract class ActivityFastImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ColorTextViewBg shareBtn;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayoutBinding;

  /**
   * The first three arguments go to ViewDataBinding. The views are stored as given, so the
   * subclass must pass them in this order.
   */
  public ActivityFastImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ColorTextViewBg shareBtn,
      CommonTitleCollectLayoutBinding titleLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shareBtn = shareBtn;
    this.titleLayoutBinding = titleLayoutBinding;
  }
}
