/*
 * Shows a month calendar and a detail panel for one selected day: solar and lunar date, zodiac
 * year, weekday, stem-branch day, the yi/ji lists, and the good and bad two-hour periods with the
 * current one highlighted. initCalendar stores today as both the initial date and the selected
 * date, embeds a CalendarView and wires the change, today and settings buttons. transmitPeriod and
 * both callback methods update selectedYear/Month/Day and then call refreshCalendarInfo, though
 * the no-argument callback can return before that. refreshCalendarInfo reads the selected day's
 * entry from CalendarChinese.getDayMapInfo. Months are kept 1-based here and made 0-based only
 * when passed to CalendarView and CaixiGodDialog.
 */
package com.caldatra.spirit.normal

import android.text.format.Time
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CalendarLookup
import com.caldatra.base.utils.calender.CalendarChineseSimply
import com.caldatra.base.utils.calender.DateStemBranchUtils
import com.caldatra.base.widget.calendarchange.CalendarSelector
import com.caldatra.base.widget.dialogue.CaixiGodDialog
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.base.widget.view.CalendarSettingDialog
import com.caldatra.calendar.CalendarChinese
import com.caldatra.calendar.CalendarView
import com.caldatra.calendar.CalendarViewMonthOnShow
import com.caldatra.calendar.CalendarViewMonthOnSingleClicked
import com.caldatra.calendar.bean.TodayInfo
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCalendarLayoutBinding
import com.blankj.utilcode.util.SpanUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

@Route(path = "/spirit/CalendarActivity")
class CalendarActivity:BaseVBActivity<ActivityCalendarLayoutBinding>(R.layout.activity_calendar_layout),
    CalendarViewMonthOnSingleClicked, CalendarViewMonthOnShow,OnCommonDialogListener,
    CalendarSelector.ICalendarSelectorCallBack {
    /**
     * The init* fields hold the launch date and are never changed afterwards; the no-argument
     * callback compares against them to decide whether a shown month contains today.
     */
    var initYear = 0;
    var initDay = 0;
    var initMonth = 0;
    /**
     * The current selection, with a 1-based month, feeds every refresh and the dialogs.
     */
    var selectedYear = 0;
    var selectedDay = 0;
    var selectedMonth = 0;
    var calendarView:CalendarView? = null;
    var settingDialog: CalendarSettingDialog? = null

    /**
     * Holds the stem-branch lookup result for the selected day, or null when there is none; the
     * god button passes it to showCaixiGodDialog.
     */
    var selectedJiXiong:String? = null;

    override fun onPreInit() {
        setupBackButton();
        setTransparentStatusBar();
        initCalendar()
        setupFavoriteButton()
    }

    /**
     * Produces the day-map key format, for example 7 becomes "07" and 12 stays "12".
     */
    fun formatTwoDigits(number:Int):String{
        return if (number<10){
            "0" + number;
        }else{
            "" + number;
        }
    }


    fun initCalendar(){
        val calendar = Calendar.getInstance();
        initYear = calendar.get(Calendar.YEAR);
        selectedYear = initYear;
        // Calendar.MONTH is 0-based, so 1 is added to keep months 1-based throughout this class.
        initMonth = calendar.get(Calendar.MONTH) + 1;
        selectedMonth = initMonth;
        initDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedDay = initDay;

        LogUtils.i(logTag,"showCalendarInfo init=" + initYear + ","+initMonth + "," + initDay);

        calendarView = CalendarView(this);
        binding.calendarLayout.addView(calendarView);

        calendarView?.setCalendarViewMonthOnSingleClicked(this);
        calendarView?.setCalendarViewMonthOnShow(this);

        refreshCalendarInfo();

        // Before showing the selector, the change button recreates it if it is null and pushes the
        // current selection into it, so it opens on the day being displayed.
        selector = CalendarSelector(this@CalendarActivity,selectedYear,selectedMonth,selectedDay,this);
        binding.changeBtn.setOnClickListener {
            if (selector == null) {
                selector = CalendarSelector(
                    this@CalendarActivity, selectedYear, selectedMonth, selectedDay
                    , this
                );
            }
            selector?.let {
                it.setmSelectedYear(selectedYear)
                it.setmSelectedMonth(selectedMonth)
                it.setmSelectedDay(selectedDay)
            }
            selector?.show(binding.rootLayout);
        }

        binding.todayBtn.setOnClickListener {
            calendarView?.showToday();
        }


        // The settings dialog is built once on first click, and this activity is its listener for
        // selectSure and selectCancel.
        binding.settingBtn.setOnClickListener {
            if (settingDialog == null) {
                (CalendarSettingDialog(this)).apply {
                    settingDialog = this;
                    setCommonDialogListener(this@CalendarActivity)
                }
            }
            settingDialog?.show();
        }
    }

    /**
     * Returns silently when no stem-branch result was found. Otherwise it passes a 0-based month,
     * so selectedMonth 3 is sent as 2.
     */
    fun showCaixiGodDialog(jixiong:String?){
        if (jixiong == null){
            return;
        }
        CaixiGodDialog(this@CalendarActivity,jixiong,selectedYear,selectedMonth - 1,selectedDay).show();
    }

    /**
     * Fills the detail panel for the selected date. The entry is keyed by the two-digit day
     * string, so it has to be present in whatever month the day map currently holds.
     */
    fun refreshCalendarInfo(){
        LogUtils.i(logTag,"showCalendarInfo =" + selectedYear + ","+selectedMonth + "," + selectedDay);
        val dayMap = CalendarChinese.getDayMapInfo()
        // If there is no entry for the day, nothing is updated, and the god button keeps its
        // previous listener.
        val todayInfo = dayMap[formatTwoDigits(selectedDay)] as TodayInfo? ?: run {
            LogUtils.i(logTag, "showCalendarInfo todayInfo = null");
            return
        }

        ////// 1 设置年月日信息
        binding.solarYearMonthText.text = todayInfo.getsYear().toString()
            .toString() + "年 " + todayInfo.getsMonth() + "月"
        val yearFortuneInfo =
            CalendarChineseSimply.getChineseZodiac(todayInfo.getlYear().toInt()) + "年 " + todayInfo.getlMonthName()
        binding.lunarYearMonthText.text = yearFortuneInfo
        binding.solarWeekOfDayText.text = "星期" + todayInfo.week
        binding.solarDayText.text = todayInfo.getsDay().toString() + ""

        // isleap 0 means an ordinary lunar month; any other value prefixes the leap marker.
        val lunar: String = if (todayInfo.isleap == 0) {
            todayInfo.yinmonth.toString() + todayInfo.getlDayName()
        } else {
            "闰" + todayInfo.yinmonth + todayInfo.getlDayName()
        }
        binding.lunarDayText.text = lunar

        val monthFortuneInfo = todayInfo.wxDay + todayInfo.xin_su + todayInfo.ji_xiong +
                " ● " + "冲" + todayInfo.chong_animal

        // Only the time part of the current GMT+08 clock is used here, to give the parser a full
        // timestamp.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.timeZone = TimeZone.getTimeZone("GMT+08");
        val str = formatter.format(Date(System.currentTimeMillis()))

        binding.yiText.text = todayInfo.yi
        binding.jiText.text = todayInfo.ji;

        val sSelectedYear = selectedYear;
        val sSelectedMonth = formatTwoDigits(selectedMonth);
        val sSelectedDay = formatTwoDigits(selectedDay);

        // In the yyyy-MM-dd HH:mm:ss format, index 10 is the space, so this keeps " HH:mm:ss".
        val regxDetail = str.substring(10,str.length);


        // The result looks like year-MM-dd HH:mm:ss for the selected date.
        val dateStr = sSelectedYear.toString() + "-" + sSelectedMonth + "-" + sSelectedDay + regxDetail;

        // If this block throws, the lunar line, the hour highlighting and selectedJiXiong are left
        // as they were before this refresh.
        try {
            var clib = DateStemBranchUtils.SimpleCalStemBranch(dateStr)

            LogUtils.d(logTag, "stemBranch xx " + clib)

            binding.lunarInfoText.text =
                clib.getLunar()+"  "+monthFortuneInfo

            // 显示干支 日信息
            val dayGanZ:String? = clib.getDayStemBranch();

            // The day stem-branch is stripped of its 日 suffix and any spaces, so it matches the
            // keys of CalendarLookup.getJiXiong; a null becomes an empty key.
            var clieanGanz = dayGanZ?.replace("日","");
            clieanGanz = clieanGanz?.trim()?.toString();
            if (clieanGanz == null){
                clieanGanz = "";
            }
            selectedJiXiong = CalendarLookup.getJiXiong()[clieanGanz];
            if (selectedJiXiong != null) {
                showJiXiongHours(selectedJiXiong!!)
            }
        }catch (e:Exception){

        }

        // The listener is set again on each refresh that gets this far. It reads selectedJiXiong
        // when clicked, not when attached.
        binding.godBtn.setOnClickListener {
            showCaixiGodDialog(selectedJiXiong);
        }



    }

    /**
     * Writes the good and bad hours into wuxingText and colours red the first character of the
     * current hour's name.
     */
    fun showJiXiongHours(jiXiong:String){
        val t: Time = Time()
        t.setToNow()
        val currentHour = t.hour
        // Index 0 holds the good hours and index 1 the bad hours.
        val strPts: Array<List<String>> = CalendarLookup.getJiXiongStringArray(jiXiong)
        val jiShi = strPts[0]
        val xiongShi = strPts[1]

        val jiShiStr = "吉时： " + jiShi + resources.getString(R.string.xiong_time) + xiongShi

        val currentHourStr = CalendarLookup.getShichengName(currentHour)

        // Converting the lists to text adds brackets and commas, for example [a, b]; these are
        // removed so only names and spaces remain.
        val s1 = jiShiStr.replace("\\[".toRegex(), "")
        val s2 = s1.replace("\\]".toRegex(), "")
        val s = s2.replace(",".toRegex(), "")

        // Moves i forward past leading characters at or below a space and j backward past trailing
        // ones, which gives a trim on both ends.
        var i = 0
        var j = s.length - 1
        var cutTrim = false
        while (i <= j) {
            val match = if (!cutTrim) s[i] else s[j]
            val matchValue = match <= ' '
            if (!cutTrim) {
                if (!matchValue) {
                    cutTrim = true
                } else {
                    i++
                }
            } else {
                if (!matchValue) {
                    break
                } else {
                    j--
                }
            }
        }

        val cpStr = s.subSequence(i, j + 1).toString()

        // If the current hour's name is not found, the text view is left unchanged.
        val startIndex = cpStr.indexOf(currentHourStr)
        if (startIndex < 0){
            return
        }
        // The string is split into the text before the match, one highlighted character, and
        // everything after it.
        val startStr = cpStr.substring(0,startIndex);
        val curStr = cpStr.substring(startIndex,startIndex+1);

        val containerEndStr = cpStr.substring(startIndex+1);

        SpanUtils.with(binding.wuxingText)
            .append(startStr)//设置第一段文字
            .setForegroundColor(resources.getColor(R.color.main_view_color))
            .append(curStr)//设置第二段文字
            .setForegroundColor(resources.getColor(com.caldatra.base.R.color.svg_red))
            .append(containerEndStr)//设置第三段文字
            .setForegroundColor(resources.getColor(R.color.main_view_color))
            .create()
    }

    /**
     * Each of sYear, sMonth and sDay is applied only if it is present, so a missing key keeps the
     * old value. A value that is not a number throws from toInt.
     */
    override fun callback(selectedDay: HashMap<String, String>) {
        val yearStr = selectedDay.get("sYear");
        yearStr?.let {
            selectedYear = it.toInt()
        }
        val monthStr = selectedDay.get("sMonth");
        monthStr?.let {
            selectedMonth = it.toInt()
        }
        val dayStr = selectedDay.get("sDay");
        dayStr?.let {
            this.selectedDay = it.toInt()
        }

        LogUtils.i(logTag,"callback clickyear selectedDay="+selectedYear + ","+selectedMonth + "," + this.selectedDay )
        refreshCalendarInfo();
    }

    var selector: CalendarSelector? = null

    /**
     * The settings dialog is dismissed before the activity is torn down.
     */
    override fun onDestroy() {
        settingDialog?.dismiss();
        super.onDestroy()
    }


    /**
     * Replaces the calendar with a fresh CalendarView and registers both listeners again; the
     * detail panel is not refreshed here.
     */
    override fun selectSure() {
        binding.calendarLayout.removeAllViews();
        calendarView = CalendarView(this);

        binding.calendarLayout.addView(calendarView);

        calendarView?.setCalendarViewMonthOnSingleClicked(this);
        calendarView?.setCalendarViewMonthOnShow(this);
    }

    override fun selectCancel() {
    }

    /**
     * Removes the 年, 月 and 日 suffixes and parses each value; a missing key throws through !!. The
     * view receives a 0-based month, while the stored month stays 1-based.
     */
    override fun transmitPeriod(result: HashMap<String, String>) {
        val year: Int? = result["year"]!!.replace("年", "").toInt()

        val month: Int? = result["month"]!!.replace("月", "").toInt()

        val day: Int? = result["day"]!!.replace("日", "").toInt()

        if (year != null && month != null && day!=null) {
            calendarView?.ShowBydateChanged(year, month-1, day);

            selectedYear = year;
            selectedMonth = month;
            selectedDay = day;
        }

        // Clearing the flag makes the next no-argument callback return early once.
        if (skipCallback){
            skipCallback = false
        }
        LogUtils.i(logTag,"showCalendarInfo transmitPeriod =" + selectedYear + ","+selectedMonth + "," + selectedDay);
        refreshCalendarInfo();
    }

    /**
     * Starts true, so the first no-argument callback runs. transmitPeriod clears it, and callback
     * sets it again when it skips.
     */
    var skipCallback = true;

    val logTag = CalendarActivity::class.java.simpleName;

    /**
     * Uses the day-map entry for day 01 to find which month is now loaded. If it is the launch
     * month, today is selected; otherwise day 1 of that month is selected. It returns without
     * refreshing if that entry is missing.
     */
    override fun callback() {
        if (!skipCallback){
            skipCallback = true;
            return
        }
        val newInitDayStr = formatTwoDigits(1);

        // 判断新初始化时，初始化的 日期是否存在
        if (CalendarChinese.getDayMapInfo()[newInitDayStr] == null){
            // 当前无数据可显示
            return
        }

        // 最新初始化的时间，是否是 当前 的时间
        if ((CalendarChinese.getDayMapInfo()[newInitDayStr] as TodayInfo?)?.getsYear() == initYear && (CalendarChinese.getDayMapInfo()[newInitDayStr] as TodayInfo?)?.getsMonth() == initMonth){
            // 跳转的是今天这一天
            selectedDay = initDay
            selectedYear = initYear
            selectedMonth = initMonth
        }else{
            // 打招过的点击其他日期，则需要 选择的日期为1 号
            selectedDay = 1

            // 月份选择
            (CalendarChinese.getDayMapInfo()[newInitDayStr] as TodayInfo?)?.let {
                // The year and month come from the loaded month's entry, not from the previous
                // selection.
                selectedYear = it.getsYear()
                selectedMonth = it.getsMonth()
            }
        }



        LogUtils.i(logTag,"showCalendarInfo callback init=" + selectedYear + ","+selectedMonth + "," + selectedDay + "  " + (CalendarChinese.getDayMapInfo()[newInitDayStr] as TodayInfo?)?.getsMonth())
        refreshCalendarInfo();
    }
}
