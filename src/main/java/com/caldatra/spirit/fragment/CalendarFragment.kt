/*
 * Shows a month calendar grid and a detail panel for one selected solar day: its solar year and
 * month, weekday, lunar day, stem-branch line, and good and bad hours with the current hour
 * marked. initView sets the selection to today's date and builds the grid. The grid calls back in
 * two ways: a no-argument callback and a HashMap callback. Both set selectedYear, selectedMonth
 * and selectedDay, then call showCalendarInfo. showCalendarInfo reads the shared CalendarChinese
 * day map, keyed by two-digit day. onResume rebuilds the grid when the shared refresh flag is set.
 */
package com.caldatra.spirit.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.format.Time
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.CalendarLookup
import com.caldatra.base.utils.Constans
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.calender.CalendarChineseSimply
import com.caldatra.base.utils.calender.DateStemBranchUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.calendar.CalendarChinese
import com.caldatra.calendar.CalendarView
import com.caldatra.calendar.CalendarViewMonthOnShow
import com.caldatra.calendar.CalendarViewMonthOnSingleClicked
import com.caldatra.calendar.bean.TodayInfo
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentCalendarFragmentBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class CalendarFragment : BaseVBFragment<FragmentCalendarFragmentBinding>(R.layout.fragment_calendar_fragment),
    CalendarViewMonthOnSingleClicked,
    CalendarViewMonthOnShow {

    /**
     * Replaced in onResume when a refresh is needed, so listeners are registered again on each new
     * instance.
     */
    private var calendarView: CalendarView? = null
    private var initYear: Int = 0
    private var initMonth: Int = 0
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0
    private var initDay: Int = 0

    private val tag: String = CalendarFragment::class.java.simpleName

    /**
     * While false, the next no-argument callback only sets it back to true and changes nothing
     * else. While true, that callback recomputes the selection.
     */
    private var skipCallback = true

    /**
     * Pads to the day-map key format, so 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(num: Int): String {
        return if (num >= 10) "" + num else "0" + num
    }

    // Shows the good/bad hours, with the current shichen marked in red
    private fun highlightJiXiong(zodiacTime: String) {
        // Time.setToNow uses the device's local time zone, so the highlighted hour follows the
        // device clock.
        val time = Time()
        time.setToNow()
        val hour = time.hour

        // Index 0 holds the good hours and index 1 the bad hours, which are joined into one line
        // below.
        val jiXiongStringArray = CalendarLookup.getJiXiongStringArray(zodiacTime)
        val isTime = jiXiongStringArray[0]
        val isNotTime = jiXiongStringArray[1]

        val curTime = CalendarLookup.getShichengName(hour)
        // Square brackets and commas are stripped and edges trimmed, so the array text reads as
        // plain characters and indexOf can find the hour name.
        val readyJiXiong =
            ("吉时： " + isTime + context?.resources?.getString(R.string.xiong_time) + isNotTime
                    ).replace("\\[".toRegex(), "").replace("\\]".toRegex(), "").replace(",".toRegex(), "")
                .trim { it <= ' ' }

        // Only the first occurrence of the current hour name is matched. If it is absent, the
        // method returns and wuxingText keeps its previous content.
        val jiPartStart = readyJiXiong.indexOf(curTime)
        if (jiPartStart < 0) {
            return
        }

        val jiPart1 = readyJiXiong.substring(0, jiPartStart)
        // Exactly one character at the match is coloured red. The text before and after it is
        // coloured with the main view colour.
        val jiPart2 = readyJiXiong.substring(jiPartStart, jiPartStart + 1)
        val jiPart3 = readyJiXiong.substring(jiPartStart + 1)

        val colorGreen = resources.getColor(R.color.main_view_color)
        val colorRed = resources.getColor(com.caldatra.base.R.color.svg_red)

        SpanUtils.with(mBinding.wuxingText).append(jiPart1).setForegroundColor(colorGreen).append(jiPart2)
            .setForegroundColor(colorRed).append(jiPart3).setForegroundColor(colorGreen).create()
    }

    @SuppressLint("SetTextI18n")
    private fun showCalendarInfo() {
        LogUtils.i(tag, "showCalendarInfo =$selectedYear,$selectedMonth,$selectedDay")
        // Only the day is used as the key, so the map must already hold the month for selectedYear
        // and selectedMonth. Year and month are not checked here.
        val todayInfo =
            CalendarChinese.getDayMapInfo()[formatTwoDigits(selectedDay)] as TodayInfo?
        LogUtils.i(tag, "showCalendarInfo todayInfo = key" + formatTwoDigits(selectedDay))
        LogUtils.i(tag, "showCalendarInfo todayInfo = null" + CalendarChinese.getDayMapInfo().size)
        // With no entry for that day, every panel field keeps its previous text.
        if (todayInfo == null) {
            LogUtils.i(tag, "showCalendarInfo todayInfo = null")
            return
        }
        mBinding.solarYearMonthText.text =
            todayInfo.getsYear().toString() + "年 " + todayInfo.getsMonth().toString() + "月"
        mBinding.solarWeekText.text =
            CalendarChineseSimply.getChineseZodiac(todayInfo.getlYear().toInt()) + " " + todayInfo.getlMonthName()
        mBinding.solarWeekOfDayText.text = "星期" + todayInfo.week
        mBinding.solarDayText.text = "" + todayInfo.getsDay()

        // A nonzero isleap adds the leap-month prefix before the lunar month and day names.
        if (todayInfo.isleap == 0) {
            mBinding.lunarDayText.text = todayInfo.yinmonth + todayInfo.getlDayName()
        } else {
            mBinding.lunarDayText.text = "闰" + todayInfo.yinmonth + todayInfo.getlDayName()
        }


        val constellation =
            todayInfo.wxDay + todayInfo.xin_su + todayInfo.ji_xiong + " ● 冲" + todayInfo.chong_animal

        // The current clock time is taken in GMT+08, whatever the device zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("GMT+08")
        val dateString = formatter.format(Date(System.currentTimeMillis()))
        LogUtils.d(tag, "stemBranch xx $dateString")
        val month = formatTwoDigits(selectedMonth)
        val day = formatTwoDigits(selectedDay)
        // Index 10 is the space before the hour in the yyyy-MM-dd HH:mm:ss pattern. The tail "
        // HH:mm:ss" is appended to the selected date, so the stem-branch input pairs the selected
        // day with the current time.
        val yMD_HMS = dateString.substring(10, dateString.length)
        val calTime = "$selectedYear-$month-$day$yMD_HMS"
        // Any exception from the stem-branch step is swallowed. The lunar line and hour highlight
        // then keep their previous text.
        try {
            val calStemBranch = DateStemBranchUtils.SimpleCalStemBranch(calTime)
            LogUtils.d(tag, "stemBranch xx time $calTime")
            LogUtils.d(tag, "stemBranch xx " + GsonUtils.toJson(calStemBranch))

            mBinding.lunarYearMonthText.text = calStemBranch.lunar + "  " + constellation

            var zodiacTime = calStemBranch.dayStemBranch
            // The day stem-branch has its 日 character removed and is trimmed, to form the key for
            // the good/bad hour table. A missing key means no highlight.
            zodiacTime = zodiacTime?.replace("日", "")
            zodiacTime?.let {
                val timeString = CalendarLookup.getJiXiong()[it.trim()] as String?
                if (timeString != null) {
                    highlightJiXiong(timeString)
                }
            }

        } catch (e: Exception) {
        }

    }

    /**
     * The day "01" entry shows which month the grid currently holds. If that is the starting
     * month, today is selected again. Otherwise day 1 of the shown month is selected.
     */
    override fun callback() {
        if (!skipCallback) {
            skipCallback = true
        } else {
            // If the map has no "01" entry, the selection and panel are left unchanged.
            if (CalendarChinese.getDayMapInfo()[formatTwoDigits(1)] == null) {
                return
            }
            if ((CalendarChinese.getDayMapInfo()[formatTwoDigits(1)] as TodayInfo?)?.getsYear() == initYear && (CalendarChinese.getDayMapInfo()[formatTwoDigits(
                    1
                )] as TodayInfo?)?.getsMonth() == initMonth
            ) {
                selectedDay = initDay
                selectedYear = initYear
                selectedMonth = initMonth
            } else {
                selectedDay = 1
                selectedYear =
                    (CalendarChinese.getDayMapInfo()[formatTwoDigits(1)] as TodayInfo?)?.getsYear()!!
                selectedMonth =
                    (CalendarChinese.getDayMapInfo()[formatTwoDigits(1)] as TodayInfo?)?.getsMonth()!!
            }
            LogUtils.i(
                tag,
                "showCalendarInfo callback init=$selectedYear,$selectedMonth,$selectedDay" + "  " + (CalendarChinese.getDayMapInfo()[formatTwoDigits(
                    1
                )] as TodayInfo?)?.getsMonth()
            )
            showCalendarInfo()
        }
    }

    /**
     * The map must hold sYear, sMonth and sDay as integer strings. A missing key throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    override fun callback(selectedDayMap: HashMap<String, String>) {
        selectedYear = selectedDayMap["sYear"]!!.toInt()
        selectedMonth = selectedDayMap["sMonth"]!!.toInt()
        selectedDay = selectedDayMap["sDay"]!!.toInt()
        LogUtils.i(
            tag,
            "callback clickyear selectedDay=$selectedYear,$selectedMonth,$selectedDay"
        )
        showCalendarInfo()
    }

    override fun initEvent() {

    }

    override fun initData() {
    }

    override fun initView() {
        val cal = Calendar.getInstance()
        this.initYear = cal[Calendar.YEAR]
        this.selectedYear = initYear
        // Calendar.MONTH is zero-based, so one is added to match the 1 to 12 months in the day
        // map.
        this.initMonth = cal[Calendar.MONTH] + 1
        this.selectedMonth = initMonth
        this.initDay = cal[Calendar.DAY_OF_MONTH]
        this.selectedDay = initDay
        LogUtils.i(tag, "showCalendarInfo init=$initYear,$initMonth,$initDay")
        this.calendarView = CalendarView(context)
        mBinding.calendarLayout.addView(calendarView)
        calendarView?.setCalendarViewMonthOnSingleClicked(this)
        calendarView?.setCalendarViewMonthOnShow(this)

        mBinding.todayButton.setOnClickListener { calendarView?.showToday() }

        mBinding.detailButton.setOnClickListener {
            // The shared SensorUtils entity is replaced before the detail screen opens.
            SensorUtils.getInstance().sensorEntity = SensorEntity(
                18,
                R.drawable.translate_bg,
                "万年历",
                "/spirit/CalendarActivity",
                0, 1, "",
                0, 0, ""
            )
            // The screen is started by an implicit intent with the action "CalendarActivity", with
            // no explicit component.
            val intent = Intent()
            intent.action = "CalendarActivity"
            activity?.startActivity(intent)
        }

        // The first panel fill runs 300 ms later on the current thread's looper. It is skipped if
        // the fragment has lost its context or activity by then.
        Handler().postDelayed({
            if (context != null && activity != null)
                showCalendarInfo()
        }, 300)

    }

    override fun onResume() {
        super.onResume()
        // The flag is shared. Clearing it after the rebuild means one request causes only one
        // rebuild.
        if (Constans.needRefresh) {
            mBinding.calendarLayout.removeAllViews()
            this.calendarView = CalendarView(context)
            mBinding.calendarLayout.addView(calendarView)
            calendarView?.setCalendarViewMonthOnSingleClicked(this)
            calendarView?.setCalendarViewMonthOnShow(this)
            Constans.needRefresh = false
        }
    }


}
