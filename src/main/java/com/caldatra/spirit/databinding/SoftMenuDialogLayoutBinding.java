/*
 * Declares the view handles for a menu dialog layout: one plain TextView, menuType0, followed by
 * five ColorTextView items, menuType1 to menuType5. SoftMenuDialogLayoutBindingImpl supplies the
 * views, and the constructor only copies them into final @NonNull fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorTextView;

public abstract class SoftMenuDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuType0;

  @NonNull
  public final ColorTextView menuType1;

  @NonNull
  public final ColorTextView menuType2;

  @NonNull
  public final ColorTextView menuType3;

  @NonNull
  public final ColorTextView menuType4;

  @NonNull
  public final ColorTextView menuType5;

  /**
   * The five ColorTextView parameters share a type, so a reordered call still compiles. The Impl
   * must pass bindings 1 to 6 in this exact order.
   */
  public SoftMenuDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuType0, ColorTextView menuType1, ColorTextView menuType2,
      ColorTextView menuType3, ColorTextView menuType4, ColorTextView menuType5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuType0 = menuType0;
    this.menuType1 = menuType1;
    this.menuType2 = menuType2;
    this.menuType3 = menuType3;
    this.menuType4 = menuType4;
    this.menuType5 = menuType5;
  }
}
