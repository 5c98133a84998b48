package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for CalendarView's WeekBar (com.haibin.calendarview, a modified fork, not served
 * here): the row of week-day names above the days, a horizontal LinearLayout whose children are
 * the seven names in the order the week starts with (1 Sunday, 2 Monday, 7 Saturday).
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        // Starts with no children; the library's WeekBar inflates its seven day names here.
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** A day was selected; a custom bar marks its week-day. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The week now starts with another day; a custom bar renames its children. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The position of the calendar's week-day in the bar, for a week starting with weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
