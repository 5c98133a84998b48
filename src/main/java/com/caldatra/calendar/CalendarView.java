/*
 * A ViewFlipper that shows a calendar month and animates in the previous or next month. It holds
 * two CalendarViewMonth children and switches between them. chineseCalendar tracks the month on
 * screen. showMonthView shifts that month by an offset, rebuilds the day list for the hidden
 * child, and flips to it with the matching slide. Listeners are given to both children because
 * either one may be the one on screen. todayOfDate is computed once in initResource and passed
 * into every month list that is built.
 */
package com.caldatra.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CalendarView extends ViewFlipper {
    private static String TAG = CalendarView.class.getSimpleName();

    /**
     * 横向滑动
     */
    public static final int DIRECTION_HORIZONTAL = 0;

    /**
     * 垂直滑动
     */
    public static final int DIRECTION_VERTICAL = 1;

    /**
     * 当前月
     */
    public static final int SHOW_CURT_MONTH = 0;

    /**
     * 下个月
     */
    public static final int SHOW_NEXT_MONTH = 1;

    /**
     * 上个月
     */
    public static final int SHOW_PREV_MONTH = -1;

    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 上个月视图
     */
    public CalendarViewMonth prevMonth;

    /**
     * 下个月视图
     */
    public CalendarViewMonth nextMonth;

    /**
     * 进入的动画
     */
    public Animation inLeft, inRight, inTop, inBottom;

    /**
     * 出去的动画
     */
    public Animation outLeft, outRight, outTop, outBottom;

    /**
     * 自定义的日历类
     */
    public CalendarChinese chineseCalendar;

    /**
     * 当前日期，日历视图的初始日期
     */
    public HashMap<String, Integer> todayOfDate;

    /**
     * Called when inLeft or inRight finishes; null means nothing is notified.
     */
    private CalendarViewMonthOnShow calendarViewMonthOnShow;

    /**
     * Builds both month children and the horizontal animations right away, so the setters below
     * can be used straight after construction.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initResource(attrs);
    }

    /**
     * 日期变化
     *
     * @param nian 年
     * @param yue  月
     * @param ri   日
     */
    public void ShowBydateChanged(int nian, int yue, int ri) {
        // clear before set drops every field of the previous date. yue uses the same numbering
        // that Calendar.MONTH returns elsewhere in this class.
        chineseCalendar.clear();
        chineseCalendar.set(nian, yue, ri);
        // An offset of 0 keeps the month just set and uses the slide-in-from-left pair.
        showMonthView(SHOW_CURT_MONTH, DIRECTION_HORIZONTAL, ri);
    }

    /**
     * init资源
     */
    public void initResource(AttributeSet attrs) {
        // Only the left and right animations are created here.
        inLeft = CalendarAnimationSwipe.inFromLeftAnimation();
        inRight = CalendarAnimationSwipe.inFromRightAnimation();
        outLeft = CalendarAnimationSwipe.outToLeftAnimation();
        outRight = CalendarAnimationSwipe.outToRightAnimation();
        chineseCalendar = new CalendarChinese();

        int nian = chineseCalendar.get(Calendar.YEAR);
        int yue = chineseCalendar.get(Calendar.MONTH);
        int ri = chineseCalendar.get(Calendar.DAY_OF_MONTH);
        // Passed into every later calendar(...) call, including those in showMonthView.
        todayOfDate = chineseCalendar.getDate(nian, yue, chineseCalendar.get(Calendar.DAY_OF_MONTH));

        // Weekday of day 1 of this month, given to the month view together with the day list.
        int scrWeek = chineseCalendar.getWeekDayOfOneDay(nian, yue, 1);

        // 自定义的Java日历，返回一个填充好的列表，包含该年、月的所有日期信息
        ArrayList<HashMap<String, String>> alHashMap = chineseCalendar.calendar(nian, yue, todayOfDate);

        //上个月
        prevMonth = CalendarViewMonth.createCalendarViewMonth(getContext(), alHashMap, scrWeek, nian, yue);
        //下个月
        nextMonth = CalendarViewMonth.createCalendarViewMonth(getContext(), alHashMap, scrWeek, nian, yue);
        // Both children start with the same current-month data. Child 0 is displayed first, so
        // child 1 is the one the first showMonthView call fills.
        addView(prevMonth);
        addView(nextMonth);

    }

    /**
     * 视图刷新
     */
    public void refresh() {
        // Redraws only this container; postInvalidate may be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * 供调用者设置日历的显示回调，实际是设置下个月视图和上个月视图的回调，
     * 因为在调用showPrevious或showNext的时候，下个月和上个月的视图会交替显示
     * {@link ViewFlipper#showPrevious()}
     * {@link ViewFlipper#showNext()}
     */
    public void setCalendarOnShow(CalendarViewOnShow calendarViewOnShow) {
        nextMonth.setCalendarOnShow(calendarViewOnShow);
        // Set on both children because showPrevious and showNext alternate which child is on
        // screen.
        prevMonth.setCalendarOnShow(calendarViewOnShow);
    }

    /**
     * 双击事件监听
     *
     * @param calendarViewMonthOnDoubleClicked 监听器接口实现
     */
    public void setCalendarViewMonthOnDoubleClicked(CalendarViewMonthOnDoubleClicked calendarViewMonthOnDoubleClicked) {
        nextMonth.setOnDoubleClickedListener(calendarViewMonthOnDoubleClicked);
        // Same sharing as above: one listener serves both children.
        prevMonth.setOnDoubleClickedListener(calendarViewMonthOnDoubleClicked);
    }

    /**
     * {@link CalendarViewMonthOnDrawLabelShape}
     */
    public void setCalendarViewMonthOnDrawLabelShape(CalendarViewMonthOnDrawLabelShape calendarViewMonthOnDrawLabelShape) {
        nextMonth.setOnDrawLabelShape(calendarViewMonthOnDrawLabelShape);
        // Both children draw label shapes through the same callback.
        prevMonth.setOnDrawLabelShape(calendarViewMonthOnDrawLabelShape);
    }

    /**
     * {@link CalendarViewMonthOnDrawSelectedShape}
     */
    public void setCalendarViewMonthOnDrawSelectedShape(CalendarViewMonthOnDrawSelectedShape calendarViewMonthOnDrawSelectedShape) {
        nextMonth.setOnDrawSelectedShape(calendarViewMonthOnDrawSelectedShape);
        // Both children draw the selected-day shape through the same callback.
        prevMonth.setOnDrawSelectedShape(calendarViewMonthOnDrawSelectedShape);
    }

    /**
     * 横向进入动画播放完毕后的回调
     */
    public void setCalendarViewMonthOnShow(CalendarViewMonthOnShow calendarViewMonthOnShow) {
        // Unlike the other setters, this one is stored here rather than passed to the children;
        // the in-animation listeners read it.
        this.calendarViewMonthOnShow = calendarViewMonthOnShow;
    }

    /**
     * 单击事件监听
     *
     * @param calendarViewMonthOnSingleClicked 监听器接口实现
     */
    public void setCalendarViewMonthOnSingleClicked(CalendarViewMonthOnSingleClicked calendarViewMonthOnSingleClicked) {
        // One single-click listener is shared by both children.
        nextMonth.setOnSingleClickedListener(calendarViewMonthOnSingleClicked);
        prevMonth.setOnSingleClickedListener(calendarViewMonthOnSingleClicked);
    }

    /**
     * 展示月份视图
     *
     * @param yueOffSet 月偏移量
     * @param idx       方向
     * @param selectedDay     被选中的日子
     */
    public void showMonthView(int yueOffSet, int idx, int selectedDay) {
        // 将要显示的月视图
        CalendarViewMonth calendarViewMonth = (CalendarViewMonth) this.getChildAt(this.getDisplayedChild() == 0 ? 1 : 0);
        // The hidden child gets rewritten: if child 0 is displayed, child 1 is filled, and the
        // other way round.
        calendarViewMonth.setSelectedDay(selectedDay);
        // Year and month are read back after the add, so any change of year the add makes is
        // picked up.
        chineseCalendar.add(Calendar.MONTH, yueOffSet);
        int nian = chineseCalendar.get(Calendar.YEAR);
        int yue = chineseCalendar.get(Calendar.MONTH);
        int scrWeek = chineseCalendar.getWeekDayOfOneDay(nian, yue, 1);
        ArrayList<HashMap<String, String>> alHashMap = chineseCalendar.calendar(nian, yue, todayOfDate);

        // The child is filled before the flip, so it is already showing the new month as it slides
        // in.
        calendarViewMonth.setDaysOfMonth(alHashMap, scrWeek, nian, yue);

        // Offset 0 shares the previous-month branch. An offset such as 2 matches neither branch,
        // so the child is filled but never flipped to.
        if (yueOffSet == SHOW_PREV_MONTH || yueOffSet == SHOW_CURT_MONTH) {//上个月
            if (idx == DIRECTION_HORIZONTAL) {
                this.setInAnimation(inLeft);
                this.setOutAnimation(outRight);
            } else {
                this.setInAnimation(inTop);
                this.setOutAnimation(outBottom);
            }
            // With exactly two children, showPrevious and showNext both move to the other child,
            // so the one just filled is shown either way.
            this.showPrevious();
        } else if (yueOffSet == SHOW_NEXT_MONTH) {//下个月
            if (idx == DIRECTION_HORIZONTAL) {
                this.setInAnimation(inRight);
                this.setOutAnimation(outLeft);
            } else {
                this.setInAnimation(inBottom);
                this.setOutAnimation(outTop);
            }

            this.showNext();
        }

        // Both listeners are replaced on every call and fire when the in-animation ends, whether
        // it is inLeft (previous or current) or inRight (next).
        inLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (calendarViewMonthOnShow != null) {
                    calendarViewMonthOnShow.callback();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        inRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (calendarViewMonthOnShow != null) {
                    calendarViewMonthOnShow.callback();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * 今天视图
     */
    public void showToday() {
        // Reads the device clock in the default time zone, then jumps through ShowBydateChanged
        // with offset 0.
        Calendar calendar = Calendar.getInstance();
        ShowBydateChanged(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Same setup as the XML constructor, without attributes.
     */
    public CalendarView(Context context) {
        super(context);
        mContext = context;
        initResource(null);
    }
}
