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
import com.caldatra.base.databinding.PopupWindowCalendarSelectorBinding;
import com.caldatra.calendar.CalendarChinese;
import com.caldatra.calendar.CalendarConstant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom popup with three wheels to pick a date, in the Gregorian calendar (公历) or the lunar one
 * (农历, a leap month of the year shown as 闰); the two tabs switch the wheels to the same date in
 * the other calendar. Confirming hands the chosen date to the callback in the Gregorian calendar as
 * {"year": "2024年", "month": "2月", "day": "10日"}.
 */
public class CalendarSelector {
    private static final int FIRST_YEAR = 1900;
    /**
     * The Gregorian year wheel covers 1900 to 2100. Its position is the year minus FIRST_YEAR.
     */
    private static final int LAST_YEAR = 2100;
    /** The lunar year table covers the years after 1900 and before 2050. */
    private static final int FIRST_LUNAR_YEAR = 1901;
    /**
     * Lunar years are clamped into this range before they are shown.
     */
    private static final int LAST_LUNAR_YEAR = 2049;

    private final ICalendarSelectorCallBack callBack;
    private final PopupWindowCalendarSelectorBinding binding;
    private final PopupWindow popupWindow;
    private int mSelectedYear;
    private int mSelectedMonth;
    private int mSelectedDay;
    private boolean lunar;
    /** The lunar months on the month wheel: the month number, negative for a leap month. */
    private final List<Integer> lunarMonths = new ArrayList<>();

    public CalendarSelector(Activity activity, int year, int month, int day, ICalendarSelectorCallBack callBack) {
        this.callBack = callBack;
        this.mSelectedYear = year;
        this.mSelectedMonth = month;
        this.mSelectedDay = day;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_window_calendar_selector, null, false);
        // The popup is focusable, so it takes key events such as back while it is shown.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.closeButton.setOnClickListener(v -> popupWindow.dismiss());
        binding.cancelTv.setOnClickListener(v -> popupWindow.dismiss());
        binding.confirmTv.setOnClickListener(v -> confirm());
        binding.averageTv.setOnClickListener(v -> {
            if (lunar) {
                // Converting through the Gregorian date keeps the same day when the tab changes.
                showSolar(chosenSolar());
            }
        });
        binding.lunarTv.setOnClickListener(v -> {
            if (!lunar) {
                showLunar(chosenSolar());
            }
        });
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

    /** Opens at the bottom of the screen on the selected date, in the Gregorian calendar. */
    public void show(View parent) {
        // Dates move between these methods as {day, month, year}.
        showSolar(new int[]{mSelectedDay, mSelectedMonth, mSelectedYear});
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** Gregorian wheels on {day, month, year}. */
    private void showSolar(int[] date) {
        lunar = false;
        binding.yearPicker.setData(numbers(FIRST_YEAR, LAST_YEAR, "年"));
        binding.monthPicker.setData(numbers(1, 12, "月"));
        // The day wheel always holds 31 rows. chosenSolar cuts a day down to its month's last day.
        binding.dayPicker.setData(numbers(1, 31, "日"));
        // For example, 2024 selects position 124.
        binding.yearPicker.setSelectedPosition(date[2] - FIRST_YEAR);
        binding.monthPicker.setSelectedPosition(date[1] - 1);
        binding.dayPicker.setSelectedPosition(date[0] - 1);
        binding.averageTv.setSelected(true);
        binding.lunarTv.setSelected(false);
    }

    /** Lunar wheels on the lunar date of the Gregorian {day, month, year}. */
    private void showLunar(int[] date) {
        CalendarChinese calendar = new CalendarChinese();
        // The month is passed zero-based.
        HashMap<String, Integer> lunarDate = calendar.lunar(calendar.getDate(date[2], date[1] - 1, date[0]));
        // A date outside the table's years is shown at its nearer end.
        int year = Math.max(FIRST_LUNAR_YEAR, Math.min(LAST_LUNAR_YEAR, lunarDate.get("year")));
        lunar = true;
        lunarMonths.clear();
        List<String> monthNames = new ArrayList<>();
        int leapMonth = CalendarChinese.leapMonth(year);
        // A leap month follows its plain month as a negative number. With a leap fourth month, the
        // list is 1, 2, 3, 4, -4, 5, … 12, which is 13 rows.
        for (int month = 1; month <= 12; month++) {
            lunarMonths.add(month);
            monthNames.add(CalendarConstant.get_nongli_yue(month));
            if (month == leapMonth) {
                lunarMonths.add(-month);
                monthNames.add("闰" + CalendarConstant.get_nongli_yue(month));
            }
        }
        List<String> dayNames = new ArrayList<>();
        // The lunar day wheel always holds 30 rows, whatever the month's length.
        for (int day = 1; day <= 30; day++) {
            dayNames.add(CalendarChinese.lDay(day));
        }
        binding.yearPicker.setData(numbers(FIRST_LUNAR_YEAR, LAST_LUNAR_YEAR, "年"));
        binding.monthPicker.setData(monthNames);
        binding.dayPicker.setData(dayNames);
        // A leap month is looked up by its negative number, matching lunarMonths.
        int month = lunarDate.get("is_leap") == 1 ? -lunarDate.get("month") : lunarDate.get("month");
        binding.yearPicker.setSelectedPosition(year - FIRST_LUNAR_YEAR);
        // If the month is not found, the first row is used.
        binding.monthPicker.setSelectedPosition(Math.max(0, lunarMonths.indexOf(month)));
        binding.dayPicker.setSelectedPosition(lunarDate.get("mday") - 1);
        binding.averageTv.setSelected(false);
        binding.lunarTv.setSelected(true);
    }

    /**
     * The wheels' date in the Gregorian calendar as {day, month, year}: a day past the end of its
     * month becomes the month's last day; a leap month the chosen year lacks becomes its plain month.
     */
    private int[] chosenSolar() {
        if (!lunar) {
            int year = FIRST_YEAR + binding.yearPicker.getSelectedPosition();
            int month = 1 + binding.monthPicker.getSelectedPosition();
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Setting the 1st of the month gives that month's length. Leaving the day at 1 avoids
            // a roll-over into the next month.
            calendar.set(year, month - 1, 1);
            // For example, 31 February 2023 becomes 28 February.
            int day = Math.min(1 + binding.dayPicker.getSelectedPosition(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            return new int[]{day, month, year};
        }
        int year = FIRST_LUNAR_YEAR + binding.yearPicker.getSelectedPosition();
        int month = lunarMonths.get(binding.monthPicker.getSelectedPosition());
        // The month wheel keeps the rows of the year it was built for. A leap row counts only if
        // the chosen year has that leap month; otherwise it reads as the plain month.
        boolean leap = month < 0 && CalendarChinese.leapMonth(year) == -month;
        month = Math.abs(month);
        int days = leap ? CalendarChinese.leapDays(year) : CalendarChinese.monthDays(year, month);
        int day = Math.min(1 + binding.dayPicker.getSelectedPosition(), days);
        // days from lunar 1900-1-1 (1900-01-31), counted in the same year table as the lunar dates
        int offset = day - 1;
        CalendarChinese calendar = new CalendarChinese();
        // The offset adds up whole lunar years from 1900, then this year's earlier months, each
        // together with the leap month that follows it.
        for (int y = 1900; y < year; y++) {
            offset += calendar.lYearDays(y);
        }
        for (int m = 1; m < month; m++) {
            offset += CalendarChinese.monthDays(year, m) + (m == CalendarChinese.leapMonth(year) ? CalendarChinese.leapDays(year) : 0);
        }
        if (leap) {
            // A leap month comes after its plain month, so the plain month's days are passed as
            // well.
            offset += CalendarChinese.monthDays(year, month);
        }
        Calendar solar = Calendar.getInstance();
        solar.clear();
        // Calendar is lenient by default, so a day past 31 rolls over into later months and years.
        // An offset of 0 gives 1900-01-31, and 1 gives 1 February.
        solar.set(1900, Calendar.JANUARY, 31 + offset);
        // Calendar months are zero-based, so 1 is added to match {day, month, year}.
        return new int[]{solar.get(Calendar.DAY_OF_MONTH), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.YEAR)};
    }

    /** Hands on the wheels' date. */
    private void confirm() {
        int[] date = chosenSolar();
        HashMap<String, String> result = new HashMap<>();
        result.put("year", date[2] + "年");
        result.put("month", date[1] + "月");
        result.put("day", date[0] + "日");
        // The popup closes before the callback runs.
        popupWindow.dismiss();
        callBack.transmitPeriod(result);
    }

    public interface ICalendarSelectorCallBack {
        void transmitPeriod(HashMap<String, String> result);
    }
}
