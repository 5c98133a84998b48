package com.caldatra.base.utils

import android.content.Context
import android.media.AudioManager

/**
 * The media (music stream) volume of the device, read and set through the system's AudioManager.
 */
class VolumeUtil(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Setting it shows the system's volume panel, as the volume keys do. */
    var mediaVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        set(value) = audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_SHOW_UI)

    /**
     * mediaVolume takes values from 0 up to this maximum, which differs between devices.
     */
    val mediaMaxVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
}
