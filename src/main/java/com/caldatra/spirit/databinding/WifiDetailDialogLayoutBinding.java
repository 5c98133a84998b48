/*
 * Abstract binding base that holds non-null references to a dialog's two buttons and six text
 * views. A generated subclass maps the layout and passes the views to this constructor, and
 * callers then reach them through these final fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WifiDetailDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogClose;

  @NonNull
  public final TextView dialogContent1;

  @NonNull
  public final TextView dialogContent2;

  @NonNull
  public final TextView dialogContent3;

  @NonNull
  public final TextView dialogContent4;

  @NonNull
  public final TextView dialogContent5;

  @NonNull
  public final TextView dialogContent6;

  @NonNull
  public final Button dialogOk;

  /**
   * The parameter cancelButton is stored in dialogClose and submitButton in dialogOk. Callers must
   * pass the six TextViews in numbered order, because their types cannot tell them apart.
   */
  public WifiDetailDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView dialogContent1, TextView dialogContent2,
      TextView dialogContent3, TextView dialogContent4, TextView dialogContent5,
      TextView dialogContent6, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = cancelButton;
    this.dialogContent1 = dialogContent1;
    this.dialogContent2 = dialogContent2;
    this.dialogContent3 = dialogContent3;
    this.dialogContent4 = dialogContent4;
    this.dialogContent5 = dialogContent5;
    this.dialogContent6 = dialogContent6;
    this.dialogOk = submitButton;
  }
}
