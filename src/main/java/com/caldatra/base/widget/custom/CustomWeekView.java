/*
 * Paints each day cell of a week row for the calendar library's WeekView. The constructor builds
 * the paints and converts dp sizes to pixels. onPreviewHook then sets the circle radius from the
 * cell size. onDrawText draws today's circle, the scheme badge and the Gregorian and lunar text.
 * onDrawSelected and onDrawMemo add the selected circle and a dot under the date. The inherited
 * text paints are shared by all cells and are recoloured on every onDrawText call.
 */
package com.caldatra.base.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 事件绘制主要几个函数
 * onDrawScheme
 * onDrawSelected
 * onDrawText
 */

public class CustomWeekView extends WeekView {
    /**
     * Radius of the today and selected circles; it stays 0 until onPreviewHook assigns it.
     */
    private int mRadius;

    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    private float mSchemeBaseLine;
    private float mCircleRadius;
    private int mPadding;
    private float mPointRadius;

    public CustomWeekView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xFFffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSolarTermTextPaint.setColor(0xFF489DFF);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);


        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        // Pixel sizes are fixed once from the display density; at density 2 the badge radius is
        // 14, the padding 6 and the memo dot radius 4.
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline for the badge text, measured from the badge circle's top edge: the radius,
        // minus the descent, plus half the line height, plus 1dp.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 7dp at
        // density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 绘制选中背景
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     * @param hasScheme 是否有标记
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Integer halves centre the circle in the cell; with an odd width of 101 the centre sits
        // at x + 50.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }


    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The negative offset lifts the day number by a sixth of the cell height, while the lunar
        // text below is pushed down by a tenth.
        int top = -mItemHeight / 6;
        //绘制今天的背景
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, mItemHeight / 2, mRadius, mCurrentDayPaint);
        }
        if (hasScheme) {
            //绘制标记的事件日
            if (!TextUtils.isEmpty(calendar.getScheme()) && calendar.getSchemes() != null && calendar.getSchemes().size() > 0) {
                //绘制背景
                int cxR = x + mItemWidth - mPadding;
                // The circle sits near the top-right corner, with its centre half a radius left of
                // the padded right edge and one radius below the top padding.
                canvas.drawCircle(cxR - mCircleRadius / 2, mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
                // mTextPaint keeps the default left alignment, so the scheme text starts one
                // radius left of the padded right edge, in this cell's scheme colour.
                mTextPaint.setColor(calendar.getSchemeColor());
                //文本
                canvas.drawText(calendar.getScheme(),
                        cxR - mCircleRadius,
                        mPadding + mSchemeBaseLine,
                        mTextPaint);
            }
        }

        //绘制月份的颜色
        if (!calendar.isWeekend() || !calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        } else {
            mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        }
        //绘制文本的字
        if (isSelected) {
            //公历日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            //农历日期
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            //公历日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            //农历日期
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mSchemeLunarTextPaint);
        } else {
            //公历日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            //农历日期
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Left empty because the scheme badge is drawn inside onDrawText.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    public void onPreviewHook() {
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // The division runs first and truncates, so a smaller side of 100 gives 9 * 5 = 45, and
        // 110 gives 50.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * 绘制日期下方的标记点
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    public void onDrawMemo(Canvas canvas, Calendar calendar, int x) {
        // A selected day gets a white dot; otherwise the dot takes the memo colour.
        if (isSelected(calendar)){
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(calendar.getMemoColor());
        }
        // The dot centre sits three paddings above the cell bottom; with a height of 100 and a
        // padding of 6 that is y = 82.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
    }
}
