/*
 * The shown month is held in year and month and the highlighted day in selectedDay. onTouchEvent
 * changes them: a tap changes them in place, and a swipe goes through showMonth, which then tells
 * the listeners. onDraw reads them back. For each cell, day() builds a fresh Calendar and copies
 * in the scheme and memo found under its key, so marks set later show on the next draw.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CalendarView's CalendarView (com.haibin.calendarview, a modified fork, not served
 * here): one month at a time, weeks from Sunday, today's month first. Each day shows its number,
 * its scheme mark (the text, e.g. "假", in the scheme colour) and, from the fork, its memo mark (a
 * dot in the memo colour); marks are matched to days by their "yyyyMMdd" keys. A tap selects a day,
 * a horizontal swipe shows the month before or after; the listeners hear of both.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private int selectedDay;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Map<String, Calendar> memos = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        selectedDay = curDay;
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** The scheme marks, keyed "yyyyMMdd"; replaces the ones set before. */
    public void setSchemeDate(Map<String, Calendar> marks) {
        schemes.clear();
        schemes.putAll(marks);
        invalidate();
    }

    /** The memo marks, keyed "yyyyMMdd"; replaces the ones set before. */
    public void setMemoDate(Map<String, Calendar> marks) {
        memos.clear();
        memos.putAll(marks);
        invalidate();
    }

    private int daysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column of the 1st: 0 for Sunday. */
    private int firstColumn() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private float headerHeight() {
        return 28 * density;
    }

    private float rowHeight() {
        return 48 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (headerHeight() + 6 * rowHeight());
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The day with the marks set for it. */
    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        Calendar memo = memos.get(calendar.toString());
        if (memo != null) {
            calendar.setMemo(memo.getMemo());
            calendar.setMemoColor(memo.getMemoColor());
        }
        return calendar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        paint.setTextSize(13 * density);
        for (int i = 0; i < 7; i++) {
            paint.setColor(i == 0 || i == 6 ? Color.RED : Color.DKGRAY);
            canvas.drawText(WEEK[i], cell * i + cell / 2, headerHeight() * 0.7f, paint);
        }
        int first = firstColumn();
        // Only days of the shown month are drawn, so cells before the 1st and after the last day
        // stay blank and a tap on them selects nothing; the library by default fills them with the
        // days of the months around it.
        for (int d = 1; d <= daysInMonth(); d++) {
            int position = first + d - 1;
            float cx = cell * (position % 7) + cell / 2;
            float top = headerHeight() + rowHeight() * (position / 7);
            Calendar calendar = day(d);
            boolean today = year == curYear && month == curMonth && d == curDay;
            if (d == selectedDay) {
                paint.setColor(0xFF2F80ED);
                canvas.drawCircle(cx, top + rowHeight() / 2, Math.min(cell, rowHeight()) * 0.4f, paint);
            }
            paint.setTextSize(16 * density);
            paint.setColor(d == selectedDay ? Color.WHITE : today ? 0xFF2F80ED : 0xFF212121);
            canvas.drawText(String.valueOf(d), cx, top + rowHeight() / 2 + 6 * density, paint);
            if (calendar.getScheme() != null) {
                paint.setTextSize(10 * density);
                paint.setColor(calendar.getSchemeColor());
                canvas.drawText(calendar.getScheme(), cx + cell * 0.3f, top + 12 * density, paint);
            }
            if (calendar.getMemo() != null) {
                paint.setColor(calendar.getMemoColor());
                canvas.drawCircle(cx, top + rowHeight() - 6 * density, 3 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) > 48 * density && Math.abs(dx) > Math.abs(dy)) {
            showMonth(dx < 0 ? 1 : -1);
        } else if (Math.abs(dx) < 8 * density && Math.abs(dy) < 8 * density && event.getY() > headerHeight()) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - headerHeight()) / rowHeight());
            int d = row * 7 + column - firstColumn() + 1;
            if (column < 7 && d >= 1 && d <= daysInMonth()) {
                selectedDay = d;
                invalidate();
                if (selectListener != null) {
                    selectListener.onCalendarSelect(day(d), true);
                }
            }
        }
        return true;
    }

    /** Shows the month [offset] months away and selects its 1st (today in today's month). */
    private void showMonth(int offset) {
        int oldYear = year;
        int index = year * 12 + month - 1 + offset;
        year = index / 12;
        month = index % 12 + 1;
        selectedDay = year == curYear && month == curMonth ? curDay : 1;
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (yearListener != null && year != oldYear) {
            yearListener.onYearChange(year);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day(selectedDay), false);
        }
    }
}
