/*
 * Fills the three wheels once in the constructor, with year rows 1900 to 2100 and fixed rows 1 to
 * 12 and 1 to 31, and keeps the date to open on in three fields that the setters change and only
 * show() reads. show() turns that date into wheel positions; confirm() turns the positions back
 * into numbers, caps the day to the real month length, closes the popup and then calls the
 * callback.
 */
package com.caldatra.base.widget.calendarchange;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.caldatra.base.R;
import com.caldatra.base.databinding.PopupWindowCalendarSelectorSolarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom popup with three wheels (year, month, day of the Gregorian calendar). Confirming hands the
 * chosen date to the callback as {"year": "2024年", "month": "3月", "day": "7日"}.
 */
public class CalendarSelectorSolar {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final ICalendarSelectorCallBack callBack;
    private final PopupWindowCalendarSelectorSolarBinding binding;
    private final PopupWindow popupWindow;
    private int mSelectedYear;
    private int mSelectedMonth;
    private int mSelectedDay;

    public CalendarSelectorSolar(Activity activity, int year, int month, int day, ICalendarSelectorCallBack callBack) {
        this.callBack = callBack;
        this.mSelectedYear = year;
        this.mSelectedMonth = month;
        this.mSelectedDay = day;
        // Inflated without a parent; its root becomes the popup's content, full screen and
        // focusable.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_window_calendar_selector_solar, null, false);
        binding.yearPicker.setData(numbers(FIRST_YEAR, LAST_YEAR, "年"));
        binding.monthPicker.setData(numbers(1, 12, "月"));
        binding.dayPicker.setData(numbers(1, 31, "日"));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.closeButton.setOnClickListener(v -> popupWindow.dismiss());
        binding.cancelTv.setOnClickListener(v -> popupWindow.dismiss());
        binding.confirmTv.setOnClickListener(v -> confirm());
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            rows.add(i + unit);
        }
        return rows;
    }

    public void setmSelectedYear(int year) {
        mSelectedYear = year;
    }

    public void setmSelectedMonth(int month) {
        mSelectedMonth = month;
    }

    public void setmSelectedDay(int day) {
        mSelectedDay = day;
    }

    /** Opens at the bottom of the screen on the selected date. */
    public void show(View parent) {
        // A position is the value minus the first row: year 2024 becomes 124, month 3 becomes 2,
        // day 7 becomes 6. The wheel clamps positions outside its rows, so a year before 1900
        // opens on 1900.
        binding.yearPicker.setSelectedPosition(mSelectedYear - FIRST_YEAR);
        binding.monthPicker.setSelectedPosition(mSelectedMonth - 1);
        binding.dayPicker.setSelectedPosition(mSelectedDay - 1);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** Hands on the wheels' date; a day past the month's end becomes its last day. */
    private void confirm() {
        int year = FIRST_YEAR + binding.yearPicker.getSelectedPosition();
        int month = 1 + binding.monthPicker.getSelectedPosition();
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time, and setting the day to 1 keeps the month from rolling
        // over, so getActualMaximum reads the chosen month itself.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The day wheel always has 31 rows, so a pick past the month's end is capped: February
        // 2023 with day 31 gives 28, February 2024 gives 29.
        int day = Math.min(1 + binding.dayPicker.getSelectedPosition(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        HashMap<String, String> result = new HashMap<>();
        result.put("year", year + "年");
        result.put("month", month + "月");
        result.put("day", day + "日");
        popupWindow.dismiss();
        callBack.transmitPeriod(result);
    }

    public interface ICalendarSelectorCallBack {
        void transmitPeriod(HashMap<String, String> result);
    }
}
