/*
 * Holds typed references to the wallvideo screen's views: a SmartRefreshLayout, the root
 * ConstraintLayout, a RecyclerView and the included collect title binding. A subclass locates them
 * in the inflated tree, and the constructor stores each one in a final field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWallvideoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleBinding;

  public ActivityWallvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, RecyclerView recyclerView,
      CommonTitleCollectLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
  }
}
