/*
 * Declares the typed view references for a layout holding a BottomWebView, a progress bar and an
 * included black title layout. Each is a final field set once in the constructor, so the subclass
 * only has to supply them from the inflated tree.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.BottomWebView;

public abstract class ActivityBottomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final BottomWebView commonWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTitleBlackLayoutBinding titleLayout;

  public ActivityBottomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomWebView commonWebView, ProgressBar progressBar, CommonTitleBlackLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWebView = commonWebView;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
  }
}
