package com.caldatra.base.utils.calender

import com.caldatra.calendar.CalendarChinese
import com.caldatra.calendar.CalendarConstant

/**
 * Lunar date of a solar date ("yyyy-MM-dd"), read from the lunar year table of [CalendarChinese],
 * and the year and month of the solar-term calendar (a year begins at 立春, a month at its 节),
 * which the month's stem and branch follow.
 */
object LunarCalendarFestivalUtils {

    /** The zodiac animals, 鼠 first. */
    val animals: Array<String> = CalendarConstant.animals

    /**
     * Expects "yyyy-MM-dd". A part that is not a number throws NumberFormatException, and fewer
     * than three parts make the destructuring below throw.
     */
    private fun parts(date: String): IntArray = date.trim().split("-").map { it.trim().toInt() }.toIntArray()

    private fun lunar(date: String): HashMap<String, Int> {
        val (year, month, day) = parts(date)
        val calendar = CalendarChinese()
        // The month is passed 0-based.
        return calendar.lunar(calendar.getDate(year, month - 1, day))
    }

    /** The lunar date as "year-month-day", e.g. "2024-1-1" for 2024-02-10. */
    fun toLunarCalendar(date: String): String {
        val lunar = lunar(date)
        return "${lunar["year"]}-${lunar["month"]}-${lunar["mday"]}"
    }

    /** The lunar month and day in words, e.g. "正月初一", a leap month with "闰" before it. */
    fun getLunarCalendar(date: String): String {
        val lunar = lunar(date)
        val month = CalendarConstant.get_nongli_yue(lunar["month"]!!)
        return (if (lunar["is_leap"] == 1) "闰" else "") + month + CalendarChinese.lDay(lunar["mday"]!!)
    }

    /** Day of the month on which the 节 of solar month [month] (1 to 12) falls. */
    private fun jieDay(year: Int, month: Int): Int = CalendarChinese().sTerm(year, (month - 1) * 2)

    /** The year of the solar-term calendar: before 立春 it is still the year before. */
    fun getLunarTermYear(date: String): Int {
        val (year, month, day) = parts(date)
        // January always belongs to the year before, and February does until its 节.
        return if (month == 1 || (month == 2 && day < jieDay(year, 2))) year - 1 else year
    }

    /** The month of the solar-term calendar, 1 (寅, from 立春) to 12 (丑, from 小寒). */
    fun getLunarTermMonth(date: String): Int {
        val (year, month, day) = parts(date)
        // the month that begins at the 节 of solar month m: February 1, ..., December 11, January 12
        val started = (month + 10) % 12 + 1
        // Before the 节 it is still the month before. An early-March date before its 节 gives 1, one
        // after it gives 2, and January before 小寒 gives 11.
        return if (day >= jieDay(year, month)) started else if (started == 1) 12 else started - 1
    }

    /** Index of [value] in [array], -1 if it is not there. */
    fun printArray(array: Array<String>, value: String): Int = array.indexOf(value)
}
