/*
 * Abstract holder for a RelativeLayout root, a seek bar, a ZoomView and an included title binding.
 * Unlike the other holders here, it keeps the root as a field and receives it through the
 * constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.ZoomView;

public abstract class ActivityZoomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar sbZoom;

  @NonNull
  public final CommonTitleCollectLayoutBinding title;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Each argument is stored unchanged in the field of the same name; the subclass must pass them
   * in this order.
   */
  public ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatSeekBar sbZoom, CommonTitleCollectLayoutBinding title,
      ZoomView zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sbZoom = sbZoom;
    this.title = title;
    this.zoomView = zoomView;
  }
}
