/*
 * Gives callers the tools screen's views: a colored ConstraintLayout, a RecyclerView, a
 * round-background text view and the included title binding. All four are final and assigned once
 * by the constructor. No subclass supplying them is shown here, so their source slots cannot be
 * traced in this file.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyToolsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatra.base.widget.color.ColorConstraintLayout colorLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

  @NonNull
  public final com.caldatra.base.widget.color.ColorTextViewCircleBg circleBg;

  /**
   * Arguments come as color layout, recycler view, title binding, then circle view; each must be
   * cast to match this order.
   */
  public ActivityMyToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatra.base.widget.color.ColorConstraintLayout colorLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
      com.caldatra.base.widget.color.ColorTextViewCircleBg circleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLayout = colorLayout;
    this.recyclerView = recyclerView;
    // Stored like the views, so the included title's binding is reachable directly from this
    // object.
    this.commonTitle = commonTitle;
    this.circleBg = circleBg;
  }
}
