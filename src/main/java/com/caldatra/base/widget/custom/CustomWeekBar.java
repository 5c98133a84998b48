/*
 * Week header for the calendar library's WeekBar, inflated from a layout of day labels on a white
 * background. When a date is selected, it clears the previously marked label, marks the label for
 * the new date and remembers its index. When the week start changes, it relabels every child from
 * a day-name array shifted to the new first day.
 */
package com.caldatra.base.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

/**
 * 自定义星期栏
 */

public class CustomWeekBar extends WeekBar {

    /**
     * Index of the marked child; it starts at 0, so the first selection clears child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(com.caldatra.base.R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // This has to run before the field is overwritten, because it relies on the old index.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int viewIndexByCalendar = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(viewIndexByCalendar).setSelected(true);
        mPreSelectedIndex = viewIndexByCalendar;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        // Every child must be a TextView or the cast throws, and each child position indexes the
        // day-name array.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int position, int weekStart) {
        String[] weekString = getContext().getResources().getStringArray(com.caldatra.base.R.array.chinese_week_string_array);
        // weekStart 1 keeps array order; 2 shifts forward, so position 0 reads index 1 and
        // position 6 wraps to 0; any other value shifts back, so position 0 reads index 6.
        if (weekStart == 1) {
            return weekString[position];
        }

        if (weekStart == 2) {
            return weekString[(position == 6) ? 0 : position + 1];
        } else {
            return weekString[(position == 0) ? 6 : position - 1];
        }
    }
}
