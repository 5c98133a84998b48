/*
 * Exposes the love-words screen's views: a refresh button, a text view and the included title
 * binding. Each is final and assigned once in the constructor from arguments that
 * ActivityLoveWordsBindingImpl casts out of its mapped array.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoveWordsBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

  @NonNull
  public final com.caldatra.base.widget.color.ColorTextViewBg refreshBtn;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Arguments come as refresh button, text view, then title; a caller must match this order, not
   * the field order.
   */
  public ActivityLoveWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatra.base.widget.color.ColorTextViewBg refreshBtn, android.widget.TextView textView,
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBtn = refreshBtn;
    this.textView = textView;
    this.commonTitle = commonTitle;
  }
}
