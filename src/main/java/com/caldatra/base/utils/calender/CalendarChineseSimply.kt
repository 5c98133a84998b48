/*
 * Converts between Gregorian and Chinese lunar dates and formats lunar names, holidays and year
 * labels. Conversion runs through integer day numbers: jdFromDate and jdToDate map calendar dates
 * to and from days, NewMoon and SunLongitude give astronomical instants, and getLunarMonth11 and
 * getLeapMonthOffset use them to place the lunar months inside one year's span. Separate helpers
 * read year lengths and leap months from the bit-packed CalendarConstant.lunarInfo table. All
 * logic lives in the companion object, so it is shared across instances; constructing an instance
 * only fills the holiday maps, which stay empty until the first construction. Ymd2Jd writes into
 * the shared CalendarConstant.solarMonth array.
 */
package com.caldatra.base.utils.calender

import com.caldatra.calendar.CalendarConstant
import com.caldatra.calendar.bean.TodayInfo
import java.util.GregorianCalendar
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sin

/**
 * Construction runs the GregorianCalendar constructor, then the init block, which rewrites the
 * same keys into the static maps, so building several instances leaves the maps unchanged.
 */
class CalendarChineseSimply : GregorianCalendar() {
    /**
     * Keys use yyyyMMdd; the existing comments mark "." entries as forced working days, and "*"
     * marks the other entries.
     */
    private fun initLegal() {
        legalHashMap["20221231"] = "*"
        legalHashMap["20230101"] = "*"
        legalHashMap["20230102"] = "*"
        legalHashMap["20230121"] = "*"
        legalHashMap["20230122"] = "*"
        legalHashMap["20230123"] = "*"
        legalHashMap["20230124"] = "*"
        legalHashMap["20230125"] = "*"
        legalHashMap["20230126"] = "*"
        legalHashMap["20230127"] = "*"
        legalHashMap["20230128"] = "."
        legalHashMap["20230129"] = "."
        legalHashMap["20230405"] = "*"
        legalHashMap["20230423"] = "."
        legalHashMap["20230429"] = "*"
        legalHashMap["20230430"] = "*"
        legalHashMap["20230501"] = "*"
        legalHashMap["20230502"] = "*"
        legalHashMap["20230503"] = "*"
        legalHashMap["20230506"] = "." // 强制5.1 工作
        legalHashMap["20230622"] = "*"
        legalHashMap["20230623"] = "*"
        legalHashMap["20230624"] = "*"
        legalHashMap["20230625"] = "." // 强制 工作
        legalHashMap["20230929"] = "*"
        legalHashMap["20230930"] = "*"
        legalHashMap["20231001"] = "*"
        legalHashMap["20231002"] = "*"
        legalHashMap["20231003"] = "*"
        legalHashMap["20231004"] = "*"
        legalHashMap["20231005"] = "*"
        legalHashMap["20231006"] = "*"
        legalHashMap["20231007"] = "." // 强制 工作
        legalHashMap["20231008"] = "." // 强制 工作
    }

    companion object {
        private val TAG = CalendarChineseSimply::class.java.simpleName
        private const val serialVersionUID = 1L
        /**
         * Returned by isLunarLeapYear when a year has no leap month; countLunarDates and
         * countLunarLeapDates return the same Int.MIN_VALUE.
         */
        private const val INVALID_RESULT = Int.MIN_VALUE

        /**
         * 传统农历节日，按照：农历月日 [MMdd] 组合写入Map即可 无闰月
         */
        val lfHashMap = HashMap<String?, String?>()

        /**
         * 新式节日，按照：阳历月日 [MMdd] 组合写入Map即可
         */
        val sfHashMap = HashMap<String?, String?>()

        /**
         * 法定节假日标记：key 为 [yyyyMMdd]，value 为 "*" 或 "."
         */
        val legalHashMap = HashMap<String?, String?>()

        val dayMapInfo = HashMap<String, TodayInfo?>()
        /**
         * subtractYear maps this year to 0, so it is the origin for the animal index.
         */
        private const val startYear = 1804 // 基准年
        /**
         * Default time zone in hours, used by every overload that takes no timeZone argument.
         */
        private const val TZ = 8.0 // 时区

        /**
         * 动物
         */
        val CHINESE_ZODIACS = arrayOf(
                "鼠", "牛", "虎", "兔",
                "龙", "蛇", "马", "羊",
                "猴", "鸡", "狗", "猪")

        /**
         * Pads to two digits, e.g. 7 becomes "07" and 12 stays "12".
         */
        private fun formateNumber(number: Int): String {
            return if (number < 10) "0$number" else "" + number
        }

        /**
         * 返回农历的总天数
         *
         * @param y 农历年份
         * @return
         */
        private fun yearDays(y: Int): Int {
            // Starts from twelve 29-day months and adds one day for each month flagged long.
            var sum = 29 * 12
            var i = 0x8000
            // The mask walks 0x8000 down to 0x10, twelve bits in all, one per regular month;
            // monthDays reads the same bits as 0x10000 shr month.
            while (i > 0x8) {
                if (CalendarConstant.lunarInfo[y - 1900] and i != 0) {
                    sum++
                }
                i = i shr 1
            }
            // Years below 1900 give a negative table index and throw.
            return sum + leapDays(y)
        }

        fun INT(d: Double): Int {
            return floor(d).toInt()
        }

        fun NewMoon(k: Int): Double {
            return NewMoonAA98(k)
        }

        /**
         * Returns the instant of new moon number k as a fractional day count: the mean term JDE0,
         * plus the periodic correction C11, minus deltaT.
         */
        fun NewMoonAA98(k: Int): Double {
            // Astronomical Algorithm 98
            val T = k / 1236.85 // Time in Julian centuries from 1900 January 0.5
            val T2 = T * T
            val T3 = T2 * T
            val dr = Math.PI / 180.0
            // Mean new moon, for instant of minimum deviation
            var JDE0 = 2415020.75933 + 29.53058868 * k + 0.0001178 * T2 - 0.000000155 * T3 + 0.00033 * sin((166.56 + 132.87 * T - 0.009173 * T2) * dr)
            val Sun = 359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347 * T3
            val Moon = 306.0253 + 385.81691806 * k + 0.0107306 * T2 + 0.00001236 * T3 // Moon argument
            val MoonF = 21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239 * T3 // Moon argument
            var C11 = (0.1734 - 0.000393 * T) * sin(Sun * dr) + 0.0021 * sin(2 * dr * Sun)
            C11 = C11 - 0.4068 * sin(Moon * dr) + 0.0161 * sin(2 * dr * Moon)
            C11 -= 0.0004 * sin(3 * dr * Moon)
            C11 = C11 + 0.0104 * sin(2 * dr * MoonF) - 0.0051 * sin(dr * (Sun + Moon))
            C11 = C11 - 0.0074 * sin(dr * (Sun - Moon)) + 0.0004 * sin(dr * (2 * MoonF + Sun))
            C11 = C11 - 0.0004 * sin(dr * (2 * MoonF - Sun)) - 0.0006 * sin(dr * (2 * MoonF + Moon))
            C11 = C11 + 0.001 * sin(dr * (2 * MoonF - Moon)) + 0.0005 * sin(dr * (2 * Moon + Sun))
            var deltaT: Double
            // deltaT uses one polynomial for T below -11 and another otherwise.
            deltaT = if (T < -11) {
                0.001 + 0.000839 * T + 0.0002261 * T2 - 0.00000845 * T3 - 0.000000081 * T * T3
            } else {
                -0.000278 + 0.000265 * T + 0.000262 * T2
            }
            return JDE0 + C11 - deltaT
        }

        fun SunLongitude(jdn: Double): Double {
            return SunLongitudeAA98(jdn)
        }

        fun SunLongitudeAA98(jdn: Double): Double {
            // Astronomical Algorithm 98
            val T = (jdn - 2451545.0) / 36525 // Time in Julian centuries from 2000-01-01 12:00:00 GMT
            val T2 = T * T
            val dr = Math.PI / 180.0 // degree to radian
            val M = 357.5291 + 35999.0503 * T - 0.0001559 * T2 - 0.00000048 * T * T2 // mean anomaly, degree
            val L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2 // mean longitude, degree
            var DL = (1.9146 - 0.004817 * T - 0.000014 * T2) * sin(dr * M)
            DL = DL + (0.019993 - 0.000101 * T) * sin(dr * 2 * M) + 0.00029 * sin(dr * 3 * M)
            var L = L0 + DL // true longitude, degree
            // Normalize to [0, 360)
            L -= 360 * INT(L / 360.0)
            return L
        }

        /**
         * Counts days from year 1 by month lengths, then adds an offset and removes days for the
         * calendar switch and for skipped century leap years.
         */
        fun Ymd2Jd(year: Int, month: Int, day: Int): Int {
            var jd = 0
            val y = year - 1 // 减一取整年（减1年）的天数
            // February's length is written into the shared array on every call and left at the
            // value for the last year passed.
            CalendarConstant.solarMonth[1] = 28
            if (year % 4 == 0) {
                CalendarConstant.solarMonth[1] = 29 // 闰年2月29天
                if (year > 1582 && year % 100 == 0) {
                    CalendarConstant.solarMonth[1] = 28 // 1582年之后的世纪非闰年2月28天
                    if (year % 400 == 0) {
                        CalendarConstant.solarMonth[1] = 29 // 1582年之后的400的倍数的世纪年闰年2月29天
                    }
                }
            }
            // Adds one extra day for each fourth elapsed year; the 0.1 guards the floor against
            // rounding.
            jd = 365 * y + double2int(0.1 + y / 4.0)
            for (i in 0 until month - 1) jd += CalendarConstant.solarMonth[i]
            jd += day // passed days in this year
            jd += 1721422
            // Day numbers at or above 2299160 drop 10 days.
            if (jd >= 2299160) {
                jd -= 10
            }
            if (y >= 1600) {
                // For years from 1600 on, removes one day per elapsed century and adds back one
                // per 400 years.
                jd = jd - double2int((0.1 + y - 1600) / 100) + double2int(0.1 + y - 1600) / 400
            }
            return jd
        }

        /**
         * Days 10, 20 and 30 have fixed strings; every other day joins nStr2[day / 10] and
         * nStr1[day % 10].
         */
        fun cDay(day: Int): String {
            //日期转换
            var s: String
            when (day) {
                10 -> s = "初十" //解决初十构成的问题
                20 -> s = "二十" //同上
                30 -> s = "三十" //30日的问题
                else -> {
                    val two = day / 10 //找到11--20。21--30；则返回 十一... 廿一...
                    s = CalendarConstant.nStr2[double2int(two.toDouble())]
                    s += CalendarConstant.nStr1[day % 10]
                }
            }
            return s //返回日期正确写法
        }

        //==============================出; 农历 <> 阳历
        fun convertLunar2Solar(
                lunarDay: Int, lunarMonth: Int, lunarYear: Int,
                lunarLeap: Int, timeZone: Double,
        ): IntArray {
            // Convert lunar year, month,date to solar year, month, date
            // TimeZone: +8 (Beijing), +7 (Bangkok), 0 (London), -5 (New York)
            val a11: Int
            if (lunarMonth < 11) a11 = getLunarMonth11(lunarYear - 1, timeZone)
            else a11 = getLunarMonth11(lunarYear, timeZone)
            val b11 = if (lunarMonth < 11) getLunarMonth11(lunarYear, timeZone) else getLunarMonth11(lunarYear + 1, timeZone)
            // Lunation index of month 11, rounded, so getNewMoonDay(k) returns a11 itself.
            val k = INT(0.5 + (a11 - 2415021.076998695) / 29.530588853)
            // Months are counted from month 11 as offset 0, so month 1 gives -10 + 12 = 2.
            var off = lunarMonth - 11
            if (off < 0) {
                off += 12
            }
            // More than 365 days between consecutive month-11 starts means the span holds 13
            // months and one is a leap month.
            if (b11 - a11 > 365) {
                val leapOff = getLeapMonthOffset(a11, timeZone)
                // The leap month follows the regular month at offset leapOff - 1, which is month
                // leapOff - 2 after wrapping; leapOff 4 gives leapM 2.
                var leapM = leapOff - 2
                if (leapM < 0) leapM += 12
                // Asking for a leap version of a month that has none yields {0, 0, 0}.
                if (lunarLeap != 0 && lunarMonth != leapM) {
                    return intArrayOf(0, 0, 0)
                } else if (lunarLeap != 0 || off >= leapOff) {
                    off += 1
                }
            }
            val monthStart = getNewMoonDay(k + off, timeZone)
            // The start day of the target month plus lunarDay - 1 gives the day number, turned
            // into {day, month, year}.
            return jdToDate(monthStart + lunarDay - 1)
        }

        @JvmStatic
        fun convertLunar2Solar(
                date: Int, month: Int, year: Int,
                isLeap: Boolean,
        ): IntArray {
            // Maps the Boolean to the 0/1 leap flag and uses the default zone.
            return convertLunar2Solar(date, month, year, if (isLeap) 1 else 0, TZ)
        }

        //==============================入; 阳历 <> 农历
        fun convertSolar2Lunar(
                dd: Int, mm: Int, yy: Int,
                timeZone: Double,
        ): IntArray {
            // Convert solar year, month, date to lunar year,month, date (Leap: 0 false, 1 true)
            // TimeZone: +8 (Beijing), +7 (Bangkok), 0 (London), -5 (New York)
            var Day = dd
            var Month = mm
            var Year = yy
            val dayNumber = jdFromDate(Day, Month, Year) //阳历日期对应的儒略日数
            // Estimates the lunation index from the day number; the new moon at k + 1 is tried
            // first and k is used if that moon comes after the date.
            val k = INT((dayNumber - 2415021.076998695) / 29.530588853) //dayNumber-2415021.076998695:从1900年1月-2月的天数
            var monthStart = getNewMoonDay(k + 1, timeZone) //通过函数获取的农历月的起始天数：从1900年1月-2月为基准起始
            if (monthStart > dayNumber) {
                monthStart = getNewMoonDay(k, timeZone)
            }
            var a11 = getLunarMonth11(Year, timeZone)
            val b11: Int
            // Puts the date between two month-11 starts: if this year's start is not before
            // monthStart, the span begins a year earlier; otherwise Year moves ahead and the span
            // ends next year.
            if (a11 >= monthStart) {
                b11 = a11
                a11 = getLunarMonth11(Year - 1, timeZone)
            } else {
                Year += 1
                b11 = getLunarMonth11(Year, timeZone)
            }
            // Day of the lunar month is the distance from the month's first day, plus 1.
            Day = dayNumber - monthStart + 1 //比如：     8 : (8月8日-8月1日)+1 = 农历8号

            // 求农历月（含闰月）
            var leap = 0
            // Whole months since month 11, found by integer division by 29.
            val off = double2int(((monthStart - a11) / 29).toDouble()) //得到：自农历十一月起的第几个月
            var leapM = 0
            var leapOff = 0
            Month = off + 11 //以最小月11月为初始化月  =》 即：11月开始，其余月份往后延
            if (b11 - a11 > 365) {
                leapOff = getLeapMonthOffset(a11, timeZone)
                leapM = leapOff
                // From the leap position on, the number is one less than the offset suggests; the
                // month exactly at leapOff is flagged leap.
                if (off >= leapM) {
                    Month = off + 10
                    if (off == leapM) leap = 1
                }
            }
            if (Month > 12) Month -= 12 //因为从11月开始，所以大于12就从第二年开始
            // Months 11 and 12 at the start of the span belong to the previous year, undoing the
            // Year + 1 above or stepping back from the later bracket.
            if (Month >= 11 && off < 4) Year -= 1
            return intArrayOf(Day, Month, Year, leap)
        }

        fun convertSolar2Lunar(date: Int, month: Int, year: Int): IntArray {
            return convertSolar2Lunar(date, month, year, TZ)
        }

        /**
         * Gets a month's length by converting its first day to solar, moving 29 days ahead and
         * converting back.
         */
        fun countLunarDates(month: Int, year: Int): Int {
            if (month < 1 || month > 12) return Int.MIN_VALUE
            var result = convertLunar2Solar(1, month, year, 0, TZ) //参数：(日期1)(农历月份)(当前年份)(普通农历月)(+8)-->转换为阳历
            //result 返回的是：阳历日 月 年   ==> result[]
            var jd = jdFromDate(result[0], result[1], result[2]) //阳历日期转换为儒略日数
            result = jdToDate(jd + 29) //将原天数+29天（农历一般29或者30）
            val result_lunar = convertSolar2Lunar(result[0], result[1], result[2], TZ) //转换回来求解得到农历月
            // If the day 29 days later is still this month and not a leap month, the month has a
            // 30th day.
            return if (result_lunar[1] == month && result_lunar[3] == 0) 30 else 29
        }

        /**
         * Same probe as countLunarDates for the leap month; it compares only the month number,
         * because the month after a leap month has a different number.
         */
        fun countLunarLeapDates(year: Int): Int {
            val leapMonth = isLunarLeapYear(year)
            if (leapMonth == Int.MIN_VALUE) return Int.MIN_VALUE
            var result = convertLunar2Solar(1, leapMonth, year, 1, TZ)
            var jd = jdFromDate(result[0], result[1], result[2])
            result = jdToDate(jd + 29)
            val result_lunar = convertSolar2Lunar(result[0], result[1], result[2], TZ)
            return if (result_lunar[1] == leapMonth) 30 else 29
        }

        /**
         * Picks names by year mod 10 and year mod 12, so the gan and zhi arrays must be ordered to
         * match those offsets.
         */
        fun cyclical(year: Int): String {
            //计算干支
            return CalendarConstant.gan[year % 10] + CalendarConstant.zhi[year % 12]
        }

        //^.^//.......................... 农历   to  阳历 ↑↑ ↑↑ 阳历  to  农历 .........................^.^//
        fun double2int(mydouble: Double): Int {
            //双精度小数转化
            return floor(mydouble).toInt()
        }

        /**
         * 根据农历年份(中国星座名称)
         */
        fun getAnimalYearName(year: Int): String {
            // subtractYear keeps the index non-negative; 1800 maps to 56, and 56 % 12 = 8.
            return CalendarConstant.animals[subtractYear(year) % 12]
        }

        /**
         * 得到生肖星座
         * @param year 年份
         * @return String
         */
        fun getChineseZodiac(year: Int): String? {
            // Years before 1900 return null; otherwise the index is the distance from 1900 modulo
            // 12, e.g. 2024 gives 124 % 12 = 4, "龙".
            if (year < 1900) return null
            return CHINESE_ZODIACS[(year - 1900) % CHINESE_ZODIACS.size]
        }

        //.......................... 使用逻辑：阳历不确定 --> 得到农历的四个值[0:日 1:月 2:年 3:yes/no 是否闰月] ..........................
        // 获取闰月的偏移值 即：处于第几个 （也就是处于哪个农历月）
        fun getLeapMonthOffset(a11: Int, timeZone: Double): Int {
            // Lunation index of the month-11 start; the scan begins with the month after it.
            val dayNumber = INT(0.5 + (a11 - 2415021.076998695) / 29.530588853)
            val monthLunarStart = getNewMoonDay(dayNumber + 1, timeZone)
            // Each month is tagged by the 30-degree sign the sun is in at its start.
            var previousMonthSign = INT(getSunLongitude(monthLunarStart, timeZone) / 30.0)
            var i = 1 // We start with the month following lunar month 11
            var monthSign: Int
            while (true) {
                // Pre-increment, so the first comparison is between offsets 1 and 2.
                monthSign = INT(getSunLongitude(getNewMoonDay(dayNumber + ++i, timeZone), timeZone) / 30.0)
                // A month whose start shares the previous month's sign has no sign change and is
                // the leap month; the loop stops at offset 14 at the latest.
                if (monthSign == previousMonthSign || i >= 14) break
                previousMonthSign = monthSign
            }
            // Returns the leap month's offset from month 11.
            return i - 1
        }

        // 返回 yy 年农历十一月初一的儒略日数
        fun getLunarMonth11(yy: Int, timeZone: Double): Int {
            // Begins from the new moon before the year's last day and steps back one lunation if
            // the sun is already at 270 degrees or more at that moon.
            var k = INT((jdFromDate(31, 12, yy) - 2415021.076998695) / 29.530588853)
            var monthStart = getNewMoonDay(k, timeZone)
            if (INT(getSunLongitude(monthStart, timeZone) / 30) >= 9) {
                k--
                monthStart = getNewMoonDay(k, timeZone)
            }
            return monthStart
        }

        fun getNewMoonDay(k: Int, timeZone: Double): Int {
            // Shifts the new-moon instant by half a day plus the zone offset, then floors to an
            // integer day number in that zone.
            return INT(NewMoon(k) + 0.5 + timeZone / 24)
        }

        fun getSunLongitude(dayNumber: Int, timeZone: Double): Double {
            // Evaluates longitude at the instant 0.5 day before dayNumber, moved back by the zone
            // offset.
            return SunLongitude(dayNumber - 0.5 - timeZone / 24)
        }

        fun isLeapYears(year: Int): Boolean {
            // Gregorian rule: 2000 is leap, 1900 is not, 2024 is.
            return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        }

        // 返回该农历年闰月的月份，无闰月返回 INVALID_RESULT
        fun isLunarLeapYear(year: Int): Int {
            // Checks both spans touching the year: one ending at this year's month 11 and one
            // beginning there.
            val a11 = getLunarMonth11(year, TZ)
            val previousA11 = getLunarMonth11(year - 1, TZ)
            if (abs(previousA11 - a11) > 355) {
                val leapOff = getLeapMonthOffset(previousA11, TZ)
                if (leapOff >= 3) {
                    // A leap offset of 3 or more in the earlier span falls in this year: leap
                    // month leapOff - 2, so 4 gives 2.
                    return leapOff - 2
                }
            }
            if (abs(a11 - getLunarMonth11(year + 1, TZ)) > 355) {
                val leapOff = getLeapMonthOffset(a11, TZ)
                if (leapOff < 3) {
                    // Offsets below 3 in the later span mean a leap month 11 or 12 of this year,
                    // as leapOff + 10.
                    return leapOff + 10
                }
            }
            return INVALID_RESULT
        }

        fun isSolarLeapYear(year: Int): Boolean {
            return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        }

        //阳历日期转换为儒略日数
        fun jdFromDate(dd: Int, mm: Int, yy: Int): Int {
            val a = INT(((14 - mm) / 12).toDouble())
            val y = yy + 4800 - a
            val m = mm + 12 * a - 3
            val d: Int
            // Example for 1 January 2000: a = 1, y = 6799, m = 10, f = 1 + 306 + 2481635 + 1699 =
            // 2483641, and jd = 2483641 - 67 + 16 - 32045 = 2451545.
            val f = dd + INT(((153 * m + 2) / 5).toDouble()) + y * 365 + INT((y / 4).toDouble())
            val jd = f - INT((y / 100).toDouble()) + INT((y / 400).toDouble()) - 32045
            // Day numbers below 2299161 use f - 32083 instead, without the century terms.
            d = if (jd < 2299161) {
                f - 32083
            } else
                jd
            return d
        }

        /**
         * Inverse of jdFromDate: 2451545 gives a = 67, b = 36465, c = 99, d = 306, e = 10, so day
         * 1, month 1, year 2000.
         */
        fun jdToDate(jd: Int): IntArray {
            //儒略日数转换为阳历的日、月、年
            val a: Int
            val b: Int
            // Above the cutoff the 400-year and century cycles are removed first; below it a stays
            // 0 and only the 4-year cycle applies.
            if (jd > 2299160) {
                val shifted = jd + 32044
                a = (4 * shifted + 3) / 146097
                b = shifted - 146097 * a / 4
            } else {
                b = jd + 32082
                a = 0
            }
            val c = (4 * b + 3) / 1461
            val d = b - 1461 * c / 4
            val e = (5 * d + 2) / 153
            val day = d - (153 * e + 2) / 5 + 1
            val month = e + 3 - 12 * (e / 10)
            val year = 100 * a + c - 4800 + e / 10
            return intArrayOf(day, month, year)
        }

        fun lDay(day: Int): String {
            //日期返回
            var s: String
            when (day) {
                10 -> s = "初十" //解决初十构成的问题
                else -> {
                    s = CalendarConstant.nStr2[day / 10] //找到11--20。21--30；则返回 十一... 廿一...
                    // Digit 0 selects nStr3[9]; any other digit d selects nStr3[d - 1].
                    s += CalendarConstant.nStr3[day % 10 - if (day % 10 == 0) -9 else 1]
                }
            }
            return s //返回日期正确写法
        }

        /**
         * Indexes nStr3 by month - 1 and appends "月".
         */
        fun lMonth(month: Int): String {
            //月份转换
            return CalendarConstant.nStr3[month - 1] + "月" //数组下标从0开始，所以 -1
        }

        fun leapDays(year: Int): Int {
            return if (leapMonth(year) != 0) {
                // Bit 0x10000 chooses between a 30-day and a 29-day leap month.
                if (CalendarConstant.lunarInfo[year - 1900] and 0x10000 > 0) 30 else 29
            } else 0
        }

        fun leapMonth(year: Int): Int {
            // Low four bits give the leap month number; 0 means the year has no leap month.
            return CalendarConstant.lunarInfo[year - 1900] and 0xf
        }

        /**
         * Month 1 tests bit 0x8000 and month 12 tests 0x10.
         */
        fun monthDays(year: Int, month: Int): Int {
            //公共年月返回
            return if ((CalendarConstant.lunarInfo[year - 1900] and (0x10000 shr month)) > 0) 30 else 29
        }

        /**
         * 平年闰年计算
         * 返回阳历该月的天数
         * @param year 公元年份数
         * @param month 阳历月份数（从0开始）
         * @return int
         */
        fun solarDays(year: Int, month: Int): Int {
            //平年闰年计算
            if (month == 1) {
                // month is 0-based, so 1 is February, sized by the leap-year rule; other months
                // come from solarMonth.
                return if (isLeapYears(year)) 29 else 28
            } else {
                return CalendarConstant.solarMonth[month]
            }
        }

        /**
         * 减法函数
         */
        fun subtractYear(year: Int): Int {
            val baseYear: Int
            if (year < startYear) {
                // Years before the base use a base moved back by whole 60-year steps, keeping the
                // result non-negative and the remainder mod 12 the same; 1800 gives base 1744 and
                // 56.
                baseYear = startYear - (60 + (startYear - year) / 60 * 60)
            } else {
                baseYear = startYear
            }
            return year - baseYear
        }

        /**
         * x 与 y 对 m 取模之差（非负）
         */
        fun two_dim_array(x: Int, y: Int, m: Int): Int {
            // Result is in [0, m); e.g. x 3, y 5, m 12 gives -2 then 10.
            var r = x % m - y % m
            if (r < 0) r += m
            return r
        }

        var selectMonth = 0
            private set
        var selectYear = 0
            private set
    }

    /**
     * Lunar keys are lunar MMdd without leap months; solar keys are Gregorian MMdd.
     */
    init {
        // 传统的农历节日
        lfHashMap["0101"] = "春节"
        lfHashMap["0115"] = "元宵节"
        lfHashMap["0202"] = "龙抬头节"
        lfHashMap["0505"] = "端午节"
        lfHashMap["0707"] = "七夕情人节"
        lfHashMap["0715"] = "中元节"
        lfHashMap["0815"] = "中秋节"
        lfHashMap["0909"] = "重阳节"
        lfHashMap["1208"] = "腊八节"
        lfHashMap["1223"] = "小年"
        lfHashMap["1228"] = "化太岁"
        lfHashMap["1230"] = "除夕"

        // 阳历特殊节日
        sfHashMap["0101"] = "元旦节"
        sfHashMap["0214"] = "情人节"
        sfHashMap["0308"] = "妇女节"
        sfHashMap["0312"] = "植树节"
        sfHashMap["0315"] = "消费者权益日"
        sfHashMap["0401"] = "愚人节"
        sfHashMap["0501"] = "劳动节"
        sfHashMap["0504"] = "青年节"
        sfHashMap["0601"] = "儿童节"
        sfHashMap["0701"] = "建党节"
        sfHashMap["0801"] = "建军节"
        sfHashMap["0910"] = "教师节"
        sfHashMap["1001"] = "国庆节"
        sfHashMap["1213"] = "南京大屠杀纪念日"
        sfHashMap["1220"] = "澳门回归"
        sfHashMap["1224"] = "平安夜"
        sfHashMap["1225"] = "圣诞节"
        // Fills legalHashMap last, after the lunar and solar tables.
        initLegal()
    }
}
