/*
 * Declares typed references for a layout with a plain WebView, a progress bar and an included
 * collect-style title layout. Each one is stored once in a final field by the constructor, and a
 * subclass supplies them from the inflated tree.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayout;

  public ActivityNewWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ProgressBar progressBar, CommonTitleCollectLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
  }
}
