/*
 * Converts a "yyyy-MM-dd HH:mm:ss" string into stem-and-branch labels for the year, month, day and
 * hour, with LunarCalendarFestivalUtils supplying the lunar date and the solar-term year and
 * month. Both public entry points parse the text, reformat it as a plain date, then run the year,
 * month, day and hour calculators in that order. The hour step needs the day's stem, so the day
 * pillar must come first. The day's place in the 60-day cycle comes from a century-constant
 * formula in getStemsBranch, with a ten-day deduction near the 1582 calendar change. The rest is
 * date parsing, formatting, field access and blank checks built on Hutool's DateTime.
 */
package com.caldatra.base.utils.calender

import cn.hutool.core.date.CalendarUtil
import cn.hutool.core.date.DateException
import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.core.date.format.GlobalCustomFormat

import com.caldatra.base.bean.CalStemBranch

import java.text.DateFormat
import java.util.Date

/**
  * @description 天干地支计算工具类
 *
  */
object DateStemBranchUtils {
    /** 默认的日期格式：yyyy-MM-dd  */
    const val NORM_DATE_PATTERN = "yyyy-MM-dd"
    /** 默认的时间格式：yyyy-MM-dd HH:mm:ss  */
    const val NORM_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     *  计算时间的天干地支
     * @param dateTime 时间格式 yyyy-MM-dd HH:mm:ss 示例： 2019-12-01 10：10：45
     * @return 天干地支：示例 如：2019-12-01 10：10 年 干支 月 干支 日 干支 时 干支
     */
    fun calStemBranch(dateTime: String): String {
        // Text that does not match the pattern surfaces as the DateException declared by parse; it
        // is not turned into an empty result.
        var date = parse(dateTime, NORM_DATETIME_PATTERN)
        val currentDate = format(date, NORM_DATE_PATTERN)
        if (currentDate != null) {
            val lunarCalendarUtils = LunarCalendarFestivalUtils
            val tmp = lunarCalendarUtils.toLunarCalendar(currentDate)
            val lunar = lunarCalendarUtils.getLunarCalendar(currentDate)
            // The first dash-separated field of the lunar string is parsed as an integer and
            // passed to calYearStemBranch.
            val shortTem = tmp.split("-".toRegex()).toTypedArray()
            val month = Integer.parseInt(shortTem[0])

            val yearStemBranch = calYearStemBranch(month)
            // The month pillar is keyed on the solar-term year and month, not the civil or lunar
            // ones, so it changes at term boundaries.
            val monthStemBranch = calMonthStemBranch(lunarCalendarUtils.getLunarTermYear(currentDate), lunarCalendarUtils.getLunarTermMonth(currentDate))
            val dayStemBranch = calDayStemBranch(currentDate)
            // Only the first character of the day pillar, the day's stem, is used for this lookup;
            // the value found becomes the dayStem argument of calHourStemBranch.
            val calDayArray = lunarCalendarUtils.printArray(HEAVENLY_STEM, dayStemBranch.substring(0, 1))

            val hourStemBranch = calHourStemBranch(hour(date, true), calDayArray)

            // Joined as lunar text, a space, the year, month and day pillars run together, a
            // space, then the hour pillar.
            return lunar + " " + yearStemBranch + monthStemBranch + dayStemBranch + " " + hourStemBranch
        } else {
            return ""
        }
    }

    /**
     * 略微便捷计算返回数据
     */
    fun SimpleCalStemBranch(dateTime: String): CalStemBranch {
        val date = parse(dateTime, NORM_DATETIME_PATTERN)
        val currentDate = format(date, NORM_DATE_PATTERN)
        if (currentDate != null) {
            val lunarCalendarUtils = LunarCalendarFestivalUtils
            val tmp = lunarCalendarUtils.toLunarCalendar(currentDate)
            val lunar = lunarCalendarUtils.getLunarCalendar(currentDate)
            val shortTem = tmp.split("-".toRegex()).toTypedArray()
            val month = Integer.parseInt(shortTem[0])

            val yearStemBranch = calYearStemBranch(month)
            val monthStemBranch = calMonthStemBranch(lunarCalendarUtils.getLunarTermYear(currentDate), lunarCalendarUtils.getLunarTermMonth(currentDate))
            val dayStemBranch = calDayStemBranch(currentDate)
            val calDayArray = lunarCalendarUtils.printArray(HEAVENLY_STEM, dayStemBranch.substring(0, 1))

            val hourStemBranch = calHourStemBranch(hour(date, true), calDayArray)

            // Same steps as calStemBranch, but each pillar is stored separately; lunar keeps only
            // the first two characters of the year pillar, the stem and branch, so the animal and
            // 年 are dropped and 年 is appended.
            val caldata = CalStemBranch()

            caldata.dateInfo = lunar
            caldata.yearStemBranch = yearStemBranch
            caldata.monthStemBranch = monthStemBranch
            caldata.dayStemBranch = dayStemBranch
            caldata.hourStemBranch = hourStemBranch
            caldata.lunar = yearStemBranch.substring(0, 2) + "年 " + monthStemBranch + " " + dayStemBranch + " " + hourStemBranch
            return caldata
        } else {
            // A bean with no fields set is returned when the reformatted date is null.
            return CalStemBranch()
        }
    }

    /**
     * 计算年份的天干地支
     */
    fun calYearStemBranch(year: Int): String {
        val tmp = year.toString()
        var last_num: Int
        var last_array_num: Int
        var current_heavenly_stem: String
        var current_earthly_branches: String
        var current_animals: String
        // The stem index is (last digit − 4) mod 10, with digits 0–3 lifted by 10 to avoid a
        // negative index. For example, 2019 gives 9 − 4 = 5, which is 己.
        last_num = Integer.parseInt(tmp.substring(tmp.length - 1))
        if (last_num <= 3) {
            last_num += 10
        }

        last_array_num = last_num - 4
        current_heavenly_stem = HEAVENLY_STEM[last_array_num]

        // The branch index is (year + 8) mod 12. For 2019, 2027 % 12 = 11, which is 亥, so 2019
        // yields 己亥.
        last_num = year + 8

        last_num %= 12
        current_earthly_branches = EARTHLY_BRANCHES[last_num]

        // The animal index is (year − 4) mod 12; for 2019 it is also 11, so it lines up with the
        // branch index.
        last_num = year - 4
        last_array_num = last_num % 12
        current_animals = LunarCalendarFestivalUtils.animals[last_array_num]
        val yearStemBranch = current_heavenly_stem + current_earthly_branches + current_animals + "年"

        return yearStemBranch
    }

    /**
     * 计算月份的天干地支
     */
    fun calMonthStemBranch(year: Int, month: Int): String {
        var current_heavenly_stem: String
        var current_earthly_branches: String
        val tmp = year.toString()
        // The stem is found from the year's last digit: lift 0–3 by 10, subtract 3, double, add
        // the month, keep the last decimal digit, then subtract 1, wrapping 0 to 9. For 2019,
        // month 1: 9 → 6 → 13 → 3 → 2, which is 丙.
        var last_num = Integer.parseInt(tmp.substring(tmp.length - 1))
        if (last_num <= 3) {
            last_num += 10
        }
        last_num -= 3
        last_num = last_num * 2 + month
        // Keeping the last decimal digit is the same as mod 10 for the non-negative values reached
        // here.
        last_num = Integer.parseInt(last_num.toString().substring(last_num.toString().length - 1))
        val value = last_num - 1
        if (value < 0) {
            last_num = 9
        } else {
            last_num = value
        }
        current_heavenly_stem = HEAVENLY_STEM[last_num]

        // Month 1 maps to branch 2 (寅) through month 10 to 11 (亥); months 11 and 12 wrap to 子 and
        // 丑. So 2019 month 1 gives 丙寅.
        if (month >= 11) {
            last_num = month - 11
        } else {
            last_num = month + 1
        }
        current_earthly_branches = EARTHLY_BRANCHES[last_num]
        val monthStemBranch = current_heavenly_stem + current_earthly_branches + "月"

        return monthStemBranch
    }


    /**
     * 计算日子的天干地支
     */
    fun calDayStemBranch(date: String): String {
        var current_heavenly_stem: String
        var current_earthly_branches: String
        var index_earthly_branches = 0
        var last_array_num: Int

        // 获得读入日期在六十甲子中的序号
        val diff = getStemsBranch(parse(date, NORM_DATE_PATTERN))

        val stem_branch = ArrayList<String>()

        // Builds the 60 pairs in order: position k = i*10 + j gets stem j, and the branch index
        // restarts whenever k is a multiple of 12, so entry k is stem k%10 with branch k%12.
        var i = 0
        while (i < 6) {
            last_array_num = 0
            val jLen = HEAVENLY_STEM.size
            while (last_array_num < jLen) {
                if ((i * 10 + last_array_num) % 12 == 0) {
                    index_earthly_branches = 0
                }
                current_heavenly_stem = HEAVENLY_STEM[last_array_num]
                current_earthly_branches = EARTHLY_BRANCHES[index_earthly_branches]
                stem_branch.add("$current_heavenly_stem$current_earthly_branches")
                ++index_earthly_branches
                last_array_num++
            }
            i++
        }

        // diff is 1-based, 1..60, so entry diff − 1 is taken; diff 1 gives 甲子.
        return stem_branch[diff - 1] + "日"
    }

    /**
     * Index 0 is 甲 and 子. Every calculator here indexes these two arrays directly, so reordering
     * them changes every result.
     */
    internal val HEAVENLY_STEM = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    internal val EARTHLY_BRANCHES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    /**
     * 天干地支 - 十二地支地支
     * 天干地支   自然时      地支时     北京时
     * 子时      23~1点      00~02      晚子时
     * 丑时      01~3点      02~04      鸡鸣
     * 寅时      03~5点      04~06      平旦
     * 卯时      05~7点      06~08      日出
     * 辰时      07~9点      08~10      食时
     * 巳时      09~11点     10~12      隅中
     * 午时      11~13点     12~14      日中
     * 未时      13~15点     14~16      日昳
     * 申时      15~17点     16~18      哺时
     * 酉时      17~19点     18~20      日入
     * 戌时      19~21点     20~22      黄昏
     * 亥时      21~23点     22~24      人定
     */
    internal val HOUR_ARRAY = arrayOf(arrayOf(23, 1), arrayOf(1, 3), arrayOf(3, 5), arrayOf(5, 7), arrayOf(7, 9), arrayOf(9, 11), arrayOf(11, 13), arrayOf(13, 15), arrayOf(15, 17), arrayOf(17, 19), arrayOf(19, 21), arrayOf(21, 23))

    /**
     * 计算时辰的天干地支
     */
    fun calHourStemBranch(hour: Int, dayStem: Int): String {
        var current_heavenly_stem: String
        var current_earthly_branches: String
        var index_earthly_branches = 0

        // The search starts at 1 because 子's range wraps midnight and fails the >= / < test. Hours
        // 23 and 0 therefore keep branch index 0.
        for (i in 1 until HOUR_ARRAY.size) {
            if (hour >= HOUR_ARRAY[i][0] && hour < HOUR_ARRAY[i][1]) {
                index_earthly_branches = i
            }
        }

        // Gives the stem index of the 子 hour for the given dayStem, which then moves one stem per
        // branch. For example, dayStem 0 at hour 10 falls in 9–11, branch 5, stem 0 + 5 = 5,
        // giving 己巳时.
        var index_heavenly_stem = when (dayStem) {
            1, 6 -> 2
            2, 7 -> 4
            3, 8 -> 6
            4, 9 -> 8
            else -> 0
        }
        index_heavenly_stem += index_earthly_branches
        // Hour 23 starts the next day's 子 hour, so the stem moves two places further, to the next
        // day's starting stem; dayStem 0 at 23:00 gives 丙子时.
        if (hour >= 23) {
            index_heavenly_stem += 2
        }
        // The largest sum is 8 + 11 = 19, so one subtraction of 10 is enough to keep the index in
        // 0..9.
        if (index_heavenly_stem > 9) {
            index_heavenly_stem -= 10
        }

        current_heavenly_stem = HEAVENLY_STEM[index_heavenly_stem]
        current_earthly_branches = EARTHLY_BRANCHES[index_earthly_branches]

        val hourStemBranch = current_heavenly_stem + current_earthly_branches + "时"

        return hourStemBranch
    }

    /**
     * 计算指定日期在六十甲子中的序号（1~60）
     */
    fun getStemsBranch(date: Date): Int {
        // month() is zero-based, hence the + 1.
        val month = month(date) + 1
        val year = year(date)

        // 1、2月按上一年的13、14月计算
        val calMonth = if (month < 3) month + 12 else month
        val yearText = year.toString()
        // January and February count as months 13 and 14 of the previous year, so they use its
        // two-digit year; a century year gives 99. The substring(2) slice relies on a four-digit
        // year.
        val yearOfCentury = if (month < 3) {
            if (year % 100 == 0) {
                99
            } else {
                Integer.parseInt(yearText.substring(2)) - 1
            }
        } else {
            Integer.parseInt(yearText.substring(2))
        }
        val quarter = yearOfCentury / 4
        val remainder = yearOfCentury % 4
        // A trace for 2000-01-01 gives calMonth 13, yearOfCentury 99, quarter 24, remainder 3,
        // monthOffset (39 − 7)/5 = 6, and monthDays 6, since 13 is odd.
        val monthOffset = (calMonth * 3 - 7) / 5
        // 偶数月额外加30天
        val monthDays = (30 * ((Math.pow(-1.0, calMonth.toDouble()) + 1) / 2) + monthOffset).toInt()
        val day = dayOfMonth(date)
        // Because % binds tighter than +, only the century constant is reduced mod 60 before the
        // sum. For 2000-01-01: 144 + 375 + 6 + 1 + 129 % 60 (= 9) − 0 = 535, and 535 % 60 = 55,
        // which is 戊午.
        val G = (quarter * 6 + (quarter * 3 + remainder) * 5 + monthDays + day + getCenturyConstant(year, month) % 60 -
                containsSpecialDuration(year, month, day)) % 60

        // A remainder of 0 is reported as 60, so the result runs from 1 to 60.
        return if (G == 0) 60 else G
    }

    /**
     * 判断这一天是否处于1582年至1600年历法转换的特殊时间段，返回需要扣除的天数
     */
    fun containsSpecialDuration(year: Int, month: Int, day: Int): Int {
        var month = month
        // Months are shifted the same way as in getStemsBranch, so dates are encoded as month*100
        // + day. October 14 encodes as 1014, which falls before the 1015 cut-off and returns 0;
        // February 3 encodes as 1403.
        if (month < 3) {
            month += 12
        }
        if (year > 1600 || year < 1582) {
            return 0
        }
        return if (year == 1582 && month * 100 + day < 1015) {
            0
        } else if (year == 1599 && month * 100 + day > 1429) {
            0
        } else {
            10
        }
    }

    /**
     * 特定世纪计算方法，计算出世纪常数C
     */
    private fun getCenturyConstant(year: Int, month: Int): Int {
        var constant_c = 0
        // Century 16 or below uses the first formula and later centuries use the second. Century
        // 21 gives 44*4 + 4/4 − 3 = 174; century 20 gives 129.
        val temp_year = centuryFromYear(year, month)
        //1600年及以前
        if (temp_year <= 16) {
            return 45 * (temp_year - 16) + 22
        }
        //1600年以后
        if (temp_year > 16) {
            return 44 * (temp_year - 17) + (temp_year - 17) / 4 - 3
        }
        return constant_c
    }

    /**
     * 返回此日期的世纪
     */
    private fun centuryFromYear(year: Int, month: Int): Int {
        // A century year in January or February belongs to the previous century, matching the
        // month shift. 2000-01 gives 20, 2000-03 gives 21, and 1999 gives 20.
        if (year % 100 == 0) {
            return if (month < 3) year / 100 else year / 100 + 1
        } else {
            return year / 100 + 1
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
    }



    /**
     * 格式化日期时间<br></br>
     * `null`输出为`null`
     *
     * @param date   [Date]日期或时间
     * @param format [DateFormat] 日期格式化器
     * @return 格式化后的字符串
     */
    fun format(date: Date?, format: DateFormat?): String? {
        // Returns null whenever the date or the formatter is null.
        return if (null != format && null != date) {
            format.format(date)
        } else null
    }

    /**
     * 给定日期，获取月份，从0开始计数
     *
     * @param date 日期
     * @return 月份，从0开始计数
     */
    fun month(date: Date): Int {
        return DateTime.of(date).month()
    }

    /**
     * 格式化日期时间<br></br>
     * 如果时间为`null`返回`null`
     *
     * @param date            [Date]日期或时间
     * @param format          日期格式，预定义格式见：
     *  * [DatePattern]
     *  * [DatePattern]
     *  * [GlobalCustomFormat]
     *
     * @return 格式化后的字符串
     */
    fun format(date: Date?, format: String): String? {
        // Returns null for a null date or a blank pattern, which is the case the callers' null
        // checks guard against.
        if (null != date && !isBlank(format)) {
            // Patterns registered as custom formats bypass SimpleDateFormat entirely.
            if (GlobalCustomFormat.isCustomFormat(format)) {
                return GlobalCustomFormat.format(date, format)
            }
            // No locale is passed; a DateTime keeps its own time zone, while other dates get null
            // and so the default zone.
            val sdf = DateUtil.newSimpleFormat(format, null,
                    if (date is DateTime) date.timeZone else null)
            return format(date, sdf as DateFormat)
        }
        return null
    }

    /**
     * 按给定的格式解析日期时间字符串
     *
     * @param str 日期时间字符串
     * @param parsePatterns 日期格式
     * @return 日期
     */
    @Throws(DateException::class)
    fun parse(str: String?, vararg parsePatterns: String): DateTime {
        // The first pattern that parses wins; the result is wrapped as a Hutool DateTime.
        return DateTime(CalendarUtil.parseByPatterns(str, *parsePatterns))
    }


    /**
     * 给定日期，获取年<br></br>
     * 此方法返回值与Calendar中的年返回值相同，不位移
     *
     * @param date 日期
     * @return 年份
     */
    fun year(date: Date): Int {
        return DateTime.of(date).year()
    }

    /**
     * 获得指定日期是所在月份的第几天
     *
     * @param date 日期
     * @return 天数
     */
    fun dayOfMonth(date: Date): Int {
        return DateTime.of(date).dayOfMonth()
    }

    /**
     * 给定日期，获取小时
     *
     * @param date           日期
     * @param is24HourClock 是否24小时制
     * @return 小时
     */
    fun hour(date: Date, is24HourClock: Boolean): Int {
        // With true, the hour runs 0–23, matching the ranges in HOUR_ARRAY.
        return DateTime.of(date).hour(is24HourClock)
    }


    /**
     * 指定字符串是否为空白，空白的定义如下： <br></br>
     * 1、为null <br></br>
     * 2、为不可见字符（如空格、全角空格、制表符、换行符、换页等，见[isBlankChar]<br></br>
     * 3、""
     *
     * @param str 被检测的字符串
     * @return 若为空白，true
     */
    fun isBlank(str: CharSequence?): Boolean {
        // Null or empty text counts as blank without scanning.
        if (str == null || str.length == 0) {
            return true
        }
        val length = str.length

        // Returns false at the first non-blank character, so only text made entirely of blank
        // characters reaches true.
        for (i in 0 until length) {
            // 只要有一个非空字符即为非空字符串
            if (!isBlankChar(str[i])) {
                return false
            }
        }

        return true
    }

    /**
     * 判断是否为空字符<br></br>
     * 空字符包括：<br></br>
     *
     *  1. 空白符（见[Character.isWhitespace]、[Character.isSpaceChar]）
     *  1. \uFEFF
     *  1. \u202A
     *  1. \u0000
     *  1. \u3164
     *  1. \u2800
     *  1. \u180E
     *
     *
     * @param c 被检查的字符
     * @return 是否为空字符
     */
    fun isBlankChar(c: Char): Boolean {
        return isBlankChar(c.code)
    }

    /**
     * 是否空白符<br></br>
     * 空白符包括空格、制表符、全角空格和不间断空格<br></br>
     *
     * @param c 字符
     * @return 是否空白符
     * @see Character.isWhitespace
     * @see Character.isSpaceChar
     */
    fun isBlankChar(c: Int): Boolean {
        // Beyond Java's whitespace and space-separator checks, six extra code points also count as
        // blank.
        return Character.isWhitespace(c)
                || Character.isSpaceChar(c)
                || c == 0xFEFF
                || c == 0x202a
                ||  c==0x0000
                ||   c==0x3164
                || c== 0x2800
                ||  c==0x180E
    }

}
