/*
 * Holds the image screen's views for callers: an image view, refresh and save buttons, and an
 * included title binding. All four are final and are set once by the constructor.
 * ActivityLolImageBindingImpl supplies them by casting entries of its mapped array.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLolImageBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.caldatra.base.widget.color.ColorTextViewBg refreshBtn;

  @NonNull
  public final com.caldatra.base.widget.color.ColorTextViewBg saveBtn;

  /**
   * Parameter order is image, refresh, save, then title, which differs from field order; a caller
   * must cast each argument to match.
   */
  public ActivityLolImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      com.caldatra.base.widget.color.ColorTextViewBg refreshBtn,
      com.caldatra.base.widget.color.ColorTextViewBg saveBtn,
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshBtn = refreshBtn;
    this.saveBtn = saveBtn;
    this.commonTitle = commonTitle;
  }
}
