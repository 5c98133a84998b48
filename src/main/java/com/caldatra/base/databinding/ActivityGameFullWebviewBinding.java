/*
 * Declares typed references to six views of a game web page layout: a shapeable back button, a
 * plain WebView, a progress bar, a right button, a status-bar container and title text. There are
 * no variables or included layouts. Each view is held in a final field and assigned once by the
 * constructor.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityGameFullWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final WebView commonWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rightButton;

  /**
   * The subclass casts the mapped view to LinearLayout, so the layout must use that type (or a
   * subclass) here.
   */
  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView titleText;

  public ActivityGameFullWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backButton, WebView commonWebView,
      ProgressBar progressBar, Button rightButton, LinearLayout statusBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commonWebView = commonWebView;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.statusBar = statusBar;
    this.titleText = titleText;
  }
}
