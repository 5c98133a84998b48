/*
 * Declares the typed view references for a layout holding a progress bar, an included
 * collect-style title layout and a MyWebView. The subclass passes each one in, mapped from the
 * inflated tree, and it is stored once in a final field.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.greenWebView.MyWebView;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayout;

  @NonNull
  public final MyWebView webView;

  public ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CommonTitleCollectLayoutBinding titleLayout, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }
}
