/*
 * Live wallpaper service that plays a looping video on the wallpaper surface. Each engine makes a
 * MediaPlayer when its surface appears, reading the path and the sound choice from the "video"
 * preferences. It pauses and resumes the player as the wallpaper hides and shows, and releases it
 * when the surface goes. The companion opens the system preview where the wallpaper is set.
 */
package com.caldatra.spirit.service

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/**
 * Live wallpaper that plays the video chosen in VideoWallpaperActivity over and over: its path and
 * whether it plays with sound ("path", "voice") are read from the "video" preferences.
 */
open class VideoLiveWallpaper : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        /** The player of the video while the wallpaper's surface exists. */
        var player: MediaPlayer? = null
            private set

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val prefs = getSharedPreferences("video", Context.MODE_PRIVATE)
            // Sound is on when the preference was never written.
            val volume = if (prefs.getBoolean("voice", true)) 1f else 0f
            val mp = MediaPlayer()
            try {
                mp.apply {
                    setSurface(holder.surface)
                    // If setting the source or preparing fails, the half-made player is released
                    // and player stays null, so later visibility changes do nothing.
                    setDataSource(prefs.getString("path", ""))
                    isLooping = true
                    setVolume(volume, volume)
                    prepare()
                    start()
                }
                player = mp
            } catch (e: Exception) {
                mp.release()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }

    companion object {
        /** Opens the system's preview of this wallpaper, where the user sets it. */
        @JvmStatic
        fun requestLiveWallpaper(context: Context) = request(context, VideoLiveWallpaper::class.java)

        /**
         * Takes any WallpaperService class, so the same request can open the preview for another
         * wallpaper service in the module.
         */
        internal fun request(context: Context, service: Class<out WallpaperService>) {
            context.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, service))
            )
        }
    }
}
