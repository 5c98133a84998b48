/*
 * Tests the perpetual calendar screen, its memo list and memo editor, and the home calendar pages
 * under Robolectric, with no emulator. Each test builds its activity or hosts a fragment, drives
 * it through clicks, synthetic touch events, picker dialogs and looper idling, then checks the
 * bound text views, the month view's per-day maps, the latest toast or dialog, or rows read back
 * through NoteDBManager. The setup resets the process and the static note-database handles, so
 * every test starts from an empty database. Helpers pick dates on the wheel picker, tap month
 * cells at computed pixel positions, build memos, and read the titles and memo days that a screen
 * holds.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.base.R;
import com.caldatra.base.bean.CalStemBranch;
import com.caldatra.base.database.entity.NoteBean;
import com.caldatra.base.database.helper.NoteDBHelper;
import com.caldatra.base.database.manage.NoteDBManager;
import com.caldatra.base.database.manage.ReadNoteDatabase;
import com.caldatra.base.database.manage.WriteNoteDatabase;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.calender.DateStemBranchUtils;
import com.caldatra.base.widget.calendarchange.StringScrollPicker;
import com.caldatra.base.widget.view.CalendarDialog;
import com.caldatra.calendar.CalendarView;
import com.caldatra.calendar.CalendarViewMonth;
import com.caldatra.calendar.utils.ShareUtils;
import com.caldatra.spirit.adapter.HomeAdapter;
import com.caldatra.spirit.fragment.CalendarFragment;
import com.caldatra.spirit.normal.note.EditNoteActivity;
import com.caldatra.spirit.normal.note.NoteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The perpetual calendar (started by class, as its route would), its date picker, the wealth-god
 * dialog and the settings dialog; the stem-branch rules it rests on. The memos: the list (sort,
 * search, list or grid, delete) and the editor, over the note database; the calendar pages with the
 * memos of the month (both copies), each opening in the editor, and the calendar fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarNotesTest {

    /**
     * Runs before every test: TestProcess.restart comes first, then the static handles of the four
     * database classes are cleared by reflection, so the next NoteDBManager opens the database of
     * the new application.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestProcess.restart();
        // the note database handles live for the process; each test's application has its own files
        for (Class<?> type : new Class<?>[]{NoteDBManager.class, NoteDBHelper.class, ReadNoteDatabase.class, WriteNoteDatabase.class}) {
            // NoteDBManager keeps its handle in a field named dbOpenHelper; each of the other
            // three uses a field named instance. A renamed field makes getDeclaredField throw, and
            // the setup fails.
            Field handle = type.getDeclaredField(type == NoteDBManager.class ? "dbOpenHelper" : "instance");
            handle.setAccessible(true);
            // Only the NoteDBHelper instance is closed before it is dropped, so its open database
            // connection does not outlive the reset.
            if (type == NoteDBHelper.class && handle.get(null) != null) {
                ((NoteDBHelper) handle.get(null)).close();
            }
            // The handles are static fields, so set takes null as the target and also writes null
            // as the value.
            handle.set(null, null);
        }
    }

    /**
     * Opens the date popup through the change button and moves the three solar wheels to the given
     * date. It returns the popup's view, so a caller can confirm the date or first switch to lunar
     * mode.
     */
    private static View pickDate(CalendarActivity calendar, int year, int month, int day) {
        calendar.binding.changeBtn.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The solar year wheel counts from 1900, so 2024 is position 124. The month and day wheels
        // count from zero, so February 10 is positions 1 and 9.
        wheel(picker, R.id.ssp_year).setSelectedPosition(year - 1900);
        wheel(picker, R.id.ssp_month).setSelectedPosition(month - 1);
        wheel(picker, R.id.ssp_day).setSelectedPosition(day - 1);
        return picker;
    }

    private static StringScrollPicker wheel(View picker, int id) {
        return picker.findViewById(id);
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, which the view takes as a plain tap
     * and not as a drag or a long press.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void calendarShowsTheLunarDayStemBranchesAndHoursOfAPickedDay() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // Confirming applies the picked date. Idling the main looper then runs the updates the
        // activity posted, before any text is read.
        pickDate(calendar, 2024, 2, 10).findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2024年 2月", calendar.binding.solarYearMonthText.getText().toString());
        assertEquals("龙年 正月", calendar.binding.lunarYearMonthText.getText().toString());
        assertEquals("星期六", calendar.binding.solarWeekOfDayText.getText().toString());
        assertEquals("一月初一", calendar.binding.lunarDayText.getText().toString());
        String info = calendar.binding.lunarInfoText.getText().toString();
        // The regex leaves the two characters of the hour pillar open and fixes the year, month
        // and day pillars and the rest of the line.
        assertTrue(info, info.matches("甲辰年 丙寅月 甲辰日 ..时  覆灯火氐宿满 ● 冲狗"));
        assertEquals("吉时： 寅 辰 巳 申 酉 亥  凶时： 子 丑 卯 午 未 戌", calendar.binding.wuxingText.getText().toString());
        assertEquals("祭祀 祈福 开市 交易 纳财", calendar.binding.yiText.getText().toString());

        // the month view marks the festivals and terms, and a tap on a day shows that day
        CalendarViewMonth month = (CalendarViewMonth) calendar.getCalendarView().getCurrentView();
        // daysOfMonth is indexed from zero by day, so index 9 is February 10 (the lunar new year),
        // 3 is February 4 and 13 is February 14.
        assertEquals("春节", month.daysOfMonth.get(9).get("lunarFestival"));
        assertEquals("立春", month.daysOfMonth.get(3).get("solarTerms"));
        assertEquals("情人节", month.daysOfMonth.get(13).get("solarFestival"));
        // The month is drawn once onto an off-screen bitmap before the cell geometry fields are
        // read for the tap.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        // The cell index counts from the month's first weekday column. For example, if
        // firstWeekDayOfMonth were 5, the 12th would be cell 4 + 11 = 15, that is column 15 % 7 =
        // 1 and row 15 / 7 = 2.
        int cell = month.firstWeekDayOfMonth - 1 + 11;   // February 12th
        int cellWidth = month.getWidth() / 7;
        int rowHeight = month.textHeight + month.cellmargin;
        // The tap lands in the middle of the cell: column times cell width plus half a width, and
        // validateTop plus row times row height plus half a height.
        tap(month, (cell % 7) * cellWidth + cellWidth / 2f, month.validateTop + (cell / 7) * rowHeight + rowHeight / 2f);
        assertEquals("12", calendar.binding.solarDayText.getText().toString());
        assertEquals("一月初三", calendar.binding.lunarDayText.getText().toString());
        assertTrue(calendar.binding.lunarInfoText.getText().toString().startsWith("甲辰年 丙寅月 丙午日"));
        cell = month.firstWeekDayOfMonth - 1 + 8;   // February 9th, the last day of the year of the rabbit
        tap(month, (cell % 7) * cellWidth + cellWidth / 2f, month.validateTop + (cell / 7) * rowHeight + rowHeight / 2f);
        // Lunar new year falls on February 10, so the 9th still belongs to the year of the rabbit
        // and the year-month text changes to 兔年.
        assertTrue(calendar.binding.lunarYearMonthText.getText().toString().startsWith("兔年 "));
    }

    @Test
    public void theMonthPillarTurnsOnItsTermDayAndMothersDayIsTheSecondSunday() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        pickDate(calendar, 2024, 3, 5).findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarViewMonth month = (CalendarViewMonth) calendar.getCalendarView().getCurrentView();
        // March 5, 2024 is index 4 and carries 惊蛰. The month pillar changes on that same day, from
        // 丙寅 on the 4th to 丁卯 on the 5th.
        assertEquals("惊蛰", month.daysOfMonth.get(4).get("solarTerms"));
        assertEquals("丙寅", month.daysOfMonth.get(3).get("cMonth"));
        assertEquals("丁卯", month.daysOfMonth.get(4).get("cMonth"));

        // May 2022 begins on a Sunday, so its second Sunday is the 8th
        pickDate(calendar, 2022, 5, 8).findViewById(R.id.tv_confirm).performClick();
        // The second date goes through the same popup. After idling, the current view is a new May
        // 2022 month, so it is fetched again.
        shadowOf(Looper.getMainLooper()).idle();
        month = (CalendarViewMonth) calendar.getCalendarView().getCurrentView();
        // Index 7 is May 8, the second Sunday. Index 14, May 15, has no solar festival, so the
        // festival is placed by weekday and not by a fixed date.
        assertEquals("母亲节", month.daysOfMonth.get(7).get("solarFestival"));
        assertNull(month.daysOfMonth.get(14).get("solarFestival"));
    }

    @Test
    public void wealthGodDialogListsEveryHourOfTheDay() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        pickDate(calendar, 2024, 2, 10).findViewById(R.id.tv_confirm).performClick();
        calendar.binding.godBtn.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.caixilist);
        // There is one row for each of the twelve two-hour periods, starting with 子 at position 0,
        // so position 2 is the 寅 hour.
        assertEquals(12, list.getAdapter().getCount());
        View rat = list.getAdapter().getView(0, null, list);
        View tiger = list.getAdapter().getView(2, null, list);
        assertEquals("子时 23-01", cellText(rat, 0));
        assertEquals("财神 东北", cellText(rat, 1));   // a 甲 day: its 子 hour is 甲子
        assertEquals("喜神 东北", cellText(rat, 2));
        // The fourth text of a row holds the verdict: 凶 for the 子 hour and 吉 for the 寅 hour on
        // this day.
        assertEquals("凶", cellText(rat, 3));
        assertEquals("财神 西南", cellText(tiger, 1));
        assertEquals("喜神 西南", cellText(tiger, 2));
        assertEquals("吉", cellText(tiger, 3));
        // The submit button dismisses the dialog.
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
        // The solar size starts at 26 and one tap on soloarAdd raises it to 27.
        assertEquals("26", solar.getText().toString());
        dialog.findViewById(R.id.soloarAdd).performClick();
        assertEquals("27", solar.getText().toString());
        // the lunar size starts above its largest size: it can only come down
        dialog.findViewById(R.id.lunarAdd).performClick();
        assertEquals("设置字体过大", ShadowToast.getTextOfLatestToast());
        // The refused increase leaves the lunar size at 22 and shows a toast. Only the reduce
        // button moves it, to 21.
        assertEquals("22", lunar.getText().toString());
        dialog.findViewById(R.id.lunarreduce).performClick();
        assertEquals("21", lunar.getText().toString());
        // holidays marked by a dot have no label size
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.holidaySizeNumber).getVisibility());
        dialog.findViewById(R.id.holidayCircle).performClick();
        // Choosing the dot style stores calendar type 0 through ShareUtils at once, before submit,
        // and hides the holiday size control.
        assertEquals(0, ShareUtils.getCalenderType(calendar));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.holidaySizeNumber).getVisibility());
        dialog.findViewById(R.id.submit).performClick();

        float density = calendar.getResources().getDisplayMetrics().density;
        CalendarViewMonth month = (CalendarViewMonth) calendar.getCalendarView().getCurrentView();
        // The month view stores sizes in pixels, rounded from the dp values. At a density of 1.0,
        // 27 dp is (int) 27.5 = 27 pixels.
        assertEquals((int) (27 * density + 0.5f), month.solTextSize, 0.01);
        assertEquals((int) (21 * density + 0.5f), month.lunTextSize, 0.01);
    }

    @Test
    public void pickerTakesALeapLunarMonth() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        View picker = pickDate(calendar, 2023, 4, 1);
        // tv_lunar switches the open picker to lunar mode and turns the picked solar date into a
        // lunar one.
        picker.findViewById(R.id.tv_lunar).performClick();
        // 2023-04-01 is the 11th of the leap second month: 正月, 二月, 闰二月
        assertEquals(2023 - 1901, wheel(picker, R.id.ssp_year).getSelectedPosition());
        // The month wheel for 2023 lists the leap month after its base month, so 闰二月 is position
        // 2. Day position 10 is the 11th.
        assertEquals(2, wheel(picker, R.id.ssp_month).getSelectedPosition());
        assertEquals(10, wheel(picker, R.id.ssp_day).getSelectedPosition());
        // Moving to the first day of the leap month and confirming lands on the solar date
        // 2023-03-22.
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
        // One day later is 立春, so the month turns to 丙寅 while the year stays 癸卯 until the new
        // year. The day pillar moves on by one, from 丁酉 to 戊戌.
        assertEquals("癸卯年 丙寅月 戊戌日 戊午时", DateStemBranchUtils.INSTANCE.SimpleCalStemBranch("2024-02-04 12:00:00").getLunar());
        // 23 o'clock is the 子 hour of the next day
        CalStemBranch late = DateStemBranchUtils.INSTANCE.SimpleCalStemBranch("2024-02-10 23:30:00");
        // The day pillar and lunar date stay those of February 10, 甲辰 and 正月初一. Only the hour
        // takes 丙子, the 子 hour of an 乙 day, the day after 甲辰.
        assertEquals("甲辰日", late.getDayStemBranch());
        assertEquals("丙子时", late.getHourStemBranch());
        assertEquals("正月初一", late.getDateInfo());
    }

    /**
     * Starts the editor from an intent that another screen fired, so it gets the same extras,
     * either a new memo or the one being opened.
     */
    private static EditNoteActivity editor(Intent intent) {
        return Robolectric.buildActivity(EditNoteActivity.class, intent).setup().get();
    }

    @Test
    public void editorSavesAMemoWithItsReminderRepeatAndColour() {
        ActivityController<NoteListActivity> screen = Robolectric.buildActivity(NoteListActivity.class).setup();
        NoteListActivity list = screen.get();
        // The add button starts the editor. Its intent is taken from the list's shadow, because
        // Robolectric records it and does not launch it.
        list.getBinding().ivAddNote.performClick();
        EditNoteActivity edit = editor(shadowOf(list).getNextStartedActivity());
        assertEquals("新增", edit.getBinding().colorPickerText.getText().toString());

        // Saving with no title shows a prompt and leaves the editor open. The prompt goes away
        // once contentInput has text.
        edit.getBinding().saveButton.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        edit.getBinding().contentInput.setText("牙医");
        edit.getBinding().titleInput.setText("带上病历");
        // colorLabel opens a DatePickerDialog and tipText opens a TimePickerDialog. Each writes
        // its choice back into the label it was opened from.
        edit.getBinding().colorLabel.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero, so 2 is March and the label reads 2024-03-15.
        date.updateDate(2024, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.getBinding().tipText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-03-15", edit.getBinding().colorLabel.getText().toString());
        assertEquals("09:30", edit.getBinding().tipText.getText().toString());
        // dateLabel selects repeat mode 1 and colorOption4 the colour svg_green, as the stored row
        // below shows.
        edit.getBinding().dateLabel.performClick();
        edit.getBinding().colorOption4.performClick();
        edit.getBinding().saveButton.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // With only one memo in the database, index 0 is the one just saved.
        NoteBean saved = new NoteDBManager(list).getAllData().get(0);
        // The text of contentInput is stored as the title and the text of titleInput as the
        // content.
        assertEquals("牙医", saved.getTitle());
        assertEquals("带上病历", saved.getContent());
        assertEquals("2024-03-15 09:30", saved.getRemind_time());
        // March 15, 2024 is a Friday, and the memo stores it as week 5.
        assertEquals(5, saved.getWeek());
        assertEquals(1, saved.getLoop());
        assertEquals("svg_green", saved.getColor());

        // back on the list, the memo is opened again and changed in place
        screen.pause().resume();
        // Pausing and resuming the list makes it reload from the database, so the count shows the
        // new row.
        assertEquals("1个记录", list.getBinding().tvNoteCount.getText().toString());
        // openNote(0) starts the editor on the stored memo, which fills the inputs and shows 编辑 in
        // place of 新增.
        list.openNote(0);
        edit = editor(shadowOf(list).getNextStartedActivity());
        assertEquals("编辑", edit.getBinding().colorPickerText.getText().toString());
        assertEquals("牙医", edit.getBinding().contentInput.getText().toString());
        edit.getBinding().titleInput.setText("带上病历和医保卡");
        // titleLabel selects repeat mode 2. Saving an opened memo updates its row, so the database
        // still holds one memo.
        edit.getBinding().titleLabel.performClick();
        edit.getBinding().saveButton.performClick();
        List<NoteBean> notes = new NoteDBManager(list).getAllData();
        assertEquals(1, notes.size());
        assertEquals("带上病历和医保卡", notes.get(0).getContent());
        assertEquals(2, notes.get(0).getLoop());
        assertEquals("2024-03-15 09:30", notes.get(0).getRemind_time());
    }

    @Test
    public void editorKeepsAMidnightReminderWhenTheMemoIsOpenedAgain() {
        ActivityController<NoteListActivity> screen = Robolectric.buildActivity(NoteListActivity.class).setup();
        NoteListActivity list = screen.get();
        list.getBinding().ivAddNote.performClick();
        EditNoteActivity edit = editor(shadowOf(list).getNextStartedActivity());
        edit.getBinding().contentInput.setText("吃药");
        edit.getBinding().tipText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 0 and minute 0 show as 00:00. The date part of the reminder is whatever the editor
        // held, so only the ending is checked.
        time.updateTime(0, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.getBinding().saveButton.performClick();
        String remind = new NoteDBManager(list).getAllData().get(0).getRemind_time();
        assertTrue(remind, remind.endsWith(" 00:00"));

        // opened again, the picker is opened and cancelled, and the memo saved: still midnight
        screen.pause().resume();
        list.openNote(0);
        edit = editor(shadowOf(list).getNextStartedActivity());
        // Reopening restores 00:00 from the stored reminder, not an empty time.
        assertEquals("00:00", edit.getBinding().tipText.getText().toString());
        edit.getBinding().tipText.performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the time picker leaves the label as it was.
        assertEquals("00:00", edit.getBinding().tipText.getText().toString());
        edit.getBinding().titleInput.setText("饭后");
        edit.getBinding().saveButton.performClick();
        // The second save keeps the stored reminder string exactly as before.
        assertEquals(remind, new NoteDBManager(list).getAllData().get(0).getRemind_time());
    }

    /**
     * Builds a memo with fixed millisecond values for the reminder and the add time, which the
     * sort orders compare. The colour is always svg_blue.
     */
    private static NoteBean note(String title, String content, long remind, long added) {
        NoteBean note = new NoteBean();
        note.setTitle(title);
        note.setContent(content);
        note.setRemindMillSeconds(remind);
        note.setAddMillSeconds(added);
        note.setColor("svg_blue");
        return note;
    }

    /**
     * Collects titles from getNoteList, the rows the list currently holds after any sort or
     * search.
     */
    private static List<String> titles(NoteListActivity list) {
        List<String> titles = new ArrayList<>();
        for (NoteBean note : list.getNoteList()) {
            titles.add(note.getTitle());
        }
        return titles;
    }

    @Test
    public void listSortsSearchesSwitchesAndDeletesMemos() {
        // The rows are saved before the list is built, so its first load shows all three.
        NoteDBManager notes = new NoteDBManager(RuntimeEnvironment.getApplication());
        notes.saveData(note("交房租", "月底前", 3000, 20));
        notes.saveData(note("买菜", "西红柿 鸡蛋", 1000, 30));
        notes.saveData(note("取快递", "鸡蛋托", 2000, 10));
        NoteListActivity list = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        // The default order is by reminder time ascending: 1000, 2000, 3000.
        assertEquals(List.of("买菜", "取快递", "交房租"), titles(list));
        assertEquals("3个记录", list.getBinding().tvNoteCount.getText().toString());

        list.getBinding().tvOrderBy.performClick();
        // The order dialog's ListView is found as the second child of the parent of its title
        // view.
        ListView orders = (ListView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.caldatra.spirit.R.id.tv_title).getParent()).getChildAt(1);
        shadowOf(orders).performItemClick(3);
        // Item 3 sorts by add time ascending: 10, 20, 30.
        assertEquals("按编辑日期正序", list.getBinding().tvOrderBy.getText().toString());
        assertEquals(List.of("取快递", "交房租", "买菜"), titles(list));

        list.getBinding().editSearchContext.setText("鸡蛋");
        // The search matches content text: both 西红柿 鸡蛋 and 鸡蛋托 contain 鸡蛋, and 月底前 does not.
        assertEquals(List.of("买菜", "取快递"), titles(list));
        assertEquals("2个记录", list.getBinding().tvNoteCount.getText().toString());
        list.getBinding().editSearchContext.setText("");

        list.getBinding().ivSwitchView.performClick();
        // One click switches to a grid and a second click switches back before the rows are laid
        // out.
        assertTrue(list.getBinding().coreListView.getLayoutManager() instanceof GridLayoutManager);
        list.getBinding().ivSwitchView.performClick();

        // the list's delete button, then a long press and its confirmation
        RecyclerView rows = list.getBinding().coreListView;
        // The RecyclerView has no children until pending work runs and it is measured and laid out
        // by hand at 1080 × 1920.
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Cleared of the search, the list is back in add-time order, so child 1 is 交房租.
        assertEquals("交房租", ((TextView) rows.getChildAt(1).findViewById(com.caldatra.spirit.R.id.tv_note_title)).getText().toString());
        rows.getChildAt(1).findViewById(com.caldatra.spirit.R.id.tv_delete).performClick();
        // After the delete the rows are laid out again, so that child 0 matches the shrunken data
        // before the long press.
        assertEquals(List.of("取快递", "买菜"), titles(list));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A long press on child 0 asks to delete 取快递, and the submit button confirms the delete.
        assertEquals("是否刪除取快递?", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        assertEquals(List.of("买菜"), titles(list));
        // The deletes reach the database as well, not just the shown list.
        assertEquals(1, notes.getAllData().size());
    }

    /**
     * commitNow adds the fragment at once, so its view exists as soon as this method returns.
     */
    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    public void calendarPageShowsATappedDayAndOpensTheCalendar() {
        FragmentActivity host = host(new CalendarFragment());
        // Running the tasks due within 300 ms lets the page finish showing today before the day
        // text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        java.util.Calendar today = java.util.Calendar.getInstance();
        assertEquals(String.valueOf(today.get(java.util.Calendar.DAY_OF_MONTH)), text(host, com.caldatra.spirit.R.id.solar_day_text));

        // the month of 2024-02, and a tap on its 10th
        CalendarView calendar = (CalendarView) ((android.view.ViewGroup) host.findViewById(com.caldatra.spirit.R.id.calendar_layout)).getChildAt(0);
        // The month argument counts from zero here, so 1 shows February 2024. The cell index 9
        // below is the 10th.
        calendar.ShowBydateChanged(2024, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        CalendarViewMonth month = (CalendarViewMonth) calendar.getCurrentView();
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        int cell = month.firstWeekDayOfMonth - 1 + 9;
        int cellWidth = month.getWidth() / 7;
        int rowHeight = month.textHeight + month.cellmargin;
        tap(month, (cell % 7) * cellWidth + cellWidth / 2f, month.validateTop + (cell / 7) * rowHeight + rowHeight / 2f);
        assertEquals("2024年 2月", text(host, com.caldatra.spirit.R.id.solar_year_month_text));
        // This page puts the zodiac and lunar month, 龙 正月, in solar_week_text and the pillars in
        // lunar_year_month_text.
        assertEquals("龙 正月", text(host, com.caldatra.spirit.R.id.solar_week_text));
        assertEquals("一月初一", text(host, com.caldatra.spirit.R.id.lunar_day_text));
        assertTrue(text(host, com.caldatra.spirit.R.id.lunar_year_month_text).startsWith("甲辰年 丙寅月 甲辰日"));
        cell = month.firstWeekDayOfMonth - 1 + 8;
        tap(month, (cell % 7) * cellWidth + cellWidth / 2f, month.validateTop + (cell / 7) * rowHeight + rowHeight / 2f);
        assertTrue(text(host, com.caldatra.spirit.R.id.solar_week_text).startsWith("兔 "));

        host.findViewById(com.caldatra.spirit.R.id.detail_button).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // The detail button's intent is resolved through the package manager to check that it
        // leads to CalendarActivity.
        assertEquals(CalendarActivity.class.getName(),
                host.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        // SensorUtils records the route of the opened screen.
        assertEquals("/spirit/CalendarActivity", SensorUtils.getInstance().getSensorEntity().getAroute());
    }

    private static String text(android.app.Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarDialogListsTheHoursOfAGivenCode() {
        // Each of the twelve comma-separated flags belongs to one hour row: 0 reads 凶 and 1 reads
        // 吉, as rows 0 and 11 show.
        CalendarDialog dialog = new CalendarDialog(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "0,0,1,0,1,1,0,0,1,1,0,1");
        dialog.show();
        ListView list = dialog.findViewById(R.id.caixilist);
        assertEquals("凶", cellText(list.getAdapter().getView(0, null, list), 3));
        assertEquals("吉", cellText(list.getAdapter().getView(11, null, list), 3));
        assertEquals("喜神 西南", cellText(list.getAdapter().getView(11, null, list), 2));
    }

    /**
     * Builds a memo placed by year, month, day and week, with a repeat mode: 0 for once, 1 for
     * weekly on the stored week, 2 for monthly on the stored day, as the expected lists below
     * show.
     */
    private static NoteBean memo(String title, int loop, int year, int month, int day, int week) {
        NoteBean note = note(title, "", 0, 0);
        note.setLoop(loop);
        note.setYear(year);
        note.setMonth(month);
        note.setDay(day);
        note.setWeek(week);
        return note;
    }

    /**
     * Reads the page's private adapter field by reflection and lists the memos it groups under the
     * empty key as "title month-day".
     */
    private static List<String> memoDays(Fragment page) throws ReflectiveOperationException {
        Field field = page.getClass().getDeclaredField("adapter");
        field.setAccessible(true);
        List<String> days = new ArrayList<>();
        // All memos of the month sit under the key "". The order is the adapter's: the monthly
        // ones first, then the weekly, then the one-off.
        for (NoteBean note : ((HomeAdapter) field.get(page)).groupedNotes.get("")) {
            days.add(note.getTitle() + " " + note.getMonth() + "-" + note.getDay());
        }
        return days;
    }

    @Test
    public void bothCalendarPagesListTheMemosOfTheShownMonth() throws ReflectiveOperationException {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH) + 1;
        NoteDBManager notes = new NoteDBManager(RuntimeEnvironment.getApplication());
        notes.saveData(memo("体检", 0, year, month, 3, 0));
        // The monthly memo dates from January of last year but repeats on the 20th of the shown
        // month.
        notes.saveData(memo("还信用卡", 2, year - 1, 1, 20, 0));
        // The weekly memo stores week 5, so it shows on every Friday of the shown month.
        notes.saveData(memo("游泳", 1, year - 1, 1, 1, 5));
        List<String> expected = new ArrayList<>();
        expected.add("还信用卡 " + month + "-20");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        // Counts the days of the current month so that each Friday can be listed, whatever the
        // month's length.
        int days = day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // weekly memos on every Friday of the month, its last day too
        for (int d = 1; d <= days; d++) {
            day.set(java.util.Calendar.DAY_OF_MONTH, d);
            if (day.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.FRIDAY) {
                expected.add("游泳 " + month + "-" + d);
            }
        }
        expected.add("体检 " + month + "-3");

        com.caldatra.spirit.fragment.HomeFragment page = new com.caldatra.spirit.fragment.HomeFragment();
        FragmentActivity host = host(page);
        // Both home pages are checked against the same list, so they must agree on the memos and
        // their order.
        assertEquals(expected, memoDays(page));
        com.caldatra.assistant.fragment.main.HomeFragment other = new com.caldatra.assistant.fragment.main.HomeFragment();
        host(other);
        assertEquals(expected, memoDays(other));

        // a tap on a memo opens it in the editor
        TestRoutes.useThisTestsApplication();
        // A tall layout of 720 × 4000 makes the last row, the one-off memo, exist as a view
        // holder.
        RecyclerView rows = other.getView().findViewById(com.caldatra.R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        rows.findViewHolderForAdapterPosition(expected.size() - 1).itemView.findViewById(com.caldatra.spirit.R.id.layout).performClick();
        // The editor's intent is taken from the application's shadow, since the tap starts it from
        // the application and not from the host activity.
        EditNoteActivity edit = editor(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("编辑", edit.getBinding().colorPickerText.getText().toString());
        assertEquals("体检", edit.getBinding().contentInput.getText().toString());

        // a swipe to the next month leaves the one-off memo behind
        View calendar = host.findViewById(com.caldatra.R.id.calendarView);
        // A quick drag of 280 px to the left, from x 300 to x 20 in 100 ms, goes to the next month
        // on the first page's calendar, because host is its activity.
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 110, 0));
        List<String> next = memoDays(page);
        // The next month is month % 12 + 1, so December turns into 1. The monthly memo comes first
        // again, and the one-off memo of the 3rd is gone.
        assertEquals("还信用卡 " + (month % 12 + 1) + "-20", next.get(0));
        assertFalse(next.toString().contains("体检"));
    }
}
