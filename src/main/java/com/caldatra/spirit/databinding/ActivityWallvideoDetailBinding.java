/*
 * Holds typed references to the wallvideo detail screen's views: two ColorImageView buttons, a
 * ColorTextViewCircleBg, a title text and a LinearLayoutCompat, plus a SmartRefreshLayout and a
 * RecyclerView. No included layout is involved, so every field is a plain view. The constructor
 * stores each one once from views that a subclass locates.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWallvideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ColorImageView backButton;

  @NonNull
  public final ColorTextViewCircleBg changeButton;

  @NonNull
  public final ColorImageView rightButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final ColorTextView titleText;

  /**
   * Parameters arrive in declaration order, which a subclass must match when it passes the views
   * it located.
   */
  public ActivityWallvideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorImageView backButton, ColorTextViewCircleBg changeButton, ColorImageView rightButton,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayoutCompat titleLayout,
      ColorTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.changeButton = changeButton;
    this.rightButton = rightButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
