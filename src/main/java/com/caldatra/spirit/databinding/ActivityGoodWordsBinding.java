/*
 * Holds a ColorTextViewBg button, a TextView and an included title binding for one screen, each
 * set once in the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewBg;

public abstract class ActivityGoodWordsBinding extends ViewDataBinding {
  @NonNull
  public final ColorTextViewBg refreshBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayoutBinding;

  /**
   * The views are stored in parameter order. The subclass passes slot 3, then 2, then 1 to fit it.
   */
  public ActivityGoodWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorTextViewBg refreshBtn, TextView textView, CommonTitleCollectLayoutBinding titleLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBtn = refreshBtn;
    this.textView = textView;
    this.titleLayoutBinding = titleLayoutBinding;
  }
}
