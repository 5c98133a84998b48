/*
 * One receiver for the volume-changed broadcast is created and registered on the first register
 * call and removed by unregisterReceiver, which also drops the listener. On each broadcast the
 * level is read again from AudioManager rather than from the intent.
 */
package com.caldatra.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat

private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"

/**
 * Tells a listener when the media volume changes outside the screen (volume keys, other apps): the
 * system's volume-changed broadcast for the music stream. At 0 the listener hears
 * onVolumeDownToMin, at any other level onVolumeUp.
 */
class VolumeChangeHelper(private val context: Context) {

    interface VolumeChangeListener {
        fun onVolumeDownToMin()
        fun onVolumeUp()
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: VolumeChangeListener? = null
    private var receiver: BroadcastReceiver? = null

    fun registerVolumeChangeListener(listener: VolumeChangeListener) {
        this.listener = listener
        // A second call only swaps the listener: the receiver reads the field at each broadcast,
        // so it reaches the newest one without registering twice.
        if (receiver != null) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra gives -1, which is never STREAM_MUSIC, so such broadcasts are
                // dropped along with every other stream's.
                if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) return
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    this@VolumeChangeHelper.listener?.onVolumeDownToMin()
                } else {
                    this@VolumeChangeHelper.listener?.onVolumeUp()
                }
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter(VOLUME_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterReceiver() {
        receiver?.let { context.unregisterReceiver(it) }
        // Clearing it lets a later register call create and register a new receiver; a second
        // unregister finds null and does nothing more.
        receiver = null
        listener = null
    }
}
