/*
 * Mutable value object holding one day's data: the solar year, month and day and an isleap flag as
 * ints, and 24 string fields for the other readings, each with a plain getter and setter. Nothing
 * is computed or checked here; whatever a caller stores is handed back unchanged, and toString
 * renders most of the fields into one line.
 */
package com.caldatra.calendar.bean;

public class TodayInfo {
    /**
     * String fields stay null and int fields stay 0 until a setter runs, so a newly built object
     * reports sYear 0 and null for every text field.
     */
    private String chong_animal;
    private String cDay;
    private String cMonth;
    private String cYear;
    /**
     * isleap is held as an int rather than a boolean and no range is enforced, so any value the
     * caller sets, such as 2 or -1, is kept as is.
     */
    private int isleap;
    private String ji;
    private String ji_xiong;
    private String lDay;
    private String lDayName;
    private String lMonth;
    private String lMonthName;
    private String lYear;
    private String legalDay;
    private String lunarFestival;
    /**
     * The solar date parts are ints, while the l-, c- and wx-prefixed parts are strings, so only
     * the solar parts can be compared or ordered numerically without parsing.
     */
    private int sDay;
    private int sMonth;
    private int sYear;
    /**
     * These four strings are set independently of each other and of the date fields; nothing here
     * keeps them consistent with sYear, sMonth and sDay.
     */
    private String solarFestival;
    private String solarTerms;
    private String week;
    private String weekFestival;
    private String wxDay;
    private String wxMonth;
    private String wxYear;
    private String xin_su;
    private String xiong_ji_shi_cheng;
    private String yi;
    private String yinmonth;

    public String getChong_animal() {
        return this.chong_animal;
    }

    public int getIsleap() {
        return this.isleap;
    }

    public String getJi() {
        return this.ji;
    }

    public String getJi_xiong() {
        return this.ji_xiong;
    }

    public String getLegalDay() {
        return this.legalDay;
    }

    public String getLunarFestival() {
        return this.lunarFestival;
    }

    public String getSolarFestival() {
        return this.solarFestival;
    }

    public String getSolarTerms() {
        return this.solarTerms;
    }

    public String getWeek() {
        return this.week;
    }

    public String getWeekFestival() {
        return this.weekFestival;
    }

    public String getWxDay() {
        return this.wxDay;
    }

    public String getWxMonth() {
        return this.wxMonth;
    }

    public String getWxYear() {
        return this.wxYear;
    }

    public String getXin_su() {
        return this.xin_su;
    }

    public String getXiong_ji_shi_cheng() {
        return this.xiong_ji_shi_cheng;
    }

    public String getYi() {
        return this.yi;
    }

    public String getYinmonth() {
        return this.yinmonth;
    }

    /**
     * Accessor names keep the field's lowercase first letter (cDay gives getcDay, not getCDay), so
     * callers must use this exact spelling.
     */
    public String getcDay() {
        return this.cDay;
    }

    public String getcMonth() {
        return this.cMonth;
    }

    public String getcYear() {
        return this.cYear;
    }

    public String getlDay() {
        return this.lDay;
    }

    public String getlDayName() {
        return this.lDayName;
    }

    public String getlMonth() {
        return this.lMonth;
    }

    public String getlMonthName() {
        return this.lMonthName;
    }

    public String getlYear() {
        return this.lYear;
    }

    public int getsDay() {
        return this.sDay;
    }

    public int getsMonth() {
        return this.sMonth;
    }

    public int getsYear() {
        return this.sYear;
    }

    /**
     * Setters store the reference exactly as given, with no trimming, null check or validation.
     */
    public void setChong_animal(String chong_animal) {
        this.chong_animal = chong_animal;
    }

    public void setIsleap(int isleap) {
        this.isleap = isleap;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setJi_xiong(String ji_xiong) {
        this.ji_xiong = ji_xiong;
    }

    public void setLegalDay(String legalDay) {
        this.legalDay = legalDay;
    }

    public void setLunarFestival(String lunarFestival) {
        this.lunarFestival = lunarFestival;
    }

    public void setSolarFestival(String solarFestival) {
        this.solarFestival = solarFestival;
    }

    public void setSolarTerms(String solarTerms) {
        this.solarTerms = solarTerms;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekFestival(String weekFestival) {
        this.weekFestival = weekFestival;
    }

    public void setWxDay(String wxDay) {
        this.wxDay = wxDay;
    }

    public void setWxMonth(String wxMonth) {
        this.wxMonth = wxMonth;
    }

    public void setWxYear(String wxYear) {
        this.wxYear = wxYear;
    }

    public void setXin_su(String xin_su) {
        this.xin_su = xin_su;
    }

    public void setXiong_ji_shi_cheng(String xiong_ji_shi_cheng) {
        this.xiong_ji_shi_cheng = xiong_ji_shi_cheng;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setYinmonth(String yinmonth) {
        this.yinmonth = yinmonth;
    }

    public void setcDay(String cDay) {
        this.cDay = cDay;
    }

    public void setcMonth(String cMonth) {
        this.cMonth = cMonth;
    }

    public void setcYear(String cYear) {
        this.cYear = cYear;
    }

    public void setlDay(String lDay) {
        this.lDay = lDay;
    }

    public void setlDayName(String lDayName) {
        this.lDayName = lDayName;
    }

    public void setlMonth(String lMonth) {
        this.lMonth = lMonth;
    }

    public void setlMonthName(String lMonthName) {
        this.lMonthName = lMonthName;
    }

    public void setlYear(String lYear) {
        this.lYear = lYear;
    }

    /**
     * No range check is made: setsDay(0) or setsDay(40) is stored as is, and the same holds for
     * setsMonth and setsYear.
     */
    public void setsDay(int sDay) {
        this.sDay = sDay;
    }

    public void setsMonth(int sMonth) {
        this.sMonth = sMonth;
    }

    public void setsYear(int sYear) {
        this.sYear = sYear;
    }

    /**
     * Built by plain string concatenation, so an unset string prints as null, e.g. a new object
     * starts with sYear=0, sMonth=0, sDay=0, week='null'. The yi, ji and legalDay fields are not
     * included, so two objects that differ only in those print identically.
     */
    @Override
    public String toString() {
        return "TodayInfo{sYear=" + this.sYear + ", sMonth=" + this.sMonth + ", sDay=" + this.sDay + ", week='" + this.week + "', lYear='" + this.lYear + "', lMonth='" + this.lMonth + "', lDay='" + this.lDay + "', lDayName='" + this.lDayName + "', yinmonth='" + this.yinmonth + "', lMonthName='" + this.lMonthName + "', isleap=" + this.isleap + ", cYear='" + this.cYear + "', cMonth='" + this.cMonth + "', cDay='" + this.cDay + "', ji_xiong='" + this.ji_xiong + "', wxYear='" + this.wxYear + "', wxMonth='" + this.wxMonth + "', wxDay='" + this.wxDay + "', xin_su='" + this.xin_su + "', chong_animal='" + this.chong_animal + "', xiong_ji_shi_cheng='" + this.xiong_ji_shi_cheng + "', solarFestival='" + this.solarFestival + "', lunarFestival='" + this.lunarFestival + "', weekFestival='" + this.weekFestival + "', solarTerms='" + this.solarTerms + "'}";
    }
}
