/*
 * Holds final references to the calendar screen's fifteen views, all assigned once by the
 * constructor. The parameters and fields follow alphabetical order of field name, not the order of
 * the views in the layout. The concrete subclass therefore has to pick each view from its slot and
 * pass it at the matching position.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_calendar_layout: the date header, the month view's container,
 * the lunar and stem-branch lines, the good and bad hours, what the day suits and avoids, and the
 * buttons (pick a date, today, settings, wealth god).
 */
public abstract class ActivityCalendarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout calendarLayout;
    @NonNull
    public final android.widget.TextView changeBtn;
    @NonNull
    public final android.widget.TextView godBtn;
    @NonNull
    public final android.widget.TextView jiText;
    @NonNull
    public final android.widget.TextView lunarDayText;
    @NonNull
    public final android.widget.TextView lunarInfoText;
    @NonNull
    public final android.widget.TextView lunarYearMonthText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView settingBtn;
    @NonNull
    public final android.widget.TextView solarDayText;
    @NonNull
    public final android.widget.TextView solarWeekOfDayText;
    @NonNull
    public final android.widget.TextView solarYearMonthText;
    @NonNull
    public final android.widget.TextView todayBtn;
    @NonNull
    public final android.widget.TextView wuxingText;
    @NonNull
    public final android.widget.TextView yiText;

    /**
     * A caller must pass views in this alphabetical order. For example, calendarLayout comes first
     * even though the subclass takes it from slot 7.
     */
    public ActivityCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout calendarLayout
        , android.widget.TextView changeBtn
        , android.widget.TextView godBtn
        , android.widget.TextView jiText
        , android.widget.TextView lunarDayText
        , android.widget.TextView lunarInfoText
        , android.widget.TextView lunarYearMonthText
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView settingBtn
        , android.widget.TextView solarDayText
        , android.widget.TextView solarWeekOfDayText
        , android.widget.TextView solarYearMonthText
        , android.widget.TextView todayBtn
        , android.widget.TextView wuxingText
        , android.widget.TextView yiText) {
        // Passes the component, the root and the observed-field count to ViewDataBinding before
        // the fifteen views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.changeBtn = changeBtn;
        this.godBtn = godBtn;
        this.jiText = jiText;
        this.lunarDayText = lunarDayText;
        this.lunarInfoText = lunarInfoText;
        this.lunarYearMonthText = lunarYearMonthText;
        this.rootLayout = rootLayout;
        this.settingBtn = settingBtn;
        this.solarDayText = solarDayText;
        this.solarWeekOfDayText = solarWeekOfDayText;
        this.solarYearMonthText = solarYearMonthText;
        this.todayBtn = todayBtn;
        this.wuxingText = wuxingText;
        this.yiText = yiText;
    }
}
