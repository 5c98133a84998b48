/*
 * Holds direct references to the calendar fragment's views so callers can reach them without
 * looking them up. A concrete subclass maps the inflated layout and passes each view through the
 * constructor. Each field is final and marked non-null, and it is set once from the matching
 * argument. The base ViewDataBinding keeps the root and the rebinding machinery, so this class
 * adds only the view fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_calendar_fragment: the date header, the month view's container,
 * the day's lunar and stem-branch lines with its good and bad hours, and the today and detail
 * buttons.
 */
public abstract class FragmentCalendarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout calendarLayout;
    @NonNull
    public final android.widget.TextView detailButton;
    @NonNull
    public final android.widget.TextView lunarDayText;
    @NonNull
    public final android.widget.TextView lunarYearMonthText;
    @NonNull
    public final android.widget.TextView solarDayText;
    @NonNull
    public final android.widget.TextView solarWeekOfDayText;
    @NonNull
    public final android.widget.TextView solarWeekText;
    @NonNull
    public final android.widget.TextView solarYearMonthText;
    @NonNull
    public final android.widget.TextView todayButton;
    @NonNull
    public final android.widget.TextView wuxingText;

    /**
     * Passes the binding component, root and count of observed local fields to ViewDataBinding,
     * then stores each view. Nine arguments share the TextView type, so a caller that swaps two of
     * them still compiles but wires the wrong widget. The subclass must hand the views over in
     * exactly this parameter order.
     */
    public FragmentCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout calendarLayout
        , android.widget.TextView detailButton
        , android.widget.TextView lunarDayText
        , android.widget.TextView lunarYearMonthText
        , android.widget.TextView solarDayText
        , android.widget.TextView solarWeekOfDayText
        , android.widget.TextView solarWeekText
        , android.widget.TextView solarYearMonthText
        , android.widget.TextView todayButton
        , android.widget.TextView wuxingText) {
        // Runs before any field is assigned, as Java requires, so the base class already holds the
        // root when the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.detailButton = detailButton;
        this.lunarDayText = lunarDayText;
        this.lunarYearMonthText = lunarYearMonthText;
        this.solarDayText = solarDayText;
        this.solarWeekOfDayText = solarWeekOfDayText;
        this.solarWeekText = solarWeekText;
        this.solarYearMonthText = solarYearMonthText;
        this.todayButton = todayButton;
        this.wuxingText = wuxingText;
    }
}
