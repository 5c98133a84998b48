/*
 * Abstract holder for sixteen views: ten buttons btn0 to btn9, buttons btnClr, btnNegate and
 * btnPt, the ImageButton ivDel, and the TextViews tvInput and tvResults. The constructor stores
 * each argument in the field of the same name. It takes no title binding, so a subclass must keep
 * that itself.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWordFigureConversionBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnClr;

  @NonNull
  public final Button btnNegate;

  @NonNull
  public final Button btnPt;

  /**
   * The only ImageButton; every other input here is a Button.
   */
  @NonNull
  public final ImageButton ivDel;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvResults;

  /**
   * The parameter order is btn0 to btn9, then btnClr, btnNegate, btnPt, ivDel, tvInput and
   * tvResults. The subclass passes its array slots in exactly this order.
   */
  public ActivityWordFigureConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4,
      Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnClr,
      Button btnNegate, Button btnPt, ImageButton ivDel, TextView tvInput, TextView tvResults)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClr = btnClr;
    this.btnNegate = btnNegate;
    this.btnPt = btnPt;
    this.ivDel = ivDel;
    this.tvInput = tvInput;
    this.tvResults = tvResults;
  }
}
