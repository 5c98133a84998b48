package com.caldatra.spirit.service

import android.content.Context

/**
 * The same video wallpaper under a second name: setting the other one each time makes the system
 * load the newly chosen video instead of keeping the running wallpaper.
 */
class VideoLiveWallpaper2 : VideoLiveWallpaper() {

    /**
     * Has its own companion because the inherited one names VideoLiveWallpaper.
     */
    companion object {
        /** Opens the system's preview of this wallpaper, where the user sets it. */
        @JvmStatic
        fun requestLiveWallpaper(context: Context) = request(context, VideoLiveWallpaper2::class.java)
    }
}
