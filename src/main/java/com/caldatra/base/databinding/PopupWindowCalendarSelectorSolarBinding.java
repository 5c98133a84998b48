/*
 * Holds the same nine view references, with the same types and names, as
 * PopupWindowCalendarSelectorBinding, but for a separate layout. These are the year, month and day
 * StringScrollPicker fields, a bottom LinearLayout, a plain close View and four TextViews. A
 * subclass supplies the views to the constructor, which sets each final field once.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.calendarchange.StringScrollPicker;

public abstract class PopupWindowCalendarSelectorSolarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View closeButton;

  @NonNull
  public final StringScrollPicker dayPicker;

  @NonNull
  public final StringScrollPicker monthPicker;

  @NonNull
  public final StringScrollPicker yearPicker;

  @NonNull
  public final TextView averageTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView lunarTv;

  public PopupWindowCalendarSelectorSolarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, View closeButton,
      StringScrollPicker dayPicker, StringScrollPicker monthPicker, StringScrollPicker yearPicker,
      TextView averageTv, TextView cancelTv, TextView confirmTv, TextView lunarTv) {
    // Fields are assigned only after the superclass constructor returns, so the views are not
    // reachable through this object while ViewDataBinding sets itself up.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.averageTv = averageTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.lunarTv = lunarTv;
  }
}
