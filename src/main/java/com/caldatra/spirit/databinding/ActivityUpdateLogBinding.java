/*
 * Holds typed references to the update log screen's views: the included black title layout's
 * binding, a ColorTextView title and a BottomWebView. A subclass locates these views, and the
 * constructor sets each one once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleBlackLayoutBinding;
import com.caldatra.base.widget.BottomWebView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityUpdateLogBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBlackLayoutBinding titleBinding;

  @NonNull
  public final ColorTextView titleText;

  @NonNull
  public final BottomWebView webView;

  public ActivityUpdateLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBlackLayoutBinding titleBinding, ColorTextView titleText, BottomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.titleText = titleText;
    this.webView = webView;
  }
}
