package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.base.R;
import com.caldatra.base.bean.CalStemBranch;
import com.caldatra.base.utils.calender.DateStemBranchUtils;
import com.caldatra.base.widget.calendarchange.StringScrollPicker;
import com.caldatra.calendar.CalendarViewMonth;
import com.caldatra.calendar.utils.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The perpetual calendar (started by class, as its route would), its date picker, the wealth-god
 * dialog and the settings dialog; the stem-branch rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarNotesTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    private static View pickDate(CalendarActivity calendar, int year, int month, int day) {
        calendar.binding.changeBtn.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        wheel(picker, R.id.ssp_year).setSelectedPosition(year - 1900);
        wheel(picker, R.id.ssp_month).setSelectedPosition(month - 1);
        wheel(picker, R.id.ssp_day).setSelectedPosition(day - 1);
        return picker;
    }

    private static StringScrollPicker wheel(View picker, int id) {
        return picker.findViewById(id);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void calendarShowsTheLunarDayStemBranchesAndHoursOfAPickedDay() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        pickDate(calendar, 2024, 2, 10).findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2024年 2月", calendar.binding.solarYearMonthText.getText().toString());
        assertEquals("龙年 正月", calendar.binding.lunarYearMonthText.getText().toString());
        assertEquals("星期六", calendar.binding.solarWeekOfDayText.getText().toString());
        assertEquals("一月初一", calendar.binding.lunarDayText.getText().toString());
        String info = calendar.binding.lunarInfoText.getText().toString();
        assertTrue(info, info.matches("甲辰年 丙寅月 甲辰日 ..时  覆灯火氐宿满 ● 冲狗"));
        assertEquals("吉时： 寅 辰 巳 申 酉 亥  凶时： 子 丑 卯 午 未 戌", calendar.binding.wuxingText.getText().toString());
        assertEquals("祭祀 祈福 开市 交易 纳财", calendar.binding.yiText.getText().toString());

        // the month view marks the festivals and terms, and a tap on a day shows that day
        CalendarViewMonth month = (CalendarViewMonth) calendar.getCalendarView().getCurrentView();
        assertEquals("春节", month.daysOfMonth.get(9).get("lunarFestival"));
        assertEquals("立春", month.daysOfMonth.get(3).get("solarTerms"));
        assertEquals("情人节", month.daysOfMonth.get(13).get("solarFestival"));
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        int cell = month.firstWeekDayOfMonth - 1 + 11;   // February 12th
        int cellWidth = month.getWidth() / 7;
        int rowHeight = month.textHeight + month.cellmargin;
        tap(month, (cell % 7) * cellWidth + cellWidth / 2f, month.validateTop + (cell / 7) * rowHeight + rowHeight / 2f);
        assertEquals("12", calendar.binding.solarDayText.getText().toString());
        assertEquals("一月初三", calendar.binding.lunarDayText.getText().toString());
        assertTrue(calendar.binding.lunarInfoText.getText().toString().startsWith("甲辰年 丙寅月 丙午日"));
    }

    @Test
    public void wealthGodDialogListsEveryHourOfTheDay() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        pickDate(calendar, 2024, 2, 10).findViewById(R.id.tv_confirm).performClick();
        calendar.binding.godBtn.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.caixilist);
        assertEquals(12, list.getAdapter().getCount());
        View rat = list.getAdapter().getView(0, null, list);
        View tiger = list.getAdapter().getView(2, null, list);
        assertEquals("子时 23-01", cellText(rat, 0));
        assertEquals("财神 西南", cellText(rat, 1));
        assertEquals("喜神 西南", cellText(rat, 2));
        assertEquals("凶", cellText(rat, 3));
        assertEquals("财神 正北", cellText(tiger, 1));
        assertEquals("喜神 东南", cellText(tiger, 2));
        assertEquals("吉", cellText(tiger, 3));
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
    }

    private static String cellText(View row, int index) {
        return ((TextView) ((android.view.ViewGroup) row).getChildAt(index)).getText().toString();
    }

    @Test
    public void settingsChangeTheFontSizesOfTheMonthView() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        calendar.binding.settingBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView solar = dialog.findViewById(R.id.solarNumber);
        TextView lunar = dialog.findViewById(R.id.lunarNumber);
        assertEquals("26", solar.getText().toString());
        dialog.findViewById(R.id.soloarAdd).performClick();
        assertEquals("27", solar.getText().toString());
        // the lunar size starts above its largest size: it can only come down
        dialog.findViewById(R.id.lunarAdd).performClick();
        assertEquals("设置字体过大", ShadowToast.getTextOfLatestToast());
        assertEquals("22", lunar.getText().toString());
        dialog.findViewById(R.id.lunarreduce).performClick();
        assertEquals("21", lunar.getText().toString());
        // holidays marked by a dot have no label size
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.holidaySizeNumber).getVisibility());
        dialog.findViewById(R.id.holidayCircle).performClick();
        assertEquals(0, ShareUtils.getCalenderType(calendar));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.holidaySizeNumber).getVisibility());
        dialog.findViewById(R.id.submit).performClick();

        float density = calendar.getResources().getDisplayMetrics().density;
        CalendarViewMonth month = (CalendarViewMonth) calendar.getCalendarView().getCurrentView();
        assertEquals((int) (27 * density + 0.5f), month.solTextSize, 0.01);
        assertEquals((int) (21 * density + 0.5f), month.lunTextSize, 0.01);
    }

    @Test
    public void pickerTakesALeapLunarMonth() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        View picker = pickDate(calendar, 2023, 4, 1);
        picker.findViewById(R.id.tv_lunar).performClick();
        // 2023-04-01 is the 11th of the leap second month: 正月, 二月, 闰二月
        assertEquals(2023 - 1901, wheel(picker, R.id.ssp_year).getSelectedPosition());
        assertEquals(2, wheel(picker, R.id.ssp_month).getSelectedPosition());
        assertEquals(10, wheel(picker, R.id.ssp_day).getSelectedPosition());
        wheel(picker, R.id.ssp_day).setSelectedPosition(0);
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2023年 3月", calendar.binding.solarYearMonthText.getText().toString());
        assertEquals("22", calendar.binding.solarDayText.getText().toString());
        assertEquals("闰二月初一", calendar.binding.lunarDayText.getText().toString());
    }

    @Test
    public void stemBranchesFollowTheLunarYearTheSolarTermsAndTheLateRatHour() {
        // before 立春 the month is still 乙丑; from 立春 on it is 丙寅, the year turns at the new year
        assertEquals("癸卯年 乙丑月 丁酉日 丙午时", DateStemBranchUtils.INSTANCE.SimpleCalStemBranch("2024-02-03 12:00:00").getLunar());
        assertEquals("癸卯年 丙寅月 戊戌日 戊午时", DateStemBranchUtils.INSTANCE.SimpleCalStemBranch("2024-02-04 12:00:00").getLunar());
        // 23 o'clock is the 子 hour of the next day
        CalStemBranch late = DateStemBranchUtils.INSTANCE.SimpleCalStemBranch("2024-02-10 23:30:00");
        assertEquals("甲辰日", late.getDayStemBranch());
        assertEquals("丙子时", late.getHourStemBranch());
        assertEquals("正月初一", late.getDateInfo());
    }
}
