package com.caldatra.spirit.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import playback.PlaybackManager

/**
 * The tap on the music player's notification (PLAY_STATE "MUSIC_PLAY"): pauses the music that
 * plays, or else plays the entry at the play index, through MusicService as the player screen does.
 */
class MusicReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts that reach this receiver are ignored.
        if (intent.getStringExtra("PLAY_STATE") != "MUSIC_PLAY") {
            return
        }
        val manager = PlaybackManager.getInstance()
        val service = Intent(context, MusicService::class.java)
        // Only "START" counts as playing; any other state starts playback.
        if (manager.playState == "START") {
            service.putExtra("ACTION", "PAUSE")
        } else {
            service.putExtra("ACTION", "START")
            // Tells the service which entry to play.
            service.putExtra("PLAY_INDEX", manager.playIndex)
        }
        context.startService(service)
    }
}
