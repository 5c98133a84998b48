/*
 * Holds the views of the low-man screen: a round copy button, the included title binding, a text
 * view and the root ConstraintLayout. Unlike the sibling bindings here, the root is a field of
 * this class, so the subclass passes it in rather than declaring its own.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLowManBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatra.base.widget.color.ColorTextViewCircleBg copyBtn;

  @NonNull
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The order is copy button, root, text view, title; ActivityLowManBindingImpl passes slots 3, 0,
   * 2 and 1 to match.
   */
  public ActivityLowManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatra.base.widget.color.ColorTextViewCircleBg copyBtn,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView textView,
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.commonTitle = commonTitle;
  }
}
