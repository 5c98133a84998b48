/*
 * Holds typed, non-null references to the views of a layout with a close icon, a RecyclerView, a
 * submit text and a title text. A subclass finds these views and hands them to the constructor,
 * which sets each final field once. Callers then reach the views through the fields.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawTypeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleTv;

  public DrawTypeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView listView, TextView submitButton, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.listView = listView;
    this.submitButton = submitButton;
    this.titleTv = titleTv;
  }
}
