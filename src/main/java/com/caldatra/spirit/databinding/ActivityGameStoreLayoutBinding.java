/*
 * Holds the views of a screen made of a ColorConstraintLayout root, a LinearLayoutCompat, a
 * ShapeableImageView, a TextView, a Button and a RecyclerView, each set once in the constructor.
 * Unlike the title-collect screens, it keeps no included layout binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.color.ColorConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityGameStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final ColorConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field order, not the order the subclass maps slots. A subclass must pass
   * each view in this position, since the types alone would not catch a mix-up between two views
   * of the same type.
   */
  public ActivityGameStoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backBtn, RecyclerView recyclerView, Button rightBtn,
      ColorConstraintLayout rootLayout, LinearLayoutCompat titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
