/*
 * Holds typed, non-null references to four views of a dialog layout: a title text, an EditText for
 * content, and cancel and submit texts. A subclass passes them to the constructor, which sets each
 * final field once.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RulerDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView submitTv;

  public RulerDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, EditText contentEdit, TextView titleTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.contentEdit = contentEdit;
    this.titleTv = titleTv;
    this.submitTv = submitTv;
  }
}
