/*
 * Callback that receives the day map of a cell selected by a single tap.
 */
package com.caldatra.calendar;

import java.util.HashMap;

/**
 * 外界获取 日期 的接口
 */
public interface CalendarViewMonthOnSingleClicked
{
    void callback(HashMap<String, String> day);
}
