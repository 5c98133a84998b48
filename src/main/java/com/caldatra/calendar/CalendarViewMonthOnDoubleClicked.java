/*
 * Callback that receives the day map of an already-selected cell tapped again.
 */
package com.caldatra.calendar;

import java.util.HashMap;

/**
 * 外界获取 日期 的接口
 */
public interface CalendarViewMonthOnDoubleClicked
{
    void callback(HashMap<String, String> day);
}
