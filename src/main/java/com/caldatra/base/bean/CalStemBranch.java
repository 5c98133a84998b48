/*
 * Carries the reading as plain mutable strings. A caller creates it with the implicit no-argument
 * constructor and fills each part through its setter. Every getter returns what was last set, or
 * null for a part never set.
 */
package com.caldatra.base.bean;

/**
 * Stem-branch reading of a moment: the lunar date, the stem-branch of its year, month, day and hour,
 * and the four joined in one line.
 */
public class CalStemBranch {
    /**
     * Set on its own rather than built from the four parts below, so changing one part through its
     * setter leaves this line as it was.
     */
    private String dateInfo;
    private String yearStemBranch;
    private String monthStemBranch;
    private String dayStemBranch;
    private String hourStemBranch;
    private String lunar;

    public String getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public String getYearStemBranch() {
        return yearStemBranch;
    }

    public void setYearStemBranch(String yearStemBranch) {
        this.yearStemBranch = yearStemBranch;
    }

    public String getMonthStemBranch() {
        return monthStemBranch;
    }

    public void setMonthStemBranch(String monthStemBranch) {
        this.monthStemBranch = monthStemBranch;
    }

    public String getDayStemBranch() {
        return dayStemBranch;
    }

    public void setDayStemBranch(String dayStemBranch) {
        this.dayStemBranch = dayStemBranch;
    }

    public String getHourStemBranch() {
        return hourStemBranch;
    }

    public void setHourStemBranch(String hourStemBranch) {
        this.hourStemBranch = hourStemBranch;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }
}
