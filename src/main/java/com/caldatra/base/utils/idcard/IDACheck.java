/*
 * Checks run in a fixed order: format, province code, birth date, then check digit. The first
 * failure's message is returned at once, so later fields are only parsed once earlier ones pass.
 * The province map is filled once when the class loads. Age and the upper bound on the birth date
 * both use the device's current date.
 */
package com.caldatra.base.utils.idcard;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks an 18-digit Chinese resident ID number (ISO 7064 MOD 11-2 check digit, birth date,
 * province code) and describes what it encodes: area, birth date, age and sex.
 */
public class IDACheck {
    private static IDACheck instance;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11; remainder 2 gives 'X'.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Map<String, String> PROVINCES = new HashMap<>();

    static {
        String[][] areas = {
            {"11", "北京市"}, {"12", "天津市"}, {"13", "河北省"}, {"14", "山西省"}, {"15", "内蒙古自治区"},
            {"21", "辽宁省"}, {"22", "吉林省"}, {"23", "黑龙江省"}, {"31", "上海市"}, {"32", "江苏省"},
            {"33", "浙江省"}, {"34", "安徽省"}, {"35", "福建省"}, {"36", "江西省"}, {"37", "山东省"},
            {"41", "河南省"}, {"42", "湖北省"}, {"43", "湖南省"}, {"44", "广东省"}, {"45", "广西壮族自治区"},
            {"46", "海南省"}, {"50", "重庆市"}, {"51", "四川省"}, {"52", "贵州省"}, {"53", "云南省"},
            {"54", "西藏自治区"}, {"61", "陕西省"}, {"62", "甘肃省"}, {"63", "青海省"}, {"64", "宁夏回族自治区"},
            {"65", "新疆维吾尔自治区"}, {"71", "台湾省"}, {"81", "香港特别行政区"}, {"82", "澳门特别行政区"}
        };
        for (String[] area : areas) {
            PROVINCES.put(area[0], area[1]);
        }
    }

    public static IDACheck getInstance() {
        if (instance == null) {
            synchronized (IDACheck.class) {
                if (instance == null) {
                    instance = new IDACheck();
                }
            }
        }
        return instance;
    }

    /** The text shown for the number: its fields when it is valid, else the first rule it breaks. */
    public String analysis(Context context, String id) {
        String idStr = id == null ? "" : id.trim().toUpperCase();
        // Trim and uppercase let a lowercase x pass as X; past this check the substrings and
        // parseInt calls below cannot fail.
        if (!idStr.matches("\\d{17}[\\dX]")) {
            return "身份证号码无效：应为17位数字加1位数字或X";
        }
        // Only the first two digits are looked up; the full six are shown as they stand.
        String province = PROVINCES.get(idStr.substring(0, 2));
        if (province == null) {
            return "身份证号码无效：地区码错误";
        }
        // Digits 7 to 14 hold the birth date as yyyyMMdd.
        int year = Integer.parseInt(idStr.substring(6, 10));
        int month = Integer.parseInt(idStr.substring(10, 12));
        int day = Integer.parseInt(idStr.substring(12, 14));
        Calendar today = Calendar.getInstance();
        // Rejects impossible dates such as 0230, years before 1900 and dates after today; a birth
        // dated today passes.
        if (!isDate(year, month, day) || year < 1900 || compare(year, month, day, today) > 0) {
            return "身份证号码无效：出生日期错误";
        }
        char check = checkCode(idStr);
        if (idStr.charAt(17) != check) {
            return "身份证号码无效：校验码错误，应为" + check;
        }
        // Example: born 2000-05-20 with today 2024-05-19 gives 24 minus 1, since the birthday is
        // still to come, so the age is 23.
        int age = today.get(Calendar.YEAR) - year;
        if (today.get(Calendar.MONTH) + 1 < month
                || (today.get(Calendar.MONTH) + 1 == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        // The 17th digit gives the sex: odd is 男, even 女.
        String sex = (idStr.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        return "身份证号码：" + idStr
                + "\n校验结果：有效"
                + "\n地区：" + province + "（行政区划代码 " + idStr.substring(0, 6) + "）"
                + "\n出生日期：" + year + "年" + month + "月" + day + "日"
                + "\n年龄：" + age + "岁"
                + "\n性别：" + sex;
    }

    /** ISO 7064 MOD 11-2 check character of the first 17 digits. */
    private static char checkCode(String idStr) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Example: a weighted sum of 189 leaves 189 % 11 = 2, so the check character is X.
            sum += (idStr.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    private static boolean isDate(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only year and month set the month length that
        // day is tested against.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int compare(int year, int month, int day, Calendar other) {
        // Packs a date as one yyyyMMdd number, 2000-05-20 to 20000520, so integer order is date
        // order.
        int self = year * 10000 + month * 100 + day;
        int that = other.get(Calendar.YEAR) * 10000 + (other.get(Calendar.MONTH) + 1) * 100
                + other.get(Calendar.DAY_OF_MONTH);
        return Integer.compare(self, that);
    }
}
