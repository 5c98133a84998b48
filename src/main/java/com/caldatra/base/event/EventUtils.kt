package com.caldatra.base.event

import org.greenrobot.eventbus.EventBus

object EventUtils {
    private val TAG = EventUtils::class.java.simpleName

    const val CHANGE_VIEW_PAGER = "CHANGE_VIEW_PAGER"

    /**
     * Posts a CalendarEvent on the default EventBus; the three integers pass through
     * unchanged.
     */
    fun refreshCalendarEvent(isNeedRefresh: Int, refreshId: Int, doIt: Int) {
        EventBus.getDefault().post(CalendarEvent<Any>(isNeedRefresh, refreshId, doIt))
    }

    fun refreshMainBlackEvent(doIt: Int) {
        EventBus.getDefault().post(MainBlackEvent(doIt))
    }


    /**
     * Posts an UpdateEvent carrying only the percentage, so total and download stay zero.
     */
    fun refresUpdate(radio: Int) {
        EventBus.getDefault().post(UpdateEvent<Any>(radio))
    }


    /** Posts a CleanToolsEvent: the saved web tools were cleared. */
    fun refreshCleanToolsEvent(doIt: Int) {
        EventBus.getDefault().post(CleanToolsEvent(doIt))
    }

    /** Posts a ThemeEvent: the theme wallpaper was changed. */
    fun refresTheme(doIt: Int) {
        EventBus.getDefault().post(ThemeEvent(doIt))
    }

    /** Posts a RefreshPlayList: the music player's play list changed. */
    fun refreshPlayListEvent() {
        EventBus.getDefault().post(RefreshPlayList())
    }

    /** Posts a RefreshPlayState with the music player's new state. */
    fun refreshPlayStateEvent(state: String) {
        EventBus.getDefault().post(RefreshPlayState(state))
    }

    /** Posts a TabChangeEvent: the home pager shows the tab at [position]. */
    fun tabRefresh(position: Int) {
        EventBus.getDefault().post(TabChangeEvent(position))
    }
}
