package com.caldatra.base.event

import java.io.Serializable

/**
 * Asks the calendar pages to refresh: whether to, which one, and what to do.
 */
class CalendarEvent<T>(var isNeedRefresh: Int, var refreshId: Int, var doIt: Int) : Serializable
