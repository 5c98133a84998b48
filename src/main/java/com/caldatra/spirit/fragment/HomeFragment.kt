/*
 * Shows a calendar with fixed day badges and per-day note marks, and a list of the shown month's
 * notes below it. Notes come from NoteDBManager through two queries: notes dated in the shown
 * month, and repeating notes. Loop 1 notes repeat on a weekday, loop 2 notes repeat on a day of
 * the month, and loop 0 notes are taken only from the month query. setMemoSchemes turns these
 * notes into calendar marks, and loadMonthNotes turns them into adapter rows. Month change, year
 * change and resume rerun both for the stored currentYear and currentMonth, which are the state
 * these callbacks share.
 */
package com.caldatra.spirit.fragment

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldatra.base.BaseVBFragment
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.base.database.manage.NoteDBManager
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.HomeAdapter
import com.caldatra.databinding.FragmentHomeLayoutBinding
import com.caldatra.spirit.widget.group.GroupItemDecoration
import com.blankj.utilcode.util.GsonUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

import java.util.Date
import java.util.GregorianCalendar

import util.CalendarUtils

/**
 * 主界面Fragment
 */
class HomeFragment : BaseVBFragment<FragmentHomeLayoutBinding>(R.layout.fragment_home_layout), CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    /**
     * Created in initData. loadMonthNotes reaches it through a safe call, so any rows built while
     * it is still null are never shown.
     */
    private var adapter: HomeAdapter? = null
    /**
     * Set in initView. Every query goes through a safe call, so while this is null both
     * setMemoSchemes and loadMonthNotes get null lists and produce no marks or rows from the
     * database.
     */
    private var noteDBManager: NoteDBManager? = null
    /**
     * Month shown by the calendar view. It is read from curMonth in initData and replaced in
     * onMonthChange. onYearChange keeps it and swaps only the year, and onResume rebuilds with the
     * stored pair.
     */
    private var currentMonth: Int = 0
    private var currentYear: Int = 0
    /**
     * Log tag used by every LogUtils call in this class except the one in onCalendarSelect.
     */
    private var tag = "HomeFragment"
    /**
     * Maps a weekday index (0..6, DAY_OF_WEEK minus 1) to the weekly note for that weekday. It is
     * cleared at the start of each loadMonthNotes. A later note with the same week value replaces
     * an earlier one, so at most one weekly note per weekday becomes rows.
     */
    private val weekNoteMap = HashMap<Int, NoteBean>()
    /**
     * Rows for the shown month that are handed to the adapter. loadMonthNotes clears and refills
     * this same list instance on every call.
     */
    private var memoList = ArrayList<NoteBean>()
    override fun initData() {
        // The badge table does not depend on the shown month, so it is set once here, before the
        // per-month note marks.
        setFestivalSchemes()
        //获取当前的月和年
        currentYear = mBinding.calendarView.curYear
        currentMonth = mBinding.calendarView.curMonth

        //添加日历的配置
        setMemoSchemes(currentYear, currentMonth)
        //recycler设置
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.addItemDecoration(GroupItemDecoration())
        // The adapter must exist before loadMonthNotes runs, because that method passes rows
        // through a safe call on it.
        adapter = HomeAdapter(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.notifyDataSetChanged()
    }

    override fun initView() {
        // Every note query goes through this manager. Until this line runs, both rebuild methods
        // see null lists.
        noteDBManager = NoteDBManager(context)
        // Registers this fragment for selection, year and month events. The year and month
        // callbacks drive the rebuild of marks and list.
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnYearChangeListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }


    /**
     * Swaps only the year and keeps the stored month. Marks are rebuilt first, then the list. For
     * example, with month 5 shown, a year change rebuilds both for month 5 of the new year.
     */
    override fun onYearChange(year: Int) {
        LogUtils.d(tag, "onMonthChange year $year")
        currentYear = year
        setMemoSchemes(year, currentMonth)
        loadMonthNotes(year, currentMonth)
    }

    fun OooO0oo() {

    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    /**
     * Only logs the selected day's fields and its scheme. Selecting a day does not filter or
     * reload the list.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        LogUtils.e(
            "onDateSelected",
            "  -- " + calendar.getYear() +
                    "  --  " + calendar.getMonth() +
                    "  -- " + calendar.getDay() +
                    "  --  " + isClick +
                    "  --   " + calendar.getScheme()
        )

    }

    /**
     * Both year and month are stored before the rebuild, so a later onYearChange or onResume uses
     * this new pair.
     */
    override fun onMonthChange(year: Int, month: Int) {
        LogUtils.d(tag, "onMonthChange " + "$year $month")
        currentYear = year
        currentMonth = month
        setMemoSchemes(year, month)
        loadMonthNotes(year, month)


    }

    /**
     * 添加各种小标记
     */
    private fun setFestivalSchemes() {
        // Builds a fixed table of day badges in two kinds: the "假" label with one color constant
        // and the "班" label with the other. Days outside the listed entries get no badge. Each
        // entry is a HashMap put keyed by a Calendar's toString(), so a repeated key keeps only
        // the last value.
        val map: MutableMap<String, Calendar> =
            HashMap()
        // The key comes from the first getFestivalCalendar2 call and the stored Calendar from the
        // second. When adding a day, give both calls of the pair the same arguments.
        map[getFestivalCalendar2(2022, 12, 31, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(
            2022,
            12,
            31,
            -0xDC143C, "假"
        )
        map[getFestivalCalendar2(2023, 1, 1, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(2023, 1, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 21, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 21, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 22, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 22, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 23, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 23, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 24, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 24, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 25, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 25, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 26, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 26, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 1, 27, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 1, 27, -0xDC143C, "假")
        // Entries with the "班" label use the second color constant throughout, so each label keeps
        // one color.
        map[getFestivalCalendar2(2023, 1, 28, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 1, 28, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 1, 29, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 1, 29, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 4, 5, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(2023, 4, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 4, 23, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 4, 23, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 4, 29, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 4, 29, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 4, 30, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(2023, 4, 30, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 5, 1, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(2023, 5, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 5, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 5, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 5, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 5, 3, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 5, 6, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 5, 6, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 6, 22, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 6, 22, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 6, 23, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 6, 23, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 6, 24, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 6, 24, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 6, 25, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 6, 25, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 9, 29, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 9, 29, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 9, 30, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(2023, 9, 30, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 1, -0xDC143C, "假")
            .toString()
        ] = getFestivalCalendar2(2023, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 10, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 10, 3, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 10, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 10, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 6, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 10, 6, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 10, 7, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 10, 7, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 10, 8, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2023, 10, 8, -0x20ecaa, "班")
        map[getFestivalCalendar2(2023, 12, 30, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 12, 30, -0xDC143C, "假")
        map[getFestivalCalendar2(2023, 12, 31, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2023, 12, 31, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 1, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 1, 1, -0xDC143C, "假")


        map[getFestivalCalendar2(2024, 2, 4, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 2, 4, -0x20ecaa, "班")
        map[getFestivalCalendar2(2024, 2, 10, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 10, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 11, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 11, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 12, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 12, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 13, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 13, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 14, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 14, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 15, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 15, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 16, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 16, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 17, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 2, 17, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 2, 18, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 2, 18, -0x20ecaa, "班")


        map[getFestivalCalendar2(2024, 4, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 4, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 4, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 4, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 4, 6, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 4, 6, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 4, 7, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 4, 7, -0x20ecaa, "班")
        map[getFestivalCalendar2(2024, 4, 28, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 4, 28, -0x20ecaa, "班")

        map[getFestivalCalendar2(2024, 5, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 5, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 5, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 5, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 5, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 5, 3, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 5, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 5, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 5, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 5, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 5, 11, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 5, 11, -0x20ecaa, "班")

        map[getFestivalCalendar2(2024, 6, 8, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 6, 8, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 6, 9, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 6, 9, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 6, 10, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 6, 10, -0xDC143C, "假")

        map[getFestivalCalendar2(2024, 9, 14, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 9, 14, -0x20ecaa, "班")
        map[getFestivalCalendar2(2024, 9, 15, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 9, 15, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 9, 16, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 9, 16, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 9, 17, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 9, 17, -0xDC143C, "假")

        map[getFestivalCalendar2(2024, 9, 29, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 9, 29, -0x20ecaa, "班")
        map[getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 6, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 7, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2024, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2024, 10, 12, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2024, 10, 12, -0x20ecaa, "班")


        map[getFestivalCalendar2(2025, 1, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 1, 1, -0xDC143C, "假")

        map[getFestivalCalendar2(2025, 1, 26, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2025, 1, 26, -0x20ecaa, "班")
        map[getFestivalCalendar2(2025, 1, 28, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 1, 28, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 1, 29, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 1, 29, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 1, 30, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 1, 30, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 1, 31, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 1, 31, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 2, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 2, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 2, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 2, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 2, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 2, 3, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 2, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 2, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 2, 8, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2025, 2, 8, -0x20ecaa, "班")

        map[getFestivalCalendar2(2025, 4, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 4, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 4, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 4, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 4, 6, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 4, 6, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 4, 27, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2025, 4, 27, -0x20ecaa, "班")

        map[getFestivalCalendar2(2025, 5, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 5, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 5, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 5, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 5, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 5, 3, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 5, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 5, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 5, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 5, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 5, 31, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 5, 31, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 6, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 6, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 6, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 6, 2, -0xDC143C, "假")


        map[getFestivalCalendar2(2025, 9, 28, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2025, 9, 28, -0x20ecaa, "班")

        map[getFestivalCalendar2(2025, 10, 1, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 1, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 2, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 2, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 3, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 3, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 4, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 4, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 5, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 5, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 6, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 6, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 7, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 7, -0xDC143C, "假")

        map[getFestivalCalendar2(2025, 10, 8, -0xDC143C, "假")
            .toString()] = getFestivalCalendar2(2025, 10, 8, -0xDC143C, "假")
        map[getFestivalCalendar2(2025, 10, 11, -0x20ecaa, "班")
            .toString()] = getFestivalCalendar2(2025, 10, 11, -0x20ecaa, "班")

        // Hands the whole badge table to the calendar view in one call. Note marks go through
        // setMemoDate instead, so the two maps are never merged here.
        mBinding.calendarView.setSchemeDate(map)
    }

    /**
     * 每次月份改变时候需要重新进行设置
     */
    private fun setMemoSchemes(year: Int, month: Int) {
        // days bounds the weekly scan below to 1..days. The same value bounds the scan in
        // loadMonthNotes.
        val days = CalendarUtils.getDaysInMonth(year, month)
        LogUtils.d(tag, "addMemoCalenderList $year $month  $days")
        //每次切换都把这个月的备忘录拿去切换
        val list1 = noteDBManager?.getDataByYearAndMonth(year, month)
        //特殊事件包括：每周备忘录、每月备忘录
        val list: ArrayList<NoteBean>? = noteDBManager?.getDataByRepeat()
        // Keyed by Calendar.toString(), and a later put with an equal key replaces an earlier one.
        // One-time notes are put last, so they win over weekly or monthly marks that share a key.
        val map = HashMap<String, Calendar>()
        // Maps a weekday index to a color name. A later weekly note with the same week value
        // overwrites the color, so only one color per weekday is used.
        val weekMemoList = HashMap<Int, String>()
        //直接通过比较星期即可确定 每周的只有周一到周天  0-6
        if (list != null) {
            // A loop 2 note is placed on its getDay() in the shown year and month. That day is not
            // checked against days, so a day past the month's end still gets an entry.
            for (i in list) {
                if (i.getLoop() == 2) {
                    var colorDate = i.getColor()
                    // This name-to-hex table appears three times in this method, and all three
                    // must change together. Any name not listed falls to the else value, so
                    // getSchemeCalendar2 only ever receives one of these hex literals.
                    colorDate = when (colorDate) {
                        "svg_green" -> "#32cd32"
                        "svg_red" -> "#E64340"
                        "svg_light_blue" -> "#00bfff"
                        "svg_blue" -> "#4792f7"
                        "svg_gold" -> "#ffff00"
                        "svg_orange" -> "#ff4500"
                        "svg_black" -> "#9a9d9a"
                        else -> "#32cd32"
                    }
                    LogUtils.d(tag, "addMemoCalenderList " + i.getColor())
                    map[getSchemeCalendar2(
                        year,
                        month,
                        i.getDay(),
                        colorDate,
                        "事"
                    )
                        .toString()
                    ] = getSchemeCalendar2(
                        year,
                        month,
                        i.getDay(),
                        colorDate,
                        "事"
                    )
                }
                // Weekly notes are not marked here. Only their color is recorded per weekday, and
                // the actual days are marked by the scan below.
                if (i.getLoop() == 1) {
                    val week = i.getWeek()
                    val color = i.getColor()
                    weekMemoList[week] = color
                }
            }

            // The range runs through the last day of the month; loadMonthNotes uses the same
            // range, so the marks and the list agree.
            for (day in 1..days) {
                // Each day gets a new GregorianCalendar, and its time is set from a Date built for
                // that day.
                val calendar = GregorianCalendar()
                // The Date constructor takes the year minus 1900 and a 0-based month. For example,
                // month 6 day 3 becomes Date(year - 1900, 5, 3).
                calendar.time = Date(year - 1900, month - 1, day)
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0
                // for Sunday through 6 for Saturday. A Tuesday gives 3 - 1 = 2. This index is
                // compared with the getWeek() values recorded above.
                val weekOfMonth = calendar[java.util.Calendar.DAY_OF_WEEK] - 1
                val colorDate = weekMemoList[weekOfMonth]
                var colorShow = ""
                // Days whose weekday has no weekly note get no mark from this loop.
                if (colorDate != null) {
                    colorShow = when (colorDate) {
                        "svg_green" -> "#32cd32"
                        "svg_red" -> "#E64340"
                        "svg_light_blue" -> "#00bfff"
                        "svg_blue" -> "#4792f7"
                        "svg_gold" -> "#ffff00"
                        "svg_orange" -> "#ff4500"
                        "svg_black" -> "#9a9d9a"
                        else -> "#32cd32"
                    }
                    LogUtils.d(tag, "addMemoCalenderList colorDate$colorDate")
                    map[getSchemeCalendar2(
                        year,
                        month,
                        day,
                        colorShow,
                        "事"
                    ).toString()] = getSchemeCalendar2(
                        year,
                        month,
                        day,
                        colorShow,
                        "事"
                    )
                }
            }
        }

        //不重复的日期备忘录
        if (list1 != null) {
            for (noteBean in list1) {
                // Only loop 0 rows are taken from the month query. Rows of any other loop value
                // there are skipped, so repeating notes come only from getDataByRepeat.
                if (noteBean.getLoop() == 0) {
                    val colorDate = noteBean.getColor()
                    val colorShow = when (colorDate) {
                        "svg_green" -> "#32cd32"
                        "svg_red" -> "#E64340"
                        "svg_light_blue" -> "#00bfff"
                        "svg_blue" -> "#4792f7"
                        "svg_gold" -> "#ffff00"
                        "svg_orange" -> "#ff4500"
                        "svg_black" -> "#9a9d9a"
                        else -> "#32cd32"
                    }
                    map[getSchemeCalendar2(
                        year,
                        month,
                        noteBean.getDay(),
                        colorShow,
                        "事"
                    ).toString()] = getSchemeCalendar2(
                        year,
                        month,
                        noteBean.getDay(),
                        colorShow,
                        "事"
                    )
                }
            }
        }
        // The map is sent even when empty, for example when noteDBManager is null or no note
        // matches. In that case the view receives no note marks for this month.
        mBinding.calendarView.setMemoDate(map)
    }

    //多年份数据
    private fun getFestivalCalendar2(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        // Builds a badge day. The one int color is used for both the scheme color and the memo
        // color, and the text is set as the scheme. An empty Scheme is added, then a scheme with
        // that color and text. Unlike getSchemeCalendar2, this takes an int color, not a hex
        // string.
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setMemoColor(color)
        calendar.setScheme(text)
        calendar.addScheme(Calendar.Scheme())
        calendar.addScheme(color, text)
        return calendar
    }

    /**
     * 加载每个月备忘录情况
     */
    private fun loadMonthNotes(year: Int, month: Int) {
        // Both collections are cleared first, so switching months does not carry rows or weekday
        // entries over from the previous month.
        weekNoteMap.clear()
        memoList.clear()
        // One GregorianCalendar is reused for every day, and its time is reset on each pass of the
        // loop below.
        val calendar = GregorianCalendar()
        val days = CalendarUtils.getDaysInMonth(year, month)
        LogUtils.d(tag, "addMemoCalenderList $year $month  $days")
        //每次切换都把这个月的备忘录拿去切换
        val list1 = noteDBManager?.getDataByYearAndMonth(year, month)
        //特殊事件包括：每周备忘录、每月备忘录
        val list: ArrayList<NoteBean>? = noteDBManager?.getDataByRepeat()
        //直接通过比较星期即可确定 每周的只有周一到周天  0-6
        if (list != null) {
            // A monthly note gets the shown year and month written onto the same NoteBean object
            // the query returned. It keeps its own day, and it adds one row per call regardless of
            // how many days the month has.
            for (i in list) {
                if (i.getLoop() == 2) {
                    i.setYear(year)
                    i.setMonth(month)
                    memoList.add(i)
                    LogUtils.d(tag, "addMemoCalenderList月 $year $month  ${i.getDay()}")
                }
                // Weekly notes are only collected here. They are expanded after this loop, because
                // weekNoteMap must be complete before the day scan reads it.
                if (i.getLoop() == 1) {
                    weekNoteMap[i.getWeek()] = i
                }
            }

            // Adds one row per day whose weekday has a weekly note. A weekday occurs 4 or 5 times
            // in a month of 28 to 31 days, so each weekly note yields 4 or 5 rows.
            for (day in 1..days) {
                calendar.time = Date(year - 1900, month - 1, day)
                val weekOfMonth = calendar[java.util.Calendar.DAY_OF_WEEK] - 1
                val note = weekNoteMap[weekOfMonth]
                if (note != null) {
                    // A fresh NoteBean is built for each matching day instead of changing note,
                    // because one weekly note yields several rows with different days. All fields
                    // are copied except year, month and day, which are replaced.
                    val noteBean =
                        NoteBean(
                            note.getId(),
                            note.getTitle(),
                            note.getContent(),
                            note.getAdd_time(),
                            note.getUpdate_time(),
                            note.getRemind_time(),
                            note.getAddMillSeconds(),
                            note.getRemindMillSeconds(),
                            year,
                            month,
                            day,
                            note.getHour(),
                            note.getMinute(),
                            note.getWeek(),
                            note.getLoop(),
                            note.getColor()
                        )
                    memoList.add(noteBean)
                    // The whole list is serialized to JSON on every match, so this log line grows
                    // with each row added.
                    LogUtils.d(
                        tag,
                        "addMemoCalenderList日 $year $month  $day${
                            GsonUtils.toJson(
                                memoList
                            )
                        }"
                    )
                }
            }
        }
        //不重复的日期备忘录
        if (list1 != null) {
            for (noteBean in list1) {
                // One-time rows are appended last. The list order is therefore monthly notes, then
                // weekly rows in day order, then one-time notes.
                if (noteBean.getLoop() == 0) {
                    memoList.add(noteBean)
                }
            }
        }
        // Logs the final list before it is handed to the adapter. If the adapter is still null,
        // these rows are built but never shown.
        LogUtils.d(tag, "addMemoCalenderList gson${GsonUtils.toJson(memoList)}")
        //重复设置的只要有可能出现当天的都加入该月的list
        adapter?.setNotes(memoList)
    }


    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Every caller
     * in this class passes one of the hex literals from the mapping tables. The text goes to
     * setMemo, while addMemo uses the literal "事", which every caller also passes as text.
     */
    private fun getSchemeCalendar2(year: Int, month: Int, day: Int, color: String, text: String): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setMemoColor(Color.parseColor(color))
        calendar.setMemo(text)
        calendar.addMemo(Calendar.Memo())
        calendar.addMemo(0, "事")
        return calendar
    }

    /**
     * Rebuilds marks and list for the stored year and month, so notes added or edited on another
     * screen appear after returning here.
     */
    override fun onResume() {
        super.onResume()
        setMemoSchemes(currentYear, currentMonth)
        loadMonthNotes(currentYear, currentMonth)
    }

    companion object

}
