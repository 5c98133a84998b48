/*
 * Callback with no arguments, unlike CalendarViewOnShow, which receives year and month.
 */
package com.caldatra.calendar;

public interface CalendarViewMonthOnShow
{
    void callback();
}
