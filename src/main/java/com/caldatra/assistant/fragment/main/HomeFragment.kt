/*
 * Shows a month calendar with fixed day marks and per-day memo marks, with a list of the shown
 * month's notes underneath. initView creates the note database manager and registers this fragment
 * for day selection, year changes and month changes. initData reads the view's current year and
 * month, puts on the fixed marks and sets up the list. Each year or month change, and each resume,
 * rebuilds both the memo marks (addMemoScheme) and the note list (refreshNoteList) from the same
 * two queries. Both spread monthly and weekly repeating notes onto the days of the shown month,
 * whose year and month are kept in the fields all these paths share.
 */
package com.caldatra.assistant.fragment.main

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.base.database.manage.NoteDBManager
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.FragmentHomeLayoutBinding
import com.caldatra.spirit.adapter.HomeAdapter
import com.caldatra.spirit.widget.group.GroupItemDecoration
import com.blankj.utilcode.util.GsonUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Date
import java.util.GregorianCalendar
import util.CalendarUtils

/**
 * Serves as the listener for its own CalendarView, so the view's callbacks drive every rebuild
 * after the first one.
 */
class HomeFragment : BaseVBFragment<FragmentHomeLayoutBinding>(R.layout.fragment_home_layout),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
    View.OnClickListener {
    /**
     * Null until initData creates it; while it is null, refreshNoteList still fills noteList but
     * the setNotes call is skipped.
     */
    private var adapter: HomeAdapter? = null

    /**
     * Created in initView; until then both queries in addMemoScheme and refreshNoteList come back
     * null, so no notes or memo marks are produced.
     */
    private var noteDBManager: NoteDBManager? = null
    /**
     * The shown month, 1-based as the view reports it, since every Date built from it subtracts 1;
     * it is 0 until initData reads curMonth.
     */
    private var month = 0
    /**
     * The shown year; onYearChange replaces only this field and keeps month.
     */
    private var year = 0
    private var TAG = "HomeFragment"
    /**
     * The weekly repeating note for each week value, 0 for Sunday through 6 for Saturday
     * (DAY_OF_WEEK minus 1 below); if two weekly notes share a week value, only the last one read
     * is kept.
     */
    private val weekNoteMap: HashMap<Int?, NoteBean> = HashMap()
    /**
     * The same list instance is cleared and refilled on every refresh and is then passed to the
     * adapter.
     */
    private var noteList: ArrayList<NoteBean> = ArrayList()

    companion object {
    }

    /**
     * Year and month are read from the view before the memo marks are built, so the first marks
     * match the month on screen.
     */
    override fun initData() {
        addFestivalScheme()
        year = mBinding.calendarView.curYear
        month = mBinding.calendarView.curMonth
        addMemoScheme(year, month)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.addItemDecoration(GroupItemDecoration())
        adapter = HomeAdapter(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.notifyDataSetChanged()

    }

    /**
     * Creating noteDBManager here is what lets addMemoScheme and refreshNoteList return any data
     * at all.
     */
    override fun initView() {
        noteDBManager = NoteDBManager(context)
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnYearChangeListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {}
    /**
     * Selecting a day only writes a log line; the marks and the list are not changed.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        LogUtils.e(
            "onDateSelected",
            "  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay() + "  --  " + isClick + "  --   " + calendar.getScheme()
        )
    }

    /**
     * Only the year changes here: the stored month is kept, and marks and list are rebuilt for the
     * new year with that month.
     */
    override fun onYearChange(year: Int) {
        LogUtils.d(TAG, "onMonthChange year " + year)
        this.year = year
        addMemoScheme(year, month)
        refreshNoteList(year, month)
    }

    fun OooO0oo() {}
    /**
     * Both values come from the view, so the stored pair is fully replaced before the rebuild.
     */
    override fun onMonthChange(year: Int, month: Int) {
        LogUtils.d(TAG, "onMonthChange $year $month")
        this.year = year
        this.month = month
        addMemoScheme(year, month)
        refreshNoteList(year, month)
    }


    // 添加节日标记
    private fun addFestivalScheme() {
        /** 节日数据  */
        val map = HashMap<String, Calendar>()
        // 将节日标记显示在日历上
        map[getFestivalCalendar2(
            2022,
            12,
            31,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2022, 12, 31, -0xDC143C, "\u5047")
        // Each entry builds the same day twice, once to make the key through toString and once as
        // the value, so key and value always describe the same day, label and color; a day listed
        // again would overwrite its earlier entry.
        map[getFestivalCalendar2(
            2023,
            1,
            1,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 1, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            2,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 2, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            21,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 21, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            22,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 22, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            23,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 23, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            24,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 24, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            25,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 25, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            26,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 26, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            1,
            27,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 1, 27, -0xDC143C, "\u5047")

        // From here on some entries use the second label with the second color; every entry keeps
        // the first color with the first label and the second color with the second label.
        map[getFestivalCalendar2(
            2023,
            1,
            28,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 1, 28, -0x20ecaa, "\u73ed")
        map[getFestivalCalendar2(
            2023,
            1,
            29,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 1, 29, -0x20ecaa, "\u73ed")

        map[getFestivalCalendar2(
            2023,
            4,
            5,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 4, 5, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            4,
            23,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 4, 23, -0x20ecaa, "\u73ed")

        map[getFestivalCalendar2(
            2023,
            4,
            29,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 4, 29, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            4,
            30,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 4, 30, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            5,
            1,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 5, 1, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            5,
            2,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 5, 2, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            5,
            3,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 5, 3, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            5,
            6,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 5, 6, -0x20ecaa, "\u73ed")

        map[getFestivalCalendar2(
            2023,
            6,
            22,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 6, 22, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            6,
            23,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 6, 23, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            6,
            24,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 6, 24, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            6,
            25,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 6, 25, -0x20ecaa, "\u73ed")

        map[getFestivalCalendar2(
            2023,
            9,
            29,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 9, 29, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            9,
            30,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 9, 30, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            10,
            1,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 10, 1, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            10,
            2,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 10, 2, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            10,
            3,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 10, 3, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            10,
            4,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 10, 4, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            10,
            5,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 10, 5, -0xDC143C, "\u5047")
        map[getFestivalCalendar2(
            2023,
            10,
            6,
            -0xDC143C,
            ("\u5047")
        ).toString()] = getFestivalCalendar2(2023, 10, 6, -0xDC143C, "\u5047")

        map[getFestivalCalendar2(
            2023,
            10,
            7,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 10, 7, -0x20ecaa, "\u73ed")
        map[getFestivalCalendar2(
            2023,
            10,
            8,
            -0x20ecaa,
            ("\u73ed")
        ).toString()] = getFestivalCalendar2(2023, 10, 8, -0x20ecaa, "\u73ed")

        // The whole map goes to the view in one call; only initData calls this method, so these
        // marks are not rebuilt when the month changes.
        mBinding.calendarView.setSchemeDate(map)
    }

    //添加日程标记
    private fun addMemoScheme(
        year: Int,
        month: Int
    ) {
        // The day count bounds the weekly loop below; for a 30-day month, day runs 1..30.
        val monthDays = CalendarUtils.getMonthDaysCount(year, month)
        LogUtils.d(TAG, "addMemoCalenderList $year $month  ${monthDays}")
        //根据年 月获取数据
        val data = noteDBManager?.getDataByYearAndMonth(year, month)
        //根据重复事件循环条件repeat查找
        val dataByRepeat = noteDBManager?.getDataByRepeat()
        /** 日程数据  */
        val schemeMap = HashMap<String, Calendar>()
        // Holds the color name of each weekday's weekly note; as with weekNoteMap, a later note
        // with the same week value replaces an earlier one.
        val weekColorMap = HashMap<Int?, String>()
        // The repeat query is not limited to the shown month, so monthly and weekly notes are
        // placed on that month here; without it (null manager) none of them are marked.
        if (dataByRepeat != null) {
            for (cs in dataByRepeat) {
                //repeat 0-不重复，1-每周重复，2-每月重复
                //如果是每月重复
                if (cs!!.loop == 2) {
                    // A monthly note is marked on its stored day in the shown month. Unknown color
                    // names fall back to the same value as svg_green. The same mapping appears
                    // twice more below, so a new color name must be added in all three.
                    var color = when (cs.color) {
                        "svg_red" -> "#E64340"
                        "svg_orange" -> "#ff4500"
                        "svg_green" -> "#32cd32"
                        "svg_blue" -> "#4792f7"
                        "svg_light_blue" -> "#00bfff"
                        "svg_gold" -> "#ffff00"
                        "svg_black" -> "#9a9d9a"
                        else -> "#32cd32"
                    }
                    LogUtils.d(TAG, "addMemoCalenderList ${cs.color}")
                    schemeMap[getSchemeCalendar2(
                        year,
                        month, cs.day, color, "事"
                    ).toString()] = getSchemeCalendar2(
                        year,
                        month, cs.day, color, "事"
                    )
                } else if (cs.loop == 1) {
                    // A weekly note is not marked here; its color is only recorded by week value
                    // for the day loop.
                    val i = cs.week
                    val color: String = cs.color
                    weekColorMap[i] = color
                }
            }
            // The loop runs from 1 to monthDays, so every day of the month can get a weekly
            // mark.
            for (day in 1..monthDays) {
                // Each day is turned into a Date with the year offset from 1900 and a 0-based
                // month, so DAY_OF_WEEK can be read: Sunday gives 1 and Saturday 7, so week ends
                // up 0..6, for example 2 (Monday) becomes 1.
                val calendar = GregorianCalendar()
                calendar.time = Date(year - 1900, month - 1, day)
                val week = calendar[java.util.Calendar.DAY_OF_WEEK] - 1
                // A null here means no weekly note falls on this weekday, and the day stays
                // without a weekly mark.
                val colorDate = weekColorMap[week]
                if (colorDate != null) {
                    var color = when (colorDate) {
                        "svg_red" -> "#E64340"
                        "svg_orange" -> "#ff4500"
                        "svg_green" -> "#32cd32"
                        "svg_blue" -> "#4792f7"
                        "svg_light_blue" -> "#00bfff"
                        "svg_gold" -> "#ffff00"
                        "svg_black" -> "#9a9d9a"
                        else -> "#32cd32"
                    }
                    LogUtils.d(TAG, "addMemoCalenderList colorDate${colorDate}")
                    schemeMap[getSchemeCalendar2(
                        year,
                        month, day, color, "事"
                    ).toString()] = getSchemeCalendar2(
                        year,
                        month, day, color, "事"
                    )
                }
            }
        }
        // One-off notes (loop 0) for the shown month are written after the repeating ones, so for
        // any key already in schemeMap their mark replaces the earlier one.
        if (data != null) {
            for (cs in data) {
                if (cs!!.loop == 0) {

                    val color = when (cs.color) {
                        "svg_red" -> "#E64340"
                        "svg_orange" -> "#ff4500"
                        "svg_green" -> "#32cd32"
                        "svg_blue" -> "#4792f7"
                        "svg_light_blue" -> "#00bfff"
                        "svg_gold" -> "#ffff00"
                        "svg_black" -> "#9a9d9a"
                        else -> "#32cd32"
                    }
                    schemeMap[getSchemeCalendar2(
                        year,
                        month, cs.day, color, "事"
                    ).toString()] = getSchemeCalendar2(
                        year,
                        month, cs.day, color, "事"
                    )
                }
            }
        }
        /** 设置日程数据  */mBinding.calendarView.setMemoDate(schemeMap)

    }

    //打标记
    // year年 month月 day日 color颜色 text文本
    private fun getFestivalCalendar2(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        // A fixed mark for one day: color goes to both the scheme color and the memo color, and
        // text becomes the scheme text. The text is also added as a scheme item with that color,
        // after an empty Scheme item.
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

    // 构建note list
    private fun refreshNoteList(year: Int, month: Int) {
        // Both collections are cleared first so that notes from the previously shown month don't
        // remain in the list.
        weekNoteMap.clear()
        noteList.clear()
        // One GregorianCalendar is reused for every pass of the day loop; each pass overwrites its
        // time before reading the weekday.
        val calendar = GregorianCalendar()
        val monthDays = CalendarUtils.getMonthDaysCount(year, month)
        LogUtils.d(TAG, "addMemoCalenderList $year $month  ${monthDays}")
        //根据年 月获取数据
        val data = noteDBManager?.getDataByYearAndMonth(year, month)
        //根据重复事件循环条件repeat查找
        val dataByRepeat = noteDBManager?.getDataByRepeat()
        if (dataByRepeat != null) {
            for (cs in dataByRepeat) {
                if (cs!!.loop == 2) {
                    // A monthly note gets the shown year and month written onto the object
                    // returned by the query, keeping its stored day, and is added once.
                    cs.year = year
                    cs.month = month
                    noteList.add(cs)
                    LogUtils.d(TAG, "addMemoCalenderList月 $year $month  ${cs.day}")
                } else if (cs.loop == 1) {
                    // Weekly notes are only collected here by week value; they are turned into
                    // list entries per day in the loop below.
                    val i = cs.week
                    weekNoteMap[i] = cs
                }
            }
            // Same range as in addMemoScheme: every day of the month can get a weekly entry.
            for (day in 1..monthDays) {
                calendar.time = Date(year - 1900, month - 1, day)
                val week = calendar[java.util.Calendar.DAY_OF_WEEK] - 1
                val noteBean: NoteBean? = weekNoteMap[week]
                if (noteBean != null) {
                    // The weekly template is copied into a new NoteBean for each matching day,
                    // since it appears several times in one month and each copy needs its own
                    // year, month and day; all other fields are taken from the template. A weekly
                    // Monday note in a month with five Mondays gives five copies.
                    val note = NoteBean(
                        noteBean!!.id,
                        noteBean!!.title,
                        noteBean!!.content,
                        noteBean!!.add_time,
                        noteBean!!.update_time,
                        noteBean!!.remind_time,
                        noteBean!!.addMillSeconds,
                        noteBean!!.remindMillSeconds,
                        year,
                        month,
                        day,
                        noteBean!!.hour,
                        noteBean!!.minute,
                        noteBean!!.week,
                        noteBean!!.loop,
                        noteBean!!.color,
                    )
                    noteList.add(note)

                    // The whole list is serialized to the log each time a weekly copy is added, so
                    // the cost grows with the list size.
                    LogUtils.d(TAG, "addMemoCalenderList日 $year $month  ${day}" + GsonUtils.toJson(noteList))
                }
            }
        }
        if (data != null) {
            for (cs in data!!) {
                // One-off notes are added last, so the list order is: monthly notes, then weekly
                // copies by day, then one-off notes in query order.
                if (cs!!.loop == 0) {
                    noteList.add(cs)

                }
            }
        }
        LogUtils.d(TAG, "addMemoCalenderList gson" + GsonUtils.toJson(noteList))
        // The filled list is passed only if the adapter exists; see the adapter field.
        adapter?.setNotes(noteList)
    }

    //打标记
    // year年 month月 day日 color颜色 text文本
    private fun getSchemeCalendar2(
        year: Int,
        month: Int,
        day: Int,
        color: String?,
        text: String
    ): Calendar {
        // Color must be a string that Color.parseColor accepts. Every caller passes one of the hex
        // strings from the color mappings in addMemoScheme, so an unknown name never reaches the
        // parse. The memo text is set from text, while the memo item added after an empty Memo
        // uses a fixed label.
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
     * Marks and list are rebuilt from the stored year and month on each resume, so they match the
     * database whenever the fragment becomes active again.
     */
    override fun onResume() {
        super.onResume()
        addMemoScheme(year, month)
        refreshNoteList(year, month)
    }

}
