/*
 * Holds typed, non-null references to six views of a dialog: a cancel icon, a content text, an
 * inner ConstraintLayout, a download ProgressBar, a submit Button and a title text. A subclass
 * supplies them through the constructor, which sets each final field once.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PgyerUpdateDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final TextView contentTv;

  /**
   * A child container inside the layout, filled from slot 1. It is separate from the root view,
   * which the subclass keeps on its own from slot 0.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTv;

  public PgyerUpdateDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelImageView, TextView contentTv,
      ConstraintLayout dialogLayout, ProgressBar downloadProgressBar, Button submitButton,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.contentTv = contentTv;
    this.dialogLayout = dialogLayout;
    this.downloadProgressBar = downloadProgressBar;
    this.submitButton = submitButton;
    this.titleTv = titleTv;
  }
}
