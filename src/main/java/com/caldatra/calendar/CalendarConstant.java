package com.caldatra.calendar;

import java.util.HashMap;

/**
 * The tables of the lunar calendar: month lengths and leap months of the lunar years 1900 to 2099,
 * the 24 solar terms, stems and branches, names of days and months, the sound element (nayin) of
 * the 60 stem-branch pairs, the 28 lunar mansions, the twelve day officers with what each day suits
 * and avoids, the animal a day clashes with, the good and bad hours of a day by its branch, and the
 * directions of the gods of joy and wealth hour by hour.
 */
public class CalendarConstant {

    /**
     * One entry a lunar year from 1900: bits 0-3 the leap month (0 none), bits 4-15 months 12 down
     * to 1 (set: 30 days, clear: 29), bit 16 the leap month has 30 days.
     */
    public static final int[] lunarInfo = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252
    };

    /** Days of the solar months, January first (February as in a common year). */
    public static final Integer[] solarMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /** Minutes from 小寒 of a year to each of its 24 solar terms. */
    public static final int[] sTermInfo = {0, 21208, 42467, 63836, 85337, 107014, 128867, 150921, 173149, 195551, 218072,
            240693, 263343, 285989, 308563, 331033, 353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758};

    public static final String[] solarTerm = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    /** Week days (Sunday first) and digits. */
    public static final String[] nStr1 = {"日", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Tens of a lunar day. */
    public static final String[] nStr2 = {"初", "十", "廿", "卅"};
    /** Units of a lunar day (一 to 十), and the months 11 and 12 (冬, 腊). */
    public static final String[] nStr3 = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    public static final String[] gan = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] zhi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] animals = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** The animal a day clashes with, by the day's branch (a 子 day clashes with the horse). */
    public static final String[] army_aminals = {"马", "羊", "猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇"};
    public static final String[] weekDayNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** The 28 lunar mansions, 角 first. */
    public static final String[] xin_su = {"角宿", "亢宿", "氐宿", "房宿", "心宿", "尾宿", "箕宿", "斗宿", "牛宿", "女宿", "虚宿", "危宿",
            "室宿", "壁宿", "奎宿", "娄宿", "胃宿", "昴宿", "毕宿", "觜宿", "参宿", "井宿", "鬼宿", "柳宿", "星宿", "张宿", "翼宿", "轸宿"};

    /** The twelve day officers; a day's officer is its branch counted from the month's branch. */
    public static final String[] jx_name = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};

    /** What a day of each officer suits ([0]) and avoids ([1]). */
    public static final String[][] jx_yi_map = {
            {"出行 上任 会友 上书 见贵", "动土 开仓 嫁娶 纳采"},
            {"祭祀 祈福 求医 治病 扫舍", "嫁娶 出行 赴任 远行"},
            {"祭祀 祈福 开市 交易 纳财", "栽种 下葬 赴任 求医"},
            {"修饰垣墙 平治道涂", "祈福 求嗣 开市 栽种"},
            {"嫁娶 祭祀 纳畜 交易 冠带", "出行 诉讼 求医 栽种"},
            {"捕捉 祭祀 祈福 求嗣 纳采", "开市 移徙 出行 开仓"},
            {"求医 治病 破屋 坏垣", "嫁娶 开市 出行 动土 上梁"},
            {"祭祀 祈福 安床 纳财", "登高 行船 出行 冒险"},
            {"嫁娶 开市 入学 上任 入宅", "诉讼 争执"},
            {"纳财 捕捉 收获 立券 交易", "出行 安葬 放债 开张"},
            {"开市 交易 嫁娶 入学 出行", "安葬 动土 伐木"},
            {"筑堤 塞穴 安葬 收敛", "开市 出行 求医 上任 动土"}};

    /** The hours 子 to 亥 of a day marked good (吉) or bad (凶), by the day's branch. */
    public static final String[][] zhi_ji_xiong = new String[12][12];

    /**
     * Directions of the god of joy ([0]) and of the god of wealth ([1]) for the hours 子 to 亥,
     * comma-separated; one row for each pair of day stems, as the day's stem fixes the stems of its
     * hours. Rows follow CalendarChinese.getCaiXi(day) % 5, the days counted from 2009-01-01, a 丙
     * day: 丙辛, 丁壬, 戊癸, 甲己, 乙庚.
     */
    public static final String[][] caixi = new String[5][2];

    /** Festivals on the n-th week day of a month: month, week (5: the last), week day (0: Sunday), name. */
    public static final String[][] wFtv = {{"5", "2", "0", "母亲节"}, {"6", "3", "0", "父亲节"}, {"11", "4", "4", "感恩节"}};

    private static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金",
            "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final HashMap<String, String> WU_XING = new HashMap<>();
    private static final String[] JOY_BY_STEM = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    private static final String[] WEALTH_BY_STEM = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    /** Good (1) and bad (0) hours; days six branches apart share a row. */
    private static final String[] JI_XIONG_BY_BRANCH = {"1,1,0,1,0,0,1,0,1,1,0,0", "0,0,1,1,0,1,0,0,1,0,1,1",
            "1,1,0,0,1,1,0,1,0,0,1,0", "1,0,1,1,0,0,1,1,0,1,0,0", "0,0,1,0,1,1,0,0,1,1,0,1", "0,1,0,0,1,0,1,1,0,0,1,1"};

    static {
        // pair i of the sixty has stem i % 10 and branch i % 12; each two pairs share a sound
        for (int i = 0; i < 60; i++) {
            WU_XING.put(String.valueOf(i % 10) + (i % 12), NAYIN[i / 2]);
        }
        for (int row = 0; row < 5; row++) {
            StringBuilder joy = new StringBuilder();
            StringBuilder wealth = new StringBuilder();
            for (int hour = 0; hour < 12; hour++) {
                int stem = ((row + 2) % 5 * 2 + hour) % 10;
                joy.append(hour == 0 ? "" : ",").append(JOY_BY_STEM[stem]);
                wealth.append(hour == 0 ? "" : ",").append(WEALTH_BY_STEM[stem]);
            }
            caixi[row][0] = joy.toString();
            caixi[row][1] = wealth.toString();
        }
        for (int branch = 0; branch < 12; branch++) {
            String[] flags = JI_XIONG_BY_BRANCH[branch % 6].split(",");
            for (int hour = 0; hour < 12; hour++) {
                zhi_ji_xiong[branch][hour] = zhi[hour] + (flags[hour].equals("1") ? "吉" : "凶");
            }
        }
    }

    /** The sound element of a stem-branch pair given as stem index then branch index ("00": 甲子). */
    public static String wu_xing(String stemBranch) {
        return WU_XING.get(stemBranch);
    }

    /** Name of lunar month 1 to 12: 正月, 二月 ... 十月, 冬月, 腊月. */
    public static String get_nongli_yue(int month) {
        return month == 1 ? "正月" : nStr3[month - 1] + "月";
    }

    /** Days of solar month 1 to 12. */
    public static int getDaysOfMonth(boolean isLeapYear, int month) {
        return month == 2 ? (isLeapYear ? 29 : 28) : solarMonth[month - 1];
    }
}
