/*
 * Declares the view handles for a dialog layout: six TextViews named menuType and menuType0 to
 * menuType4, plus menuType5, which is a ColorTextViewCircleBg rather than a plain TextView.
 * SoftDetailDialogLayoutBindingImpl supplies the views, and the constructor only stores them in
 * final @NonNull fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorTextViewCircleBg;

public abstract class SoftDetailDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuType;

  @NonNull
  public final TextView menuType0;

  @NonNull
  public final TextView menuType1;

  @NonNull
  public final TextView menuType2;

  @NonNull
  public final TextView menuType3;

  @NonNull
  public final TextView menuType4;

  @NonNull
  public final ColorTextViewCircleBg menuType5;

  /**
   * Parameters are assigned by position. The six TextView arguments can be reordered and still
   * compile, so the Impl must pass bindings 1 to 7 in exactly this order.
   */
  public SoftDetailDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView menuType, TextView menuType0, TextView menuType1,
      TextView menuType2, TextView menuType3, TextView menuType4, ColorTextViewCircleBg menuType5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuType = menuType;
    this.menuType0 = menuType0;
    this.menuType1 = menuType1;
    this.menuType2 = menuType2;
    this.menuType3 = menuType3;
    this.menuType4 = menuType4;
    this.menuType5 = menuType5;
  }
}
