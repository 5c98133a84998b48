/*
 * Mutable holder pairing a holiday string with an int type; until their setters run these read as
 * null and 0.
 */
package com.caldatra.calendar.bean;

public class HolidayInfo {
    private String holiday;
    private int type;

    public String getHoliday() {
        return this.holiday;
    }

    public int getType() {
        return this.type;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public void setType(int type) {
        this.type = type;
    }
}
