/*
 * Converts dates between the Gregorian calendar and the Chinese lunisolar calendar and builds a
 * per-day almanac for one Gregorian month. There are two separate routes. The astronomical methods
 * compute new moons and solar longitudes as Julian day numbers and drive convertSolar2Lunar,
 * convertLunar2Solar and the month-11 and leap-month helpers. lunar() and the day-count helpers
 * instead read packed bit fields from CalendarConstant.lunarInfo, indexed from 1900. calendar()
 * walks each day of a month: it converts the day through lunar(), attaches stem-branch names,
 * almanac lookups, festival and legal-day marks, then runs post-passes for solar terms,
 * weekday-rule festivals and Easter. Instance methods reuse this object as a scratch
 * GregorianCalendar, clearing and resetting its fields and time zone, while the festival maps,
 * dayMapInfo and the selected year and month are static and shared by all instances.
 */
package com.caldatra.calendar;

import com.caldatra.calendar.bean.TodayInfo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Extends GregorianCalendar so instance methods can do date arithmetic on this object's own
 * fields. Because of that, calls must not interleave on one instance. The static methods need no
 * instance, but the festival maps are filled only when a constructor runs.
 */
public class CalendarChinese extends GregorianCalendar {
    private static final String TAG = CalendarChinese.class.getSimpleName();
    private static final long serialVersionUID = 1L;
    /**
     * Sentinel returned by countLunarDates, countLunarLeapDates and isLunarLeapYear when there is
     * no answer.
     */
    public static final int INVALID_RESULT = Integer.MIN_VALUE;
    /**
     * Set by calendar() from the last day it processes, which always carries the built year and
     * the 1-based month; read through getSelectYear and getSelectMonth.
     */
    private static int selectYear;
    private static int selectMonth;
    /**
     * Used by every overload that takes no zone argument; getNewMoonDay divides it by 24 to shift
     * new-moon instants onto local days.
     */
    private static double TZ = 7;//时区
    /**
     * Keys are lunar MMDD, matched in calendar() against formateNumber(lunarMonth) +
     * formateNumber(lunarDay), so a leap month shares keys with its regular month.
     */
    public static final HashMap<String, String> lfHashMap = new HashMap<>();//农历节日
    /**
     * Keys are Gregorian MMDD with a 1-based month, e.g. "0308".
     */
    public static final HashMap<String, String> sfHashMap = new HashMap<>();//公历节日
    /**
     * Keys are yyyyMMdd; calendar() copies the value into legalDay unchanged.
     */
    public static final HashMap<String, String> legalHashMap = new HashMap<>();//法定节假日标记
    /**
     * TodayInfo for each day of the month last built by calendar(), keyed by two-digit day. It is
     * cleared at the start of every build and amended by the solar-term and festival passes.
     */
    private static HashMap<String, TodayInfo> dayMapInfo = new HashMap<>();
    private static final int startYear = 1804;//起始公历年  1804 为农历甲子年

    /**
     * The maps are static, so each new instance re-puts the same keys and values and leaves their
     * contents unchanged.
     */
    public CalendarChinese() {
        lfHashMap.put("0101", "春节");
        lfHashMap.put("0115", "元宵节");
        lfHashMap.put("0202", "龙抬头节");
        lfHashMap.put("0505", "端午节");
        lfHashMap.put("0707", "七夕情人节");
        lfHashMap.put("0715", "中元节");
        lfHashMap.put("0815", "中秋节");
        lfHashMap.put("0909", "重阳节");
        lfHashMap.put("1208", "腊八节");
        lfHashMap.put("1223", "小年");
        lfHashMap.put("1228", "化太岁");
        lfHashMap.put("1230", "除夕");
        sfHashMap.put("0101", "元旦节");
        sfHashMap.put("0214", "情人节");
        sfHashMap.put("0308", "妇女节");
        sfHashMap.put("0312", "植树节");
        sfHashMap.put("0315", "消费者权益日");
        sfHashMap.put("0401", "愚人节");
        sfHashMap.put("0501", "劳动节");
        sfHashMap.put("0504", "青年节");
        sfHashMap.put("0601", "儿童节");
        sfHashMap.put("0701", "建党节");
        sfHashMap.put("0801", "建军节");
        sfHashMap.put("0910", "教师节");
        sfHashMap.put("1001", "国庆节");
        sfHashMap.put("1213", "南京大屠杀纪念日");
        sfHashMap.put("1220", "澳门回归");
        sfHashMap.put("1224", "平安夜");
        sfHashMap.put("1225", "圣诞节");

        //法定节假日
        initLegal();
    }

    /**
     * Floors instead of truncating, so negative inputs round down: INT(-0.5) is -1, while a plain
     * cast gives 0. The angle normalization in SunLongitudeAA98 needs this for negative
     * longitudes.
     */
    public static int INT(double x) {
        return (int) Math.floor(x);
    }

    /**
     * 求第 lunation 个朔望月的新月时刻（儒略日，按Meeus公式）
     *
     * @param lunation 以1900年1月的新月为0
     */
    public static double NewMoon(int lunation) {
        // Returns a fractional Julian Ephemeris Day; getNewMoonDay turns it into a whole local day
        // number.
        return NewMoonAA98(lunation);
    }

    public static double NewMoonAA98(int lunation) {
        // Astronomical Algorithms, Jean Meeus, 2nd edition, 1998
        double k = lunation;
        // T scales the lunation number to centuries for the polynomial terms below.
        double T = k / 1236.85;
        double T2 = T * T;
        double T3 = T2 * T;

        // Mean new moon
        double JDE = 2415020.75933 + 29.53058868 * k + 0.0001178 * T2 - 0.000000155 * T3 + 0.00033 *
                Math.sin((166.56 + 132.87 * T - 0.009173 * T2) * Math.PI / 180.0);

        // Sun's mean anomaly
        double M = 359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347 * T3;

        // Moon's mean anomaly
        double M1 = 306.0253 + 385.81691806 * k + 0.0107306 * T2 + 0.00001236 * T3;

        // Moon argument of latitude
        double F = 21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239 * T3;

        // C1 sums the periodic corrections in days. Every angle is in degrees and is converted to
        // radians inside each sine.
        double C1 = (0.1734 - 0.000393 * T) * Math.sin(M * Math.PI / 180.0) + 0.0021 * Math.sin(2 * Math.PI / 180.0 * M) - 0.4068 * Math.sin(M1 * Math.PI / 180.0) + 0.0161 * Math.sin(2 * Math.PI / 180.0 * M1) - 0.0004*Math.sin(3 * Math.PI / 180.0 * M1) + 0.0104 * Math.sin(2 * Math.PI / 180.0 * F) - 0.0051 * Math.sin((M + M1) * Math.PI / 180.0) - 0.0074 * Math.sin((M - M1) * Math.PI / 180.0) + 0.0004 * Math.sin((2 * F + M) * Math.PI / 180.0) - 0.0004 * Math.sin((2 * F - M) * Math.PI / 180.0) - 0.0006 * Math.sin((2 * F + M1) * Math.PI / 180.0) + 0.0010 * Math.sin((2 * F - M1) * Math.PI / 180.0) + 0.0005 * Math.sin((2 * M1 + M) * Math.PI / 180.0);

        double deltat;
        // Two polynomial fits for the difference between dynamical and universal time, chosen by
        // epoch. Subtracting deltat puts the result on the universal scale that getNewMoonDay
        // expects.
        if (T < -11) {
            deltat = 0.001 + 0.000839 * T + 0.0002261 * T2 - 0.00000845 * T3 - 0.000000081 * T * T3;
        } else {
            deltat = -0.000278 + 0.000265 * T + 0.000262 * T2;
        }

        return JDE + C1 - deltat;
    }

    public static double SunLongitude(double jdn) {
        return SunLongitudeAA98(jdn);
    }

    public static double SunLongitudeAA98(double jd) {
        // Astronomical Algorithms, Jean Meeus, 2nd edition, 1998
        double T = (jd - 2451545.0) / 36525; // Time in Julian centuries from 2000-01-01 12:00:00 GMT
        double T2 = T * T;
        double dr = Math.PI / 180; // degree to radian
        double M = 357.52910 + 35999.05030 * T - 0.0001559 * T2 - 0.00000048 * T * T2; // mean anomaly, degree
        double L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2; // mean longitude, degree
        // DL is the equation of center in degrees: a three-term sine series in the mean anomaly M.
        double DL = (1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M);
        DL = DL + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M) + 0.000290 * Math.sin(dr * 3 * M);
        double L = L0 + DL; // true longitude, degree
        // Wraps into [0, 360) using INT so that negative values wrap upward: L = -10 gives -10 -
        // 360 * (-1) = 350.
        L = L - 360 * (INT(L / 360)); // norm: 0 ~ 360

        return L;
    }

    /**
     * Gregorian leap rule; only solarDays calls it, and isSolarLeapYear applies the same test
     * publicly.
     */
    private static boolean isLeapYears(int year) {
        // 公历闰年计算方法
        return ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0));
    }

    public static int[] convertLunar2Solar(int lunarDay, int lunarMonth, int lunarYear, boolean isLeapMonth) {
        // The boolean becomes the 0/1 flag of the full overload, and the zone is the default TZ.
        return convertLunar2Solar(lunarDay, lunarMonth, lunarYear, isLeapMonth ? 1 : 0, TZ);
    }

    /**
     * Returns {day, month, year} in Gregorian terms, or {0, 0, 0} when a leap month is requested
     * for a month that is not the year's leap month. It finds the two month-11 starts around the
     * target, counts lunations forward from the first, skips the leap month where needed, and adds
     * lunarDay - 1 days to that new moon.
     */
    public static int[] convertLunar2Solar(int lunarDay, int lunarMonth, int lunarYear, int isLeapMonth, double timeZone) {
        // k11、k12 为前后两个农历十一月初一的儒略日
        int k11;
        int k12;

        // Months 1 to 10 follow the month 11 that begins in the previous Gregorian year; months 11
        // and 12 follow the one that begins in lunarYear itself.
        if (lunarMonth < 11) {
            k11 = CalendarChinese.getLunarMonth11(lunarYear - 1, timeZone);
            k12 = CalendarChinese.getLunarMonth11(lunarYear, timeZone);
        } else {
            k11 = CalendarChinese.getLunarMonth11(lunarYear, timeZone);
            k12 = CalendarChinese.getLunarMonth11(lunarYear + 1, timeZone);
        }
        // off is the lunation index of the first month 11. It uses the same day-to-lunation
        // scaling as convertSolar2Lunar, rounded to the nearest index.
        int off = CalendarChinese.INT((k11 - 2415021.076998695) / 29.530588853 + 0.5);
        // 距十一月的月数
        int leapMonth = lunarMonth - 11;
        // Example: month 1 gives -10, which wraps to 2, two lunations after month 11.
        if (leapMonth < 0) {
            leapMonth += 12;
        }

        // Two month-11 starts more than 365 days apart enclose 13 lunations, so one month number
        // occurs twice.
        if (k12 - k11 > 365) {// 这一年有闰月
            int lunarLeapMonth = CalendarChinese.getLeapMonthOffset(k11, timeZone);
            // The month at offset n from month 11 is numbered n - 2 mod 12, because a leap month
            // repeats the number before it; offset 5 is leap month 3.
            int offMonth = lunarLeapMonth - 2;
            if (offMonth < 0)
                offMonth += 12;
            if (isLeapMonth != 0 && lunarMonth != offMonth) { // 要求闰月，但该月不是闰月
                return new int[]{0, 0, 0};
            } else if (isLeapMonth != 0 || leapMonth >= lunarLeapMonth) { // 当月序超过闰月月序，才滚动月份
                leapMonth += 1;
            }
        }
        // Adds lunarDay - 1 to the local day of that month's new moon and converts the result
        // back; lunarDay is not range-checked.
        return CalendarChinese.jdToDate(CalendarChinese.getNewMoonDay(off + leapMonth, timeZone) + lunarDay - 1);
    }

    // 公历转农历
    public static int[] convertSolar2Lunar(int solarDay, int solarMonth, int solarYear) {
        return convertSolar2Lunar(solarDay, solarMonth, solarYear, TZ);
    }

    /**
     * Returns {lunarDay, lunarMonth, lunarYear, leapFlag}, where leapFlag is 1 for a leap month.
     * Month and leap status come from counting lunations since the month 11 that precedes the
     * date.
     */
    public static int[] convertSolar2Lunar(int solarDay, int solarMonth, int solarYear, double timeZoneOffset) {
        int leapMonth;
        int lunarDay;
        int lunarMonth;
        int lunarYear;
        int newYearDay;
        int solarDays = CalendarChinese.jdFromDate(solarDay, solarMonth, solarYear);
        // Estimates the lunation holding the date. The next lunation's new moon is tried first,
        // and the current one is used when that falls after the date, so monthStartDay becomes the
        // first day of the lunar month containing solarDay.
        int lunationIndex = CalendarChinese.INT((solarDays - 2415021.076998695) / 29.530588853);
        int monthStartDay = CalendarChinese.getNewMoonDay(lunationIndex + 1, timeZoneOffset);
        if (monthStartDay > solarDays) {
            monthStartDay = CalendarChinese.getNewMoonDay(lunationIndex, timeZoneOffset);
        }
        // When this year's month 11 starts on or after monthStartDay, it is the upper bound and
        // the previous year's month 11 is the lower bound; otherwise both bounds move a year
        // forward. firstMonthNewYear ends as the lower bound and newYearDay as the upper.
        int firstMonthNewYear = CalendarChinese.getLunarMonth11(solarYear, timeZoneOffset);
        if (firstMonthNewYear >= monthStartDay) {
            lunarYear = solarYear;
            newYearDay = firstMonthNewYear;
            firstMonthNewYear = CalendarChinese.getLunarMonth11(solarYear - 1, timeZoneOffset);
        } else {
            lunarYear = solarYear + 1;
            newYearDay = CalendarChinese.getLunarMonth11(solarYear + 1, timeZoneOffset);
        }
        // The new-moon day itself is day 1.
        lunarDay = solarDays - monthStartDay + 1;
        // Whole lunations since the lower month 11. Dividing the day gap by 29 is enough because n
        // lunations span between 29n and 30n days; a gap of 59 days gives 2.
        int offset = (monthStartDay - firstMonthNewYear) / 29;
        leapMonth = 0;
        // Offset 0 is month 11 and offset 1 is month 12; offset 2 becomes month 1 after the wrap
        // below.
        lunarMonth = offset + 11;
        // In a 13-lunation span, months from the leap offset onward are numbered one lower. The
        // month exactly at that offset is flagged as leap because it repeats the previous number.
        if ((newYearDay - firstMonthNewYear) > 365) {
            int leapMonthOffset = CalendarChinese.getLeapMonthOffset(firstMonthNewYear, timeZoneOffset);
            if (offset >= leapMonthOffset) {
                lunarMonth = offset + 10;
                if (offset == leapMonthOffset) {
                    leapMonth = 1;
                }
            }
        }
        if (lunarMonth > 12) {
            lunarMonth -= 12;
        }
        // Months 11 and 12 reached within the first few offsets belong to the lunar year that
        // began before the lower bound, so the year drops by one.
        if (lunarMonth >= 11 && offset < 4) {
            lunarYear--;
        }

        return new int[]{lunarDay, lunarMonth, lunarYear, leapMonth};
    }

    public static String cDay(int d) {
        String s;
        switch (d) {
            case 10:
                s = "初十";
                break;
            case 20:
                s = "二十";
                break;
            case 30:
                s = "三十";
                break;
            default:
                String nongli_rishu = CalendarConstant.nStr2[CalendarChinese.double2int(d / 10)];
                String nongli_rishu2 = CalendarConstant.nStr1[d % 10];
                s = "";
                break;
        }
        return s;
    }

    /**
     * Adds 29 days to day 1 and converts back; the same month number outside a leap month means 30 days. Months outside
     * 1 to 12 give INVALID_RESULT.
     */
    public static int countLunarDates(int month, int year) {
        if (month < 1 || month > 12) {
            return INVALID_RESULT;
        }
        // Always probes the regular month, never the leap month of that number.
        int[] first = convertLunar2Solar(1, month, year, 0, TZ);
        int firstJd = jdFromDate(first[0], first[1], first[2]);
        int[] next = jdToDate(firstJd + 29);
        int[] lunar = convertSolar2Lunar(next[0], next[1], next[2], TZ);
        // If day 1 is Julian day X, then X + 29 is day 30 of the same month only in a 30-day
        // month; in a 29-day month it is day 1 of the next month. The leap check stops a following
        // leap month with the same number from counting as a match.
        return (lunar[1] == month && lunar[3] == 0) ? 30 : 29;
    }

    public static int countLunarLeapDates(int year) {
        // Uses the same day-30 probe as countLunarDates, applied to the leap instance of the month
        // that isLunarLeapYear reports.
        int lMonth = isLunarLeapYear(year);
        if (lMonth == INVALID_RESULT) {
            return INVALID_RESULT;
        }
        int[] first = convertLunar2Solar(1, lMonth, year, 1, TZ);
        int firstJd = jdFromDate(first[0], first[1], first[2]);
        int[] next = jdToDate(firstJd + 29);
        int[] lunar = convertSolar2Lunar(next[0], next[1], next[2], TZ);
        // The month after a leap month always has a different number, so no leap flag check is
        // needed here.
        return (lunar[1] == lMonth) ? 30 : 29;
    }

    public static String cyclical(int num) {
        // Indexes the ten stems and twelve branches; num must be non-negative, or the remainders
        // go negative. For example, 40 pairs gan[0] with zhi[4].
        return (CalendarConstant.gan[(num % 10)] + CalendarConstant.zhi[(num % 12)]);
    }

    public static int double2int(double number) {
        return (int) Math.floor(number);
    }

    /**
     * months:月份 year:年
     */
    public static Integer solarDays(int year, int month) {
        // month is 0-based here, so 1 is February. Other months come from
        // CalendarConstant.solarMonth, whose February slot Ymd2Jd overwrites but this method never
        // reads.
        if (month == 1)
            return ((isLeapYears(year)) ? 29 : 28);
        else
            return CalendarConstant.solarMonth[month];
    }

    /**
     * 返回农历 y年的总天数
     */
    private static final int yearDays(int y) {
        // 348 is twelve 29-day months. Each of the twelve bits from 0x8000 down to 0x10 that is
        // set adds a day for a 30-day month, and then the leap month's length is added. y must
        // fall inside lunarInfo, which starts at 1900.
        int i, sum = 348;
        for (i = 0x8000; i > 0x8; i >>= 1) {
            sum += (CalendarConstant.lunarInfo[y - 1900] & i) != 0 ? 1 : 0;
        }
        return (sum + leapDays(y));
    }


    /**
     * 算出农历,传入日期,返回农历日期
     * is_leap 为1表示闰月
     */
    public HashMap<String, Integer> lunar(HashMap<String, Integer> date) {
        // Counts days from the table's base date and subtracts whole lunar years, then whole
        // months, with the leap month placed right after its regular namesake; the remainder gives
        // the day. date must hold a 0-based month under the key "month", as getDate produces.
        int leap, temp = 0;
        int isLeap = 0;
        //进行日期比较
        long span_days = (this.gmmktime(date.get("year"), date.get("month"), date.get("mday"), 0, 0, 0)
                - this.gmmktime(1900, 0, 31, 0, 0, 0)) / 86400;

        //求出农历年
        int year;
        // Stops at 2050, so later dates keep the last year reached. If the subtraction overshoots,
        // the year is added back below; a remainder of exactly 0 means day 1 of the year just
        // reached.
        for (year = 1900; year < 2050
                && span_days > 0; year++) {
            temp = lYearDays(year);
            span_days -= temp;
        }
        if (span_days < 0) {
            span_days += temp;
            year--;
        }

        // 0 means the year has no leap month, which disables every leap branch below.
        leap = leapMonth(year); // 闰哪个月
        int month;
        for (month = 1; month < 13
                && span_days > 0; month++) {
            //判断闰月:
            if (leap > 0 && month == (leap + 1) && isLeap == 0) {
                // Steps month back to leap so the next pass counts the leap month under the same
                // number, using leapDays for its length.
                --month;
                temp = leapDays(year);
                isLeap = 1;
            } else {
                temp = monthDays(year, month);
            }

            // Clears the flag once the loop has moved past the leap month to regular month leap +
            // 1.
            if (isLeap == 1 && month == (leap + 1)) {
                isLeap = 0;
            }

            //累积月的天数
            span_days -= temp;

        }

        // 当月天数已减到0
        if (span_days == 0 && leap > 0 && month == (leap + 1)) {
            // With no days left, the date is day 1 of the month after the last one subtracted. If
            // that follows regular month leap, it is the leap month, so month steps back and the
            // flag is set; if it follows the leap month, the flag is cleared for regular month
            // leap + 1.
            if (isLeap == 1) {
                isLeap = 0;
            } else {
                --month;
                isLeap = 1;
            }
        }

        // 当月天数未减到0
        if (span_days < 0) {

            // A negative remainder means the last month was subtracted past the date, so its
            // length is restored and month steps back to it.
            span_days += temp;
            --month;
        }

        // 求出当前农历天为(1－30)
        int day = (int) span_days + 1;

        HashMap<String, Integer> lunearDate = new HashMap<String, Integer>();
        lunearDate.put("year", year);
        lunearDate.put("month", month);
        lunearDate.put("mday", day);
        lunearDate.put("is_leap", isLeap);
        return lunearDate;
    }

    /**
     * 返回时间戳，单位：秒
     */
    public long gmmktime(int year, int month, int day, int hour, int minute, int sec) {
        // Interprets the fields in this calendar's current zone with 8 added to the hour, and
        // resets the zone to the JVM default only afterwards. month is 0-based, and out-of-range
        // fields roll over leniently.
        this.clear();
        this.set(year, month, day, hour + 8, minute, sec);
        long result = this.getTimeInMillis() / 1000;
        setTimeZone(TimeZone.getDefault());

        return result;
    }

    /**
     * 返回时间戳，单位：秒
     */
    public long mktime(int year, int month, int day, int hour, int minute, int sec) {

        // Uses whatever zone is set at the moment, because clear() resets fields but not the zone;
        // month is 0-based.
        this.clear();
        this.set(year, month, day, hour, minute, sec);
        long result = this.getTimeInMillis() / 1000;

        return result;
    }

    // 二十四节气
    public int sTerm(int y, int n) {
        this.clear();
        // Approximates term n of year y as a base instant from gmmktime, plus a fixed number of
        // seconds per elapsed year, plus sTermInfo[n] minutes. It then returns that instant's day
        // of month in the current zone.
        long num = (long) ((3.15569259747E7 * (y - 1900) + CalendarConstant.sTermInfo[n] * 60 + gmmktime(1900, 0, 6, 2, 5, 0)) * 1000.0);
        this.setTime(new Date(num));
        int ret = this.get(Calendar.DATE);
        return ret;
    }

    /**
     * 日历上某天的年、月、日
     */
    public HashMap<String, Integer> getDate(int year, int month, int day) {
        // Normalizes a possibly out-of-range date in the default zone. month stays 0-based, so the
        // map can go straight into lunar().
        this.clear();

        HashMap<String, Integer> s = new HashMap<String, Integer>();

        setTimeZone(TimeZone.getDefault());
        this.set(year, month, day);
        s.put("year", this.get(Calendar.YEAR));
        s.put("month", this.get(Calendar.MONTH));
        s.put("mday", this.get(Calendar.DATE));

        return s;
    }

    /**
     * 按GMT时区取某天的年、月、日
     */
    public HashMap<String, Integer> getGMTDate(int year, int month, int day) {
        // Same as getDate, but evaluated in GMT; the default zone is restored before returning.
        this.clear();

        HashMap<String, Integer> s = new HashMap<String, Integer>();

        setTimeZone(TimeZone.getTimeZone("GMT"));
        this.set(year, month, day);
        s.put("year", this.get(Calendar.YEAR));
        s.put("month", this.get(Calendar.MONTH));
        s.put("mday", this.get(Calendar.DATE));
        setTimeZone(TimeZone.getDefault());

        return s;
    }

    /**
     * 返回农历 year 年的总天数
     */
    public Integer lYearDays(int year) {

        int i, sum = 348;
        for (i = 0x8000; i > 0x8; i >>= 1) {
            // Same bit count as yearDays, with the array read through java.lang.reflect.Array.
            sum += (Array.getInt(CalendarConstant.lunarInfo, year - 1900) & i) > 0 ? 1 : 0;
        }
        sum += leapDays(year);

        return sum;
    }

    /**
     * 算农历 y年闰几月?
     */
    public static Integer leapMonth(int year) {
        // The low four bits hold the leap month's number, or 0 when the year has none.
        return CalendarConstant.lunarInfo[year - 1900] & 0xf;
    }

    public int getCaiXi(int year, int month, int day) {
        // Whole days from a fixed reference moment. Both ends are built by mktime in the same
        // zone, and integer division drops partial days toward zero.
        return (int) ((mktime(year, month, day, 0, 0, 0) - mktime(2008, 12, 1, 0, 0, 0)) / 3600 / 24);

    }

    /**
     * 返回农历y年闰月的天数,若该年没有闰月则返回0
     */
    public static final int leapDays(int year) {
        // Bit 0x10000 chooses 30 days over 29; it is only consulted when leapMonth reports a leap
        // month.
        if (leapMonth(year) != 0) {
            if ((CalendarConstant.lunarInfo[year - 1900] & 0x10000) > 0) {
                return 30;
            } else {
                return 29;
            }

        } else {
            return 0;
        }

    }

    /**
     * 根据指定的年份和月份计算该月第一天是星期几
     */
    public int getWeekdayOfMonth(int year, int month) {
        clear();
        // Uses a separate default Calendar with a 1-based month and returns 0 for Sunday; the
        // clear() above only resets this object.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 根据指定的年、月、日返回对应的星期名称
     */
    public String getDayForWeek(int year, int month, int day) {
        // month is 1-based, and the index is getDayOfWeek's 0-for-Sunday value.
        return CalendarConstant.weekDayNames[getDayOfWeek(year, month, day)];
    }

    /**
     * 根据指定的年、月、日返回对应的星期几
     *
     * @return int
     */
    public int getDayOfWeek(int year, int month, int day) {
        clear();
        set(year, month - 1, day);
        // Returns 0 for Sunday through 6 for Saturday, in this calendar's current zone.
        return get(Calendar.DAY_OF_WEEK) - 1;

    }

    /**
     * 按GMT时区返回某天是星期几（Calendar.DAY_OF_WEEK）
     */
    public int getWeekDayOfOneDay(int year, int month, int day) {
        clear();
        // Unlike getDayOfWeek, month is 0-based and the raw Calendar value 1 (Sunday) to 7 is
        // returned; calendar() relies on that range.
        setTimeZone(TimeZone.getTimeZone("GMT"));
        set(year, month, day);
        int weekDay = get(Calendar.DAY_OF_WEEK);
        setTimeZone(TimeZone.getDefault());
        return weekDay;
    }

    /**
     * 根据指定的年、月、日返回对应的时间戳，单位：毫秒
     */
    public long getMills(int year, int month, int day) {
        clear();
        set(year, month - 1, day);
        // Milliseconds at local midnight, using a 1-based month and this calendar's current zone.
        return getTimeInMillis();
    }

    /**
     * 生成公历某月每一天的历法信息
     *
     * @param year  公历年份
     * @param month 公历月份（从0开始）
     * @param date  今天的年、月、日，用于标记今天
     * @return 每天一个HashMap
     */
    public ArrayList<HashMap<String, String>> calendar(int year, int month, HashMap<String, Integer> date) {
        // Clearing the static map means only the latest build is kept, for every instance.
        dayMapInfo.clear();
        int wFirstDay = getWeekDayOfOneDay(year, month, 1);
        // January and February (0 and 1) start with the previous year's cycle index, which is
        // replaced on the day of term 2 inside the loop.
        int cYearZ = month < 2 ? (year - 1900 + 36) - 1 : (year - 1900 + 36);
        String cYearName = cyclical(cYearZ);
        int termStartDay = sTerm(year, 2);// 立春，年柱以此为界
        // For the 0-based month, sTerm index 2 * month gives the term that moves the month pillar;
        // the pillar advances from day termEndDay on.
        int termEndDay = sTerm(year, month * 2);// 本月的节，月柱以此为界
        // Month cycle index in force before this month's term day; the loop advances it by one
        // from termEndDay onward.
        int off = (year - 1900) * 12 + month + 12;
        String cMonthName = cyclical(off);
        // 当月1日的日干支序号
        int firstDayMills = (int) (gmmktime(year, month, 1, 0, 0, 0) / 86400) + 25567 + 10;
        // 0-based day index, possibly negative, where each lunar month touching this Gregorian
        // month begins. A month of at most 31 days overlaps at most three lunar months, which
        // bounds the array.
        int[] everyDayStartLunarDayNum = new int[3];
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        int totalDays = solarDays(year, month);// 总天数
        int lunarDay = 1;
        int lunarMonthDays = 0;
        int i = 0;
        int lunarMonthIndex = 0;
        int lunarYear = 0;
        int lunarMonth = 0;
        int lunarLeap = 0;
        int nowWeekDay;// 这一天,周几？
        int currentMills;
        do {// 遍历
            TodayInfo todayInfo = new TodayInfo();
            // True on the first day and whenever the running lunar day passes the month length, so
            // lunar() runs once per lunar month and the days in between just count up.
            if (lunarDay > lunarMonthDays) {// 进入新的农历月
                HashMap<String, Integer> lunarDate = lunar(getDate(year, month, i + 1));
                lunarYear = lunarDate.get("year").intValue();
                lunarMonth = lunarDate.get("month").intValue();
                lunarDay = lunarDate.get("mday").intValue();
                lunarLeap = lunarDate.get("is_leap").intValue();
                // A leap month takes its length from leapDays and a regular month from its month
                // bit.
                lunarMonthDays = (lunarLeap == 1) ? leapDays(lunarYear) : monthDays(lunarYear, lunarMonth);
                everyDayStartLunarDayNum[lunarMonthIndex++] = i - lunarDay + 1;
            }
            // Only February (month 1) switches the year index, from the day of term 2 onward.
            if (month == 1 && (i + 1) == termStartDay) { // 立春后换年柱
                cYearZ = year - 1900 + 36;
                cYearName = cyclical(cYearZ);
            }
            if ((i + 1) == termEndDay) {
                off = (year - 1900) * 12 + month + 13;
                cMonthName = cyclical(off);
            }
            currentMills = firstDayMills + i;
            String cDayName = cyclical(currentMills);
            String lDayName = lDay(lunarDay);
            // 阴历月份
            String lMonthName = lMonth(lunarMonth);
            HashMap<String, String> dayMap = new HashMap<String, String>();
            dayMap.put("sYear", String.valueOf(year));
            todayInfo.setsYear(year);
            dayMap.put("sMonth", String.valueOf(month + 1));
            todayInfo.setsMonth(month + 1);
            dayMap.put("sDay", String.valueOf(i + 1));
            todayInfo.setsDay(i + 1);
            // wFirstDay is Calendar's 1 to 7, so day 1 maps to wFirstDay - 1, with 0 meaning
            // Sunday. A month starting on Wednesday (4) gives 3 for the 1st and 4 for the 2nd.
            nowWeekDay = (wFirstDay + i - 1) % 7;//这一天，周几
            dayMap.put("week", CalendarConstant.nStr1[nowWeekDay]);
            todayInfo.setWeek(CalendarConstant.nStr1[nowWeekDay]);
            // 农历年
            dayMap.put("lYear", String.valueOf(lunarYear));
            todayInfo.setlYear(String.valueOf(lunarYear));
            dayMap.put("lMonth", String.valueOf(lunarMonth));
            todayInfo.setlMonth(String.valueOf(lunarMonth));
            dayMap.put("lDay", String.valueOf(lunarDay));
            todayInfo.setlDay(String.valueOf(lunarDay));
            dayMap.put("lDayName", lDayName);
            todayInfo.setlDayName(lDayName);
            dayMap.put("yinmonth", lMonthName);
            todayInfo.setYinmonth(lMonthName);
            dayMap.put("lMonthName", CalendarConstant.get_nongli_yue(lunarMonth));
            todayInfo.setlMonthName(CalendarConstant.get_nongli_yue(lunarMonth));
            dayMap.put("isleap", String.valueOf(lunarLeap));
            todayInfo.setIsleap(lunarLeap);
            dayMap.put("cYear", cYearName);
            todayInfo.setcYear(cYearName);
            dayMap.put("cMonth", cMonthName);
            todayInfo.setcMonth(cMonthName);
            dayMap.put("cDay", cDayName);
            todayInfo.setcDay(cDayName);
            // The month index off and the day index select the almanac rows through two_dim_array.
            String jx_xiong = jx_xiong_name(off, currentMills);
            dayMap.put("ji_xiong", jx_xiong);
            todayInfo.setJi_xiong(jx_xiong);
            String ji_detail = yi_detail(off, currentMills);
            dayMap.put("yi", ji_detail);
            todayInfo.setYi(ji_detail);
            ji_detail = ji_detail(off, currentMills);
            dayMap.put("ji", ji_detail);
            todayInfo.setJi(ji_detail);
            // The five-element lookups key on the stem and branch remainders joined as text; index
            // 40 gives "04".
            ji_detail = CalendarConstant.wu_xing(String.valueOf(cYearZ % 10) + String.valueOf(cYearZ % 12));
            dayMap.put("wxYear", ji_detail);
            todayInfo.setWxYear(ji_detail);
            ji_detail = CalendarConstant.wu_xing(String.valueOf(off % 10) + String.valueOf(off % 12));
            dayMap.put("wxMonth", ji_detail);
            todayInfo.setWxMonth(ji_detail);
            ji_detail = CalendarConstant.wu_xing(String.valueOf(currentMills % 10) + String.valueOf(currentMills % 12));
            dayMap.put("wxDay", ji_detail);
            todayInfo.setWxDay(ji_detail);
            // Ymd2Jd takes a 1-based month, hence month + 1.
            String xin_su = get_xin_su(Ymd2Jd(year, month + 1, i + 1));
            dayMap.put("xin_su", xin_su);
            todayInfo.setXin_su(xin_su);
            // The clash animal and the hour table are both picked by the day's branch,
            // currentMills % 12.
            String xin_su_cong = CalendarConstant.army_aminals[currentMills % 12];
            dayMap.put("chong_animal", xin_su_cong);
            todayInfo.setChong_animal(xin_su_cong);
            String xiong_ji_shiShen = Arrays.toString(CalendarConstant.zhi_ji_xiong[currentMills % 12]);
            dayMap.put("xiong_ji_shi_cheng", xiong_ji_shiShen);
            todayInfo.setXiong_ji_shi_cheng(xiong_ji_shiShen);
            // Marks the 13th (i == 12) when it falls on weekday 5, a Friday.
            if (nowWeekDay == 5 && i == 12) {
                dayMap.put("solarFestival", "黑色星期五");
                todayInfo.setSolarFestival("黑色星期五");
            }
            // 检查有没有法定节假日
            //获取公历节日的key
            xin_su_cong = formateNumber(month + 1) + formateNumber(i + 1);
            xiong_ji_shiShen = year + xin_su_cong;
            if (legalHashMap.get(xiong_ji_shiShen) != null) {
                todayInfo.setLegalDay(legalHashMap.get(xiong_ji_shiShen));
                dayMap.put("legalDay", legalHashMap.get(xiong_ji_shiShen));
                StringBuilder sb = new StringBuilder();
                sb.append("legalDay ").append(legalHashMap.get(xiong_ji_shiShen));
            }
            //获取公历节日的名字
            if (sfHashMap.get(xin_su_cong) != null) {
                // put replaces any name set above for the same day, so a fixed-date festival takes
                // precedence here.
                dayMap.put("solarFestival", sfHashMap.get(xin_su_cong));
                todayInfo.setSolarFestival(sfHashMap.get(xin_su_cong));
            }
            //获取农历节日的key
            xin_su_cong = formateNumber(lunarMonth) + formateNumber(lunarDay);
            //获取农历节日的名字
            if (lfHashMap.get(xin_su_cong) != null) {
                dayMap.put("lunarFestival", lfHashMap.get(xin_su_cong));
                todayInfo.setLunarFestival(lfHashMap.get(xin_su_cong));
            }
            list.add(dayMap);
            // Both values come from the final day, so they always equal year and month + 1.
            selectYear = todayInfo.getsYear();//记录选择的年份
            selectMonth = todayInfo.getsMonth();//记录选择的月份
            // Keyed by two-digit day, such as "05"; the post-passes below look up the same keys.
            dayMapInfo.put(formateNumber(todayInfo.getsDay()), todayInfo);//缓存这一天
            i = i + 1;
            lunarDay = lunarDay + 1;//向后一天
        } while (i < totalDays);
        //遍历循环结束
        sTerm(year, (month * 2));
        // Places the month's two solar terms, using a 1-based month.
        getChineseSolarterms(year, month + 1, list);

        // 按"某月第几个星期几"计算的节日
        for (String[] wFtv : CalendarConstant.wFtv) {
            // Each wFtv row is {month, nth, weekday, name}, with a 1-based month and 0 for Sunday.
            // An nth below 5 counts from the start of the month; 5 and above count back from the
            // end.
            if (Integer.valueOf(wFtv[0]) == (month + 1)) {
                int num;
                // Example: a month starting Wednesday (wFirstDay 4) with nth 2 and weekday 0 gives
                // num = 7 + 0 - 4 + 7 = 10, position 11, the 12th.
                if (Integer.valueOf(wFtv[1]) < 5)
                    num = (Integer.valueOf(wFtv[1]) - 1) * 7 + Integer.valueOf(wFtv[2]) - wFirstDay
                            + (wFirstDay > Integer.valueOf(wFtv[2]) + 1 ? 7 : 0);
                else {
                    // Weekday of the last day, with 0 for Sunday: a 31-day month starting
                    // Wednesday gives (4 + 29) % 7 = 5, a Friday.
                    int wFirstDayOfLastMonth = (wFirstDay + totalDays - 2) % 7;
                    // Steps back from the last day to the wanted weekday, then back whole weeks
                    // for nth above 5. In that same month, weekday 0 gives num = 31 - 2 - 5 + 0 =
                    // 24, position 25, the 26th.
                    num = totalDays - 2 - wFirstDayOfLastMonth - (Integer.valueOf(wFtv[1]) - 5) * 7
                            + Integer.valueOf(wFtv[2]) - (Integer.valueOf(wFtv[2]) > wFirstDayOfLastMonth ? 7 : 0);
                }
                // position is the 0-based list index, and dayKey is the matching two-digit day.
                int position = num + 1;
                HashMap<String, String> infoArra = list.get(position);
                String dayKey = formateNumber(position + 1);
                if (infoArra != null) {
                    String oldStr = infoArra.get("solarFestival");
                    // Appends to any festival text already on that day instead of replacing it.
                    if (oldStr != null) {
                        infoArra.put("solarFestival", oldStr + wFtv[3]);
                    } else {
                        infoArra.put("solarFestival", wFtv[3]);
                    }
                    if (dayMapInfo.get(dayKey) != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("dayKey ").append(dayKey).append(infoArra.get("solarFestival"));
                        // On the TodayInfo side the combined text goes into weekFestival, not
                        // solarFestival.
                        dayMapInfo.get(dayKey).setWeekFestival(infoArra.get("solarFestival"));
                    }
                }

            }
        }

        // easter() returns a 1-based month and day; both are shifted to 0-based to compare with
        // month and to index the list.
        int index1 = (easter(year).get("m") - 1);
        int index2 = (easter(year).get("d") - 1);
        // 复活节
        if (((month == 2) || (month == 3)) && (month == index1) && (list.get(index2) != null)) {
            // Only March or April (2 or 3) can hold the date, and the month must also match
            // index1.
            String ftv = list.get(index2).get("solarFestival");
            String dayKey = formateNumber(index2 + 1);
            if (ftv != null) {
                list.get(index2).put("solarFestival", "复活节" + ftv);
            } else {
                list.get(index2).put("solarFestival", "复活节");
            }
            if (dayMapInfo.get(dayKey) != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("dayKey ").append(dayKey).append(list.get(index2).get("solarFestival"));
                dayMapInfo.get(dayKey).setWeekFestival(list.get(index2).get("solarFestival"));
            }
        }

        if (month == 2) {
            // In month 2, the 21st (index 20) gets a fixed label, appended to any existing text,
            // and the result is mirrored into weekFestival.
            String ftv = list.get(20).get("solarFestival");
            if (ftv != null) {
                list.get(20).put("solarFestival", ftv + "\u6d35\u8d24");
            } else {
                list.get(20).put("solarFestival", "\u6d35\u8d24");
            }
            String dayKey = formateNumber(21);
            if (dayMapInfo.get(dayKey) != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("dayKey ").append(dayKey).append(" ").append(list.get(20).get("solarFestival"));
                dayMapInfo.get(dayKey).setWeekFestival(list.get(20).get("solarFestival"));
            }


        }


        // date must use the same 0-based month as the month parameter, as getDate output does;
        // mday - 1 selects the list entry.
        if (year == date.get("year") && month == date.get("month")) {
            HashMap<String, String> todayHashMap = list.get(date.get("mday") - 1);
            todayHashMap.put("isToday", "1");
        }
        return list;
    }

    /**
     * 计算复活节的月份(m)和日期(d)
     */
    public HashMap<String, Integer> easter(int year) {
        // Computes Easter from the year's offset from 1900 using integer steps. A positive n is an
        // April day; otherwise n + 31 is a March day. For easter(2000): a = 5, q = 25, b = 1, c =
        // 0, n = 25 - 156 % 7 = 23, giving April 23.
        int y = year - 1900;
        int a = y % 19;
        int q = y / 4;
        int b = (int) (Math.floor(a * 7 + 1) / 19.0);
        int c = (a * 11 + 4 - b) % 29;
        int n = 25 - c - (y + q + 31 - c) % 7;
        int m;
        int d;
        if (n > 0) {
            m = 4;
            d = n;
        } else if (n < 0) {
            m = 3;
            d = n + 31;
        } else {
            m = 3;
            d = 31;
        }
        HashMap<String, Integer> result = new HashMap<String, Integer>();
        result.put("m", m);
        result.put("d", d);
        return result;
    }

    private static String formateNumber(int i) {
        // Zero-pads single digits: 7 gives "07", while 12 stays "12".
        if (i < 10) {
            return "0" + i;
        }
        return "" + i;
    }
    public static final Integer monthDays(int year, int month) { // 阴历 y年的第m月的天数
        // Month m reads bit 0x10000 >> m, so month 1 is 0x8000 and month 12 is 0x10, the same
        // twelve bits that yearDays sums. A set bit means 30 days.
        return ((CalendarConstant.lunarInfo[year - 1900] & (0x10000 >> (month))) > 0) ? 30
                : 29;

    }

    public static double getSunLongitude(int newMoonDay, double timeZoneOffset) {
        // Evaluates the longitude at the start of local day newMoonDay: the half day moves from
        // noon-based Julian days to midnight, and the zone offset turns local time back into
        // universal time.
        return SunLongitude(newMoonDay - 0.5 - timeZoneOffset / 24);
    }

    public static int getLeapMonthOffset(int lunarCalendar11BaseDay, double timeZoneOffset) {
        // Steps through new moons after a month 11 and compares the 30-degree sector of the solar
        // longitude at each month start. The first month that starts and ends in the same sector
        // contains no sector boundary, and its offset from month 11 is returned.
        int checkBaseDay = INT((lunarCalendar11BaseDay - 2415021.076998695)
                / 29.530588853 + 0.5);
        int lastSunLon = INT(getSunLongitude(getNewMoonDay(checkBaseDay + 1,
                timeZoneOffset), timeZoneOffset) / 30);
        int i = 1;
        while (true) {
            i++;
            int sunLon = INT(getSunLongitude(getNewMoonDay(checkBaseDay + i,
                    timeZoneOffset), timeZoneOffset) / 30);
            // The i >= 14 bound ends the scan after 13 months even when no repeat is found,
            // returning 13.
            if (sunLon == lastSunLon || i >= 14)
                return i - 1;
            lastSunLon = sunLon;
        }
    }

    /**
     * Returns the local day number of the new moon that starts the lunar month containing the
     * December solstice. If the sun is already at 270 degrees or beyond at the new moon estimated
     * from December 31, the solstice lies in the previous month, so the search steps back one
     * lunation.
     */
    public static int getLunarMonth11(int year, double timeZoneOffset) {
        //　农历十一月初一（含冬至的月）
        double monthBaseDay = jdFromDate(31, 12, year);
        int newMoonBaseDay = INT((monthBaseDay - 2415021.076998695) / 29.530588853);
        int newMoonDay = getNewMoonDay(newMoonBaseDay, timeZoneOffset);
        if (INT(getSunLongitude(newMoonDay, timeZoneOffset) / 30) >= 9) {
            newMoonBaseDay--;
            newMoonDay = getNewMoonDay(newMoonBaseDay, timeZoneOffset);
        }
        return newMoonDay;
    }

    private void initLegal() {
        // Marks are listed per individual date, so years that are not listed get no legalDay
        // entries.
        legalHashMap.put("20221231","*");
        legalHashMap.put("20230101", "*");
        legalHashMap.put("20230102", "*");
        legalHashMap.put("20230121", "*");
        legalHashMap.put("20230122", "*");
        legalHashMap.put("20230123", "*");
        legalHashMap.put("20230124", "*");
        legalHashMap.put("20230125", "*");
        legalHashMap.put("20230126", "*");
        legalHashMap.put("20230127", "*");
        legalHashMap.put("20230128", ".");
        legalHashMap.put("20230129", ".");
        //四月
        legalHashMap.put("20230405", "*");
        legalHashMap.put("20230423", ".");
        legalHashMap.put("20230429", "*");
        legalHashMap.put("20230430", "*");
        //五月
        legalHashMap.put("20230501", "*");
        legalHashMap.put("20230502", "*");
        legalHashMap.put("20230503", "*");
        legalHashMap.put("20230506", ".");
        //六月
        legalHashMap.put("20230622", "*");
        legalHashMap.put("20230623", "*");
        legalHashMap.put("20230624", "*");
        legalHashMap.put("20230625", ".");

        //九月
        legalHashMap.put("20230929", "*");
        legalHashMap.put("20230930", "*");
        //十月
        legalHashMap.put("20231001", "*");
        legalHashMap.put("20231002", "*");
        legalHashMap.put("20231003", "*");
        legalHashMap.put("20231004", "*");
        legalHashMap.put("20231005", "*");
        legalHashMap.put("20231006", "*");
        legalHashMap.put("20231007", ".");
        legalHashMap.put("20231008", ".");



    }

    public static HashMap<String, TodayInfo> getDayMapInfo() {
        // Returns the shared map itself, so callers see it cleared and refilled by the next
        // calendar() call.
        return dayMapInfo;
    }

    public static int getSelectYear() {
        return selectYear;
    }

    public static int getSelectMonth() {
        return selectMonth;
    }

    /**
     * 闰哪个月
     */
    public static int isLunarLeapYear(int year) {
        // Returns the 1-based leap month number for the lunar year labeled year, or
        // INVALID_RESULT. A leap offset of 3 or more after the previous month 11 lands in months 1
        // to 10 and maps to offset - 2 (offset 5 gives 3). An offset of 1 or 2 after this year's
        // month 11 is leap month 11 or 12 (offset + 10).
        int lunarDecember = getLunarMonth11(year, TZ);
        int lunarJanuary = getLunarMonth11(year - 1, TZ);
        // A 12-lunation span is about 354 days and a 13-lunation span about 384, so the 355
        // threshold separates them.
        if (Math.abs(lunarJanuary - lunarDecember) > 355) {// 两个十一月相隔超过355天，说明中间有闰月
            int leapMonthInPreviousYear = getLeapMonthOffset(lunarJanuary, TZ);
            if (leapMonthInPreviousYear >= 3) {
                return leapMonthInPreviousYear - 2;
            }
        }
        if (Math.abs(lunarDecember - getLunarMonth11(year + 1, TZ)) > 355) {
            int leapMonthInCurrentYear = getLeapMonthOffset(lunarDecember, TZ);
            if (leapMonthInCurrentYear < 3) {
                return leapMonthInCurrentYear + 10;
            }
        }
        return INVALID_RESULT;
    }

    public static int getNewMoonDay(int newMoonBaseDay, double timeZoneOffset) {
        // Adds half a day plus the zone offset in days, then floors, giving the local calendar day
        // as a whole Julian day number.
        return INT(NewMoon(newMoonBaseDay) + 0.5 + timeZoneOffset / 24);
    }

    public static boolean isSolarLeapYear(int year) {
        return ((0 == (year % 4)) && (0 != (year % 100))) || (0 == (year % 400));
    }

    /**
     * Inverse of jdFromDate, returning {day, month, year}. Day numbers above 2299160 take the
     * Gregorian branch and lower ones the Julian branch; jdToDate(2451545) gives {1, 1, 2000}.
     */
    public static int[] jdToDate(int julianDay) {
        int D;
        int C;
        int A;
        int B;
        int alpha;
        int E;
        int day;
        int month;
        int year;

        if (julianDay > 2299160) {
            alpha = 4 * (julianDay + 32044) + 3;
            C = alpha / 146097;
            A = julianDay + 32044 - (146097 * C) / 4;
        } else {
            A = julianDay + 32082;
            C = 0;
        }
        B = 4 * A + 3;
        D = B / 1461;
        E = A - (1461 * D) / 4;
        month = (5 * E + 2) / 153;
        day = (E - ((153 * month) + 2) / 5) + 1;
        year = D + 100 * C - 4800 + (month / 10);
        month += 3 - 12 * (month / 10);
        return new int[]{day, month, year};
    }

    /**
     * Integer-only conversion to a Julian day number. A result below JGC is recomputed with the
     * Julian-calendar formula. For jdFromDate(1, 1, 2000): A = 1, B = 6799, tmp1 = 306, tmp2 =
     * 2483334, result 2451545.
     */
    public static int jdFromDate(int day, int month, int year) {
        int julianDay;
        int B;
        int A;
        int tmp1;
        int tmp2;
        int JGC = 2299161;
        A = (14 - month) / 12;
        B = year + 4800 - A;
        tmp1 = ((153 * (month + 12 * A - 3)) + 2) / 5;
        tmp2 = (365 * B) + (B / 4);

        julianDay = day + tmp1 + tmp2 - (B / 100) + (B / 400) - 32045;

        if (julianDay < JGC) {
            julianDay = day + tmp1 + tmp2 - 32083;
        }
        return julianDay;
    }

    public String get_xin_su(int JD) {
        // Cycles through the 28 entries one day at a time. Ymd2Jd(2000, 1, 1) is 2451544, which
        // gives index 2451556 % 28 = 16.
        return CalendarConstant.xin_su[(10 + JD + 2) % 28];// 距离儒略日的偏移量
    }

    /**
     * A separate day count from jdFromDate: a yearly base plus month lengths, then calendar-reform
     * corrections. For (2000, 1, 1) it yields 2451544, one less than jdFromDate. It writes
     * February's length into the shared CalendarConstant.solarMonth array before summing.
     */
    public static int Ymd2Jd(int y, int m, int d) {
        int mm, jd;
        int py = y - 1;
        Integer[] solarMonth;
        solarMonth = CalendarConstant.solarMonth;
        solarMonth[1] = 28;
        if (y % 4 == 0) {
            solarMonth[1] = 29;
            if (y > 1582) {
                if (y % 100 == 0) {
                    solarMonth[1] = 28;
                    if (y % 400 == 0)
                        solarMonth[1] = 29;
                }
            }
        }
        // The added 0.1 keeps the floor of 365.25 * py from slipping below the exact quarter-day
        // value through floating error.
        jd = 1721422 + double2int(365.25 * py + 0.1);
        for (mm = 0; mm < m - 1; mm++) {
            jd += CalendarConstant.solarMonth[mm];
        }
        jd += d;
        // Day counts on or past 2299160 drop ten days, and y > 1582 gates the century leap rule
        // above.
        if (jd >= 2299160)
            jd -= 10;
        // From year 1600 onward, each century year loses a day unless it is divisible by 400; the
        // 0.1 again guards the floor.
        if (py >= 1600) {
            double b = py - 1600 + 0.1;
            jd = jd - double2int(b / 100.0) + double2int(b / 400.0);
        }
        return (jd);
    }

    /**
     * Places the month's two solar terms by day = floor(Y * 0.2422 + C - L), where Y is the last
     * two digits of the year, C is the term's coefficient for that century and L is a leap-year
     * count. month is 1-based, and the year must lie in 1901 to 2100, the only ranges that select
     * a table.
     */
    public void getChineseSolarterms(int year, int month, ArrayList<HashMap<String, String>> list) {
        int day1;//第一个节气是当月第几天
        int day2;//第二个节气是当月第几天
        int index1;//第一个节气的下标
        int index2;//第二个节气的下标
        getweekDay(year, month);
        double coefficient1[] = { 6.11, 20.84, 4.6295, 19.4599, 6.3826, 21.4155, 5.59,
                20.888, 6.318, 21.86, 6.5, 22.2,
                7.928, 23.65, 8.35, 23.95, 8.44, 23.822,
                9.098, 24.218, 8.218, 23.08,  7.9, 22.6 };

        double coefficient2[] = { 5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81,
                20.1, 5.52, 21.04, 5.678, 21.37, 7.108, 22.83,
                7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36,
                7.18, 21.94 };
        double coefficient[] = null;
        if (year >= 1901 && year <= 2000) {
            coefficient = coefficient1;
        } else if (year >= 2001 && year <= 2100) {
            coefficient = coefficient2;
        }
        // Term indexes are 2m - 2 and 2m - 1, so month 2 uses 2 and 3.
        index1 = (month * 2 - 1) - 1;
        index2 = (month * 2) - 1;
        double temp1 = coefficient[index1];
        double temp2 = coefficient[index2];
        double temp3 = temp1;
        int tmpyear_mod0 = year % 100;
        int tmpyear_mod1 = year % 4;
        int tmpyear_mod2 = year % 400;
        // In leap years, the terms with coefficient 5.4055 or 3.87 (both found only in the second
        // table) count leaps using Y - 1, since they fall before that year's leap day; the
        // division is on ints. Example for (2024, 2): L = 23 / 4 = 5, day1 = floor(5.8128 + 3.87 -
        // 5) = 4, day2 = floor(5.8128 + 18.73 - 5) = 19.
        double leapFix = (tmpyear_mod1 == 0 && tmpyear_mod0 != 0) || tmpyear_mod2 == 0 ? (((temp3 == 5.4055 || temp3 == 3.87) ? (tmpyear_mod0 - 1) : tmpyear_mod0) / 4) : (tmpyear_mod0 / 4);
        temp1 = tmpyear_mod0 * 0.2422 + temp3 - leapFix;
        temp2 = tmpyear_mod0 * 0.2422 + temp2 - leapFix;
        day1 = (int) (temp1);
        day2 = (int) (temp2);
        // The list is 0-based by day, so day d is entry d - 1.
        HashMap<String, String> infoArr = list.get(day1 - 1);
        infoArr.put("solarTerms", CalendarConstant.solarTerm[index1]);
        list.get(day2 - 1).put("solarTerms",CalendarConstant.solarTerm[index2]);

        //将节气的信息存进入
        String dayKey = formateNumber(day1);
        // The TodayInfo copies receive the same term names under their two-digit keys.
        if (dayMapInfo.get(dayKey) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("dayKey ").append(dayKey).append(" ").append(CalendarConstant.solarTerm[index1]);
            dayMapInfo.get(dayKey).setSolarTerms(CalendarConstant.solarTerm[index1]);
        }

        String dayKey2 = formateNumber(day2);
        if (dayMapInfo.get(dayKey2) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("dayKey ").append(dayKey2).append(" ").append(CalendarConstant.solarTerm[index2]);
            dayMapInfo.get(dayKey2).setSolarTerms(CalendarConstant.solarTerm[index2]);
        }

    }


    /**
     * @param month 公历中 某月 月初是 周几.
     * @return int
     */
    public int getweekDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // month is 1-based, and the result uses 0 for Sunday.
        cal.set(year, month - 1, 1);
        int first_weekday = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return first_weekday;

    }

    /**
     * 返回农历月份名
     */
    public static String lMonth(int m) {
        // m must be 1 to 12, since m - 1 indexes nStr3.
        return (CalendarConstant.nStr3[m - 1] + "月");
    }

    public static String lDay(int d) {
        String s;
        // For days other than 10, 20 and 30, the prefix comes from the tens digit and the suffix
        // from the units digit minus one: 25 gives nStr2[2] + nStr3[4], and 1 gives nStr2[0] +
        // nStr3[0].
        int d_first_num = d % 10; // 获取余数
        if (0 == d_first_num)
            d_first_num = 9;
        else
            d_first_num--;

        switch (d) {
            case 10:
                s = "初十";
                break;
            case 20:
                s = "二十";
                break;
            case 30:
                s = "三十";
                break;
            default:
                s = CalendarConstant.nStr2[CalendarChinese.double2int(d / 10)]
                        + CalendarConstant.nStr3[d_first_num];

                break;
        }
        return s;
    }

    public String yi_detail(int y, int JD) {
        int index;
        // Picks the row by the distance from month index y to day index JD, modulo 12. Column 0 is
        // the yi text, and ji_detail reads column 1 of the same row.
        index = two_dim_array(JD, y, 12);
        return CalendarConstant.jx_yi_map[index][0];
    }

    public String ji_detail(int y, int JD) {
        int index;
        index = two_dim_array(JD, y, 12);
        return CalendarConstant.jx_yi_map[index][1];
    }

    public String jx_xiong_name(int y, int JD) {
        int index;
        index = two_dim_array(JD, y, 12);
        return CalendarConstant.jx_name[index];
    }

    /**
     * Returns (JD - y) mod array_len, kept in 0 to array_len - 1: JD = 25, y = 14 gives 1 - 2 =
     * -1, wrapped to 11.
     */
    public static int two_dim_array(int JD, int y, int array_len) {//两个干支序号之差，取模后的索引
        int JD12 = JD % array_len;
        int y12 = y % array_len;
        int k = JD12 - y12;
        if (k < 0)
            k += array_len;
        return k;


    }

    public static String getAnimalYearName(int year) {
        // The animal comes from the year's distance to the cycle base, taken modulo 12.
        return CalendarConstant.animals[subtractYear(year) % 12];
    }

    public static int subtractYear(int year) {
        //yearStart 是农历的甲子年
        int yearStart = 1804;
        // For years before 1804, the base moves back by whole 60-year cycles so the result stays
        // non-negative: 1803 gives 1803 - (1804 - 60) = 59.
        return year < yearStart ? (year - (yearStart - (60 * (1 + (yearStart - year)/60)))) : year - yearStart;
    }
}
