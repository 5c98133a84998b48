/*
 * Receives the year and month each time a month grid is drawn.
 */
package com.caldatra.calendar;

/**
 * 根据年月生成整月数据的picker
 */
public interface CalendarViewOnShow
{
    void callback(int year, int month);
}
