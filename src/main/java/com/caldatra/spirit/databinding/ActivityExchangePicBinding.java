/*
 * Holds the views of a screen made of a ConstraintLayout root, two ColorTextViewCircleBg views and
 * an included title binding, each set once in the constructor. The parent ViewDataBinding receives
 * the binding component, the root view and the local field count, and a subclass does the view
 * lookup and the bind passes.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;

public abstract class ActivityExchangePicBinding extends ViewDataBinding {
  @NonNull
  public final ColorTextViewCircleBg exchangeLock;

  @NonNull
  public final ColorTextViewCircleBg exchangeWall;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayoutBinding;

  /**
   * _localFieldCount is the number of observed local fields the parent reserves ids for. The two
   * ColorTextViewCircleBg arguments share a type, so swapping them at a call site would still
   * compile.
   */
  public ActivityExchangePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorTextViewCircleBg exchangeLock, ColorTextViewCircleBg exchangeWall,
      ConstraintLayout rootLayout, CommonTitleCollectLayoutBinding titleLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeLock = exchangeLock;
    this.exchangeWall = exchangeWall;
    this.rootLayout = rootLayout;
    this.titleLayoutBinding = titleLayoutBinding;
  }
}
