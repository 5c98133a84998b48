/*
 * Holds typed, non-null references to the views of a layout with three StringScrollPicker fields
 * named for year, month and day. It also holds a bottom LinearLayout, a close view, and four texts
 * named cancel, confirm, average and lunar. A subclass finds the views and passes them to the
 * constructor, which sets each final field once.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.calendarchange.StringScrollPicker;

public abstract class PopupWindowCalendarSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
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

  public PopupWindowCalendarSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, View closeButton,
      StringScrollPicker dayPicker, StringScrollPicker monthPicker, StringScrollPicker yearPicker,
      TextView averageTv, TextView cancelTv, TextView confirmTv, TextView lunarTv) {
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
