/*
 * Converts between Chinese calendar labels and numbers and looks up day data through small static
 * helpers. Each map method builds and returns a new HashMap on every call, so callers can change a
 * result without affecting other callers. The twelve earthly branches in shichengNames set the
 * order used throughout: getShicheng returns an index into that array, and getJiXiongStringArray,
 * setJiXiongSort and formateJiXiong read each twelve-flag string from getJiXiong position by
 * position in the same order. valueGetKey inverts any of the returned maps, and getMonthDays
 * passes the work of finding a Gregorian month's length to the calendar classes.
 */
package com.caldatra.base.utils;

import com.caldatra.base.bean.JiXiongEntity;
import com.caldatra.calendar.CalendarChinese;
import com.caldatra.calendar.CalendarConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalendarLookup {

    private static final String TAG = "CalendarLookup";

    /**
     * Earthly branches in hour order, starting at 子. Index i here is the value getShicheng returns
     * and also the position of the i-th flag in a getJiXiong string, so reordering this array
     * changes both.
     */
    public static String[] shichengNames = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    /**
     * Maps lunar month names to month numbers as strings, with 冬月 for 11 and 腊月 for 12. A name
     * outside these twelve, such as 十一月, gets null from get.
     */
    public static HashMap<String, String> changeLunarMonth() {
        HashMap<String, String> changeMonth = new HashMap<>();
        changeMonth.put("正月", "1");
        changeMonth.put("二月", "2");
        changeMonth.put("三月", "3");
        changeMonth.put("四月", "4");
        changeMonth.put("五月", "5");
        changeMonth.put("六月", "6");
        changeMonth.put("七月", "7");
        changeMonth.put("八月", "8");
        changeMonth.put("九月", "9");
        changeMonth.put("十月", "10");
        changeMonth.put("冬月", "11");
        changeMonth.put("腊月", "12");
        return changeMonth;
    }

    /**
     * Turns twelve flag strings, in shichengNames order, into two space-separated texts: a flag
     * that parses to 0 puts the branch in xiong, and any other number puts it in ji. With the 甲子
     * row split on commas, xiong is " 寅 辰 巳 未 戌 亥" and ji is "子 丑 卯 午 申 酉". A non-numeric item
     * throws NumberFormatException, and fewer than twelve items throw
     * ArrayIndexOutOfBoundsException.
     */
    private JiXiongEntity formateJiXiong(String[] jiXiong) {
        String xiong = "";
        String ji = "";
        // Only 子 is added without a leading space and every later branch gets one, so when 子 goes
        // to ji, the xiong text starts with a space.
        if (Integer.parseInt(jiXiong[0]) == 0) { //子
            xiong += "子";
        } else {
            ji += "子";
        }
        if (Integer.parseInt(jiXiong[1]) == 0) { //丑
            xiong += " 丑";
        } else {
            ji += " 丑";
        }
        if (Integer.parseInt(jiXiong[2]) == 0) { //寅
            xiong += " 寅";
        } else {
            ji += " 寅";
        }

        if (Integer.parseInt(jiXiong[3]) == 0) { //卯
            xiong += " 卯";
        } else {
            ji += " 卯";
        }

        if (Integer.parseInt(jiXiong[4]) == 0) { //辰
            xiong += " 辰";
        } else {
            ji += " 辰";
        }
        if (Integer.parseInt(jiXiong[5]) == 0) { //巳
            xiong += " 巳";
        } else {
            ji += " 巳";
        }
        if (Integer.parseInt(jiXiong[6]) == 0) { //午
            xiong += " 午";
        } else {
            ji += " 午";
        }
        if (Integer.parseInt(jiXiong[7]) == 0) { //未
            xiong += " 未";
        } else {
            ji += " 未";
        }
        if (Integer.parseInt(jiXiong[8]) == 0) { //申
            xiong += " 申";
        } else {
            ji += " 申";
        }
        if (Integer.parseInt(jiXiong[9]) == 0) { //酉
            xiong += " 酉";
        } else {
            ji += " 酉";
        }
        if (Integer.parseInt(jiXiong[10]) == 0) { //戌
            xiong += " 戌";
        } else {
            ji += " 戌";
        }
        if (Integer.parseInt(jiXiong[11]) == 0) { //亥
            xiong += " 亥";
        } else {
            ji += " 亥";
        }
        // Both strings are stored even when empty; an all-zero row leaves ji as "", and a row with
        // no zeros leaves xiong as "".
        JiXiongEntity jiXiongEntity = new JiXiongEntity();
        jiXiongEntity.setXiong(xiong);
        jiXiongEntity.setJi(ji);
        return jiXiongEntity;
    }

    /**
     * Unlike changeLunarMonth, months 1, 11 and 12 are spelled 一月, 十一月 and 十二月. The number strings
     * here are the keys of getBuddhaName, so 三月 gives 3, which gives 释迦牟尼佛.
     */
    public static HashMap<String, String> getBuddhaMonth() {
        HashMap<String, String> buddhaMonth = new HashMap<>();
        buddhaMonth.put("一月", "1");
        buddhaMonth.put("二月", "2");
        buddhaMonth.put("三月", "3");
        buddhaMonth.put("四月", "4");
        buddhaMonth.put("五月", "5");
        buddhaMonth.put("六月", "6");
        buddhaMonth.put("七月", "7");
        buddhaMonth.put("八月", "8");
        buddhaMonth.put("九月", "9");
        buddhaMonth.put("十月", "10");
        buddhaMonth.put("十一月", "11");
        buddhaMonth.put("十二月", "12");
        return buddhaMonth;
    }

    /**
     * Keys are the month numbers 1 to 12 as strings, not ints, so a get with an Integer such as 3
     * returns null.
     */
    public static HashMap<String, String> getBuddhaName() {
        HashMap<String, String> buddhaName = new HashMap<>();
        buddhaName.put("1", "阿弥陀佛");
        buddhaName.put("2", "金刚萨埵");
        buddhaName.put("3", "释迦牟尼佛");
        buddhaName.put("4", "药师佛");
        buddhaName.put("5", "除盖障菩萨");
        buddhaName.put("6", "地藏菩萨");
        buddhaName.put("7", "金刚手菩萨");
        buddhaName.put("8", "弥勒菩萨");
        buddhaName.put("9", "普贤菩萨");
        buddhaName.put("10", "四臂观音");
        buddhaName.put("11", "文殊菩萨");
        buddhaName.put("12", "虚空藏菩萨");
        return buddhaName;
    }

    /**
     * Turns a month number string into its name without 月, using 正 for 1. getLunarMonth holds the
     * same twelve pairs.
     */
    public static HashMap<String, String> getZangliMonth() {
        HashMap<String, String> zangliMonth = new HashMap<>();
        zangliMonth.put("1", "正");
        zangliMonth.put("2", "二");
        zangliMonth.put("3", "三");
        zangliMonth.put("4", "四");
        zangliMonth.put("5", "五");
        zangliMonth.put("6", "六");
        zangliMonth.put("7", "七");
        zangliMonth.put("8", "八");
        zangliMonth.put("9", "九");
        zangliMonth.put("10", "十");
        zangliMonth.put("11", "十一");
        zangliMonth.put("12", "十二");
        return zangliMonth;
    }

    /**
     * Same entries as getZangliMonth. For example, valueGetKey(getLunarMonth(), "十一") returns
     * [11].
     */
    public static HashMap<String, String> getLunarMonth() {
        HashMap<String, String> lunarMonth = new HashMap<>();
        lunarMonth.put("1", "正");
        lunarMonth.put("2", "二");
        lunarMonth.put("3", "三");
        lunarMonth.put("4", "四");
        lunarMonth.put("5", "五");
        lunarMonth.put("6", "六");
        lunarMonth.put("7", "七");
        lunarMonth.put("8", "八");
        lunarMonth.put("9", "九");
        lunarMonth.put("10", "十");
        lunarMonth.put("11", "十一");
        lunarMonth.put("12", "十二");
        return lunarMonth;
    }

    /**
     * Lunar day names 初一 to 三十 mapped to their numbers as strings. Days 21 to 29 use the 廿 form,
     * so 廿五 gives 25, while 二十五 is not a key and gives null.
     */
    public static HashMap<String, String> getDay() {
        HashMap<String, String> day = new HashMap<>();
        day.put("初一", "1");
        day.put("初二", "2");
        day.put("初三", "3");
        day.put("初四", "4");
        day.put("初五", "5");
        day.put("初六", "6");
        day.put("初七", "7");
        day.put("初八", "8");
        day.put("初九", "9");
        day.put("初十", "10");
        day.put("十一", "11");
        day.put("十二", "12");
        day.put("十三", "13");
        day.put("十四", "14");
        day.put("十五", "15");
        day.put("十六", "16");
        day.put("十七", "17");
        day.put("十八", "18");
        day.put("十九", "19");
        day.put("二十", "20");
        day.put("廿一", "21");
        day.put("廿二", "22");
        day.put("廿三", "23");
        day.put("廿四", "24");
        day.put("廿五", "25");
        day.put("廿六", "26");
        day.put("廿七", "27");
        day.put("廿八", "28");
        day.put("廿九", "29");
        day.put("三十", "30");
        return day;
    }

    /**
     * Maps a day name to 吉 or 凶. Keys for days after twenty are spelled 二十一 to 二十九, so a lookup
     * with the 廿一 form that getDay uses returns null.
     */
    public static HashMap<String, String> getXiTou() {
        HashMap<String, String> xiTou = new HashMap<>();
        xiTou.put("初一", "凶");
        xiTou.put("初二", "凶");
        xiTou.put("初三", "吉");
        xiTou.put("初四", "吉");
        xiTou.put("初五", "吉");
        xiTou.put("初六", "吉");
        xiTou.put("初七", "凶");
        xiTou.put("初八", "吉");
        xiTou.put("初九", "凶");
        xiTou.put("初十", "吉");
        xiTou.put("十一", "吉");
        xiTou.put("十二", "凶");
        xiTou.put("十三", "吉");
        xiTou.put("十四", "吉");
        xiTou.put("十五", "吉");
        xiTou.put("十六", "吉");
        xiTou.put("十七", "凶");
        xiTou.put("十八", "吉");
        xiTou.put("十九", "吉");
        xiTou.put("二十", "凶");
        xiTou.put("二十一", "凶");
        xiTou.put("二十二", "吉");
        xiTou.put("二十三", "吉");
        xiTou.put("二十四", "凶");
        xiTou.put("二十五", "凶");
        xiTou.put("二十六", "吉");
        xiTou.put("二十七", "吉");
        xiTou.put("二十八", "凶");
        xiTou.put("二十九", "凶");
        xiTou.put("三十", "凶");
        return xiTou;
    }

    /**
     * Maps a day name to a text for that day. It has 33 keys, running past 三十 up to 三十三, and days
     * after twenty use the same 二十一 spelling as getXiTou.
     */
    public static HashMap<String, String> getJianFa() {
        HashMap<String, String> jianFA = new HashMap<>();
        jianFA.put("初一", "生命短");
        jianFA.put("初二", "病多，麻烦多");
        jianFA.put("初三", "变成富裕人家");
        jianFA.put("初四", "怀业增广，气色好");
        jianFA.put("初五", "增长财物");
        jianFA.put("初六", "气色转衰");
        jianFA.put("初七", "易招闲言，麻烦多");
        jianFA.put("初八", "长寿");
        jianFA.put("初九", "易遇年轻女子");
        jianFA.put("初十", "增长快乐");
        jianFA.put("十一", "增长出世间的智慧与世间的聪明");
        jianFA.put("十二", "招病，生命危险");
        jianFA.put("十三", "精进于佛法，最好");
        jianFA.put("十四", "东西增多");
        jianFA.put("十五", "增上福报");
        jianFA.put("十六", "得病");
        jianFA.put("十七", "容易失明，皮肤变绿");
        jianFA.put("十八", "丢失财物");
        jianFA.put("十九", "佛法增长");
        jianFA.put("二十", "容易挨饿，不好");
        jianFA.put("二十一", "易招传染病");
        jianFA.put("二十二", "病情加重");
        jianFA.put("二十三", "家族富裕");
        jianFA.put("二十四", "遇传染病");
        jianFA.put("二十五", "得沙眼，出迎风泪");
        jianFA.put("二十六", "得安乐");
        jianFA.put("二十七", "吉祥");
        jianFA.put("二十八", "易发生打架");
        jianFA.put("二十九", "掉魂，声音变哑");
        jianFA.put("三十", "预见被争讼及死人");
        jianFA.put("三十一", "忏净罪孽");
        jianFA.put("三十二", "忏净罪孽");
        jianFA.put("三十三", "增长智慧");
        return jianFA;
    }

    /**
     * Keys are the 60 stem-branch day names, and each value is twelve comma-separated 0/1 flags in
     * shichengNames order. Each row depends only on the branch, and opposite branches share a row:
     * 子 with 午, 丑 with 未, 寅 with 申, 卯 with 酉, 辰 with 戌, and 巳 with 亥. For example, 甲子 has 1 at 子,
     * 丑, 卯, 午, 申 and 酉.
     */
    public static HashMap<String, String> getJiXiong() {
        HashMap<String, String> jiXiong = new HashMap<>();
        jiXiong.put("甲子", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("甲寅", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("甲辰", "0,0,1,0,1,1,0,0,1,1,0,1");
        jiXiong.put("甲午", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("甲申", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("甲戌", "0,0,1,0,1,1,0,0,1,1,0,1");

        jiXiong.put("乙丑", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("乙卯", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("乙巳", "0,1,0,0,1,0,1,1,0,0,1,1");
        jiXiong.put("乙未", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("乙酉", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("乙亥", "0,1,0,0,1,0,1,1,0,0,1,1");

        jiXiong.put("丙子", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("丙寅", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("丙辰", "0,0,1,0,1,1,0,0,1,1,0,1");
        jiXiong.put("丙午", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("丙申", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("丙戌", "0,0,1,0,1,1,0,0,1,1,0,1");

        jiXiong.put("丁丑", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("丁卯", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("丁巳", "0,1,0,0,1,0,1,1,0,0,1,1");
        jiXiong.put("丁未", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("丁酉", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("丁亥", "0,1,0,0,1,0,1,1,0,0,1,1");

        jiXiong.put("戊子", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("戊寅", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("戊辰", "0,0,1,0,1,1,0,0,1,1,0,1");
        jiXiong.put("戊午", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("戊申", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("戊戌", "0,0,1,0,1,1,0,0,1,1,0,1");

        jiXiong.put("己丑", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("己卯", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("己巳", "0,1,0,0,1,0,1,1,0,0,1,1");
        jiXiong.put("己未", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("己酉", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("己亥", "0,1,0,0,1,0,1,1,0,0,1,1");

        jiXiong.put("庚子", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("庚寅", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("庚辰", "0,0,1,0,1,1,0,0,1,1,0,1");
        jiXiong.put("庚午", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("庚申", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("庚戌", "0,0,1,0,1,1,0,0,1,1,0,1");

        jiXiong.put("辛丑", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("辛卯", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("辛巳", "0,1,0,0,1,0,1,1,0,0,1,1");
        jiXiong.put("辛未", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("辛酉", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("辛亥", "0,1,0,0,1,0,1,1,0,0,1,1");

        jiXiong.put("壬子", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("壬寅", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("壬辰", "0,0,1,0,1,1,0,0,1,1,0,1");
        jiXiong.put("壬午", "1,1,0,1,0,0,1,0,1,1,0,0");
        jiXiong.put("壬申", "1,1,0,0,1,1,0,1,0,0,1,0");
        jiXiong.put("壬戌", "0,0,1,0,1,1,0,0,1,1,0,1");

        jiXiong.put("癸丑", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("癸卯", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("癸巳", "0,1,0,0,1,0,1,1,0,0,1,1");
        jiXiong.put("癸未", "0,0,1,1,0,1,0,0,1,0,1,1");
        jiXiong.put("癸酉", "1,0,1,1,0,0,1,1,0,1,0,0");
        jiXiong.put("癸亥", "0,1,0,0,1,0,1,1,0,0,1,1");
        return jiXiong;
    }

    /**
     * Splits a getJiXiong value and sorts branch names by flag. Slot 0 gets each branch whose item
     * is exactly "1", and slot 1 gets every other branch, including "0" or items with spaces. For
     * 甲子 the result is [子, 丑, 卯, 午, 申, 酉] and [寅, 辰, 巳, 未, 戌, 亥]. More than twelve items throws
     * ArrayIndexOutOfBoundsException on shichengNames; fewer items just give shorter lists.
     */
    public static List<String>[] getJiXiongStringArray(String jiXiong) {
        String[] xiong = jiXiong.split(",");
        List<String> listXiong = Arrays.asList(xiong);
        List<String> x = new ArrayList<>();
        List<String> j = new ArrayList<>();
        for (int i = 0; i < listXiong.size(); i++) {
            if (listXiong.get(i).equals("1")) {
                x.add(shichengNames[i]);
            } else {
                j.add(shichengNames[i]);
            }
        }
        // A raw List array is used because Java cannot create an array of List<String> directly.
        // Both lists keep insertion order, which follows shichengNames.
        List[] strings = new List[2];
        strings[0] = x;
        strings[1] = j;

        return strings;
    }

    /**
     * Keys each branch to its flag string without parsing it, so for 甲子, 子 maps to "1". The input
     * needs at least twelve items or get throws an index exception, and items past the twelfth are
     * ignored.
     */
    public static HashMap<String, String> setJiXiongSort(String jiXiong) {

        String[] xiong = jiXiong.split(",");
        List<String> listXiong = Arrays.asList(xiong);
        HashMap<String, String> setJiXiong = new HashMap<>();
        setJiXiong.put("子", listXiong.get(0));
        setJiXiong.put("丑", listXiong.get(1));
        setJiXiong.put("寅", listXiong.get(2));
        setJiXiong.put("卯", listXiong.get(3));
        setJiXiong.put("辰", listXiong.get(4));
        setJiXiong.put("巳", listXiong.get(5));
        setJiXiong.put("午", listXiong.get(6));
        setJiXiong.put("未", listXiong.get(7));
        setJiXiong.put("申", listXiong.get(8));
        setJiXiong.put("酉", listXiong.get(9));
        setJiXiong.put("戌", listXiong.get(10));
        setJiXiong.put("亥", listXiong.get(11));
        return setJiXiong;
    }

    /**
     * Only 一月 changes, to 正月; the other eleven long month names map to themselves.
     */
    public static HashMap<String, String> getShortZangliMonth() {
        HashMap<String, String> shortZangli = new HashMap<>();
        shortZangli.put("一月", "正月");
        shortZangli.put("二月", "二月");
        shortZangli.put("三月", "三月");
        shortZangli.put("四月", "四月");
        shortZangli.put("五月", "五月");
        shortZangli.put("六月", "六月");
        shortZangli.put("七月", "七月");
        shortZangli.put("八月", "八月");
        shortZangli.put("九月", "九月");
        shortZangli.put("十月", "十月");
        shortZangli.put("十一月", "十一月");
        shortZangli.put("十二月", "十二月");
        return shortZangli;
    }

    /**
     * 根据值获取键
     *
     * @param map  Map 集合
     * @param name String
     * @return 根据值获取键
     */
    public static ArrayList valueGetKey(Map map, String name) {
        // Scans every entry, so the cost grows with map size, and collects all keys whose value
        // equals name. Several keys can match, and no match gives an empty list. A null value in
        // the map makes equals throw NullPointerException, while a null name simply matches
        // nothing.
        Set set = map.entrySet();
        ArrayList key = new ArrayList();

        for (Object aSet : set) {
            Map.Entry mapentry = (Map.Entry) aSet;
            //筛选值相等
            if (mapentry.getValue().equals(name)) {
                key.add(mapentry.getKey());
            }
        }

        return key;
    }

    /**
     * Each branch covers two clock hours starting on an odd hour. Any hour outside 1 to 22, such
     * as 23, 0, -1 or 25, falls to the outer else and gives 子, so 23 and 0 share 子. Example: 14
     * lands in the 13 to 15 range and gives 未.
     */
    public static String getShichengName(int hour) {
        if (hour >= 1 && hour < 23) {
            if (hour >= 1 && hour < 3) {
                return "丑";
            } else if (hour >= 3 && hour < 5) {
                return "寅";
            } else if (hour >= 5 && hour < 7) {
                return "卯";
            } else if (hour >= 7 && hour < 9) {
                return "辰";
            } else if (hour >= 9 && hour < 11) {
                return "巳";
            } else if (hour >= 11 && hour < 13) {
                return "午";
            } else if (hour >= 13 && hour < 15) {
                return "未";
            } else if (hour >= 15 && hour < 17) {
                return "申";
            } else if (hour >= 17 && hour < 19) {
                return "酉";
            } else if (hour >= 19 && hour < 21) {
                return "戌";
            } else if (hour >= 21 && hour < 23) {
                return "亥";
            } else {
                return "";
            }
        } else {
            return "子";
        }
    }

    /**
     * Uses the same ranges as getShichengName but returns the position in shichengNames instead.
     * For example, 14 gives 7, and shichengNames[7] is 未. Every hour outside 1 to 22 gives 0,
     * which is 子.
     */
    public static int getShicheng(int hour) {
        if (hour >= 1 && hour < 23) {
            if (hour >= 1 && hour < 3) {
                return 1;
            } else if (hour >= 3 && hour < 5) {
                return 2;
            } else if (hour >= 5 && hour < 7) {
                return 3;
            } else if (hour >= 7 && hour < 9) {
                return 4;
            } else if (hour >= 9 && hour < 11) {
                return 5;
            } else if (hour >= 11 && hour < 13) {
                return 6;
            } else if (hour >= 13 && hour < 15) {
                return 7;
            } else if (hour >= 15 && hour < 17) {
                return 8;
            } else if (hour >= 17 && hour < 19) {
                return 9;
            } else if (hour >= 19 && hour < 21) {
                return 10;
            } else if (hour >= 21 && hour < 23) {
                return 11;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns the same branch as getShichengName for every int hour, including 子 for any hour
     * outside 1 to 22.
     */
    public static String getOldHourName(int hour) {
        if (hour >= 1 && hour < 23) {
            if (hour >= 1 && hour < 3) {
                return "丑";
            } else if (hour >= 3 && hour < 5) {
                return "寅";
            } else if (hour >= 5 && hour < 7) {
                return "卯";
            } else if (hour >= 7 && hour < 9) {
                return "辰";
            } else if (hour >= 9 && hour < 11) {
                return "巳";
            } else if (hour >= 11 && hour < 13) {
                return "午";
            } else if (hour >= 13 && hour < 15) {
                return "未";
            } else if (hour >= 15 && hour < 17) {
                return "申";
            } else if (hour >= 17 && hour < 19) {
                return "酉";
            } else if (hour >= 19 && hour < 21) {
                return "戌";
            } else if (hour >= 21 && hour < 23) {
                return "亥";
            } else {
                return "";
            }
        } else {
            return "子";
        }
    }

    /**
     * 获取年的月天数
     *
     * @param year  int year
     * @param month int 月
     * @return 天数
     */
    public static int getMonthDays(int year, int month) {
        // The leap-year flag from CalendarChinese is worked out first because
        // CalendarConstant.getDaysOfMonth takes it along with the month. Which month numbers are
        // accepted depends on getDaysOfMonth.
        boolean isSolarLeapYear = CalendarChinese.isSolarLeapYear(year);
        int daysOfMonth = CalendarConstant.getDaysOfMonth(isSolarLeapYear, month);
        return daysOfMonth;
    }
}
