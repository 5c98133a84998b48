/*
 * Android service that starts a recorder on each start command, using the "FilePath" and "Type"
 * extras, and stops it when the service is destroyed; recorder events are only logged through
 * LogListener.
 */
package com.caldatra.spirit.widget.record

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.audio.recorder.AudioRecorder
import app.audio.recorder.AudioRecorderFactory

class RecordingService : Service() {
    companion object {
    }

    private var recorder: AudioRecorder? = null

    override fun onDestroy() {
        super.onDestroy()
        recorder?.stop()
    }

    /**
     * Returns null, so the service cannot be bound and is driven only by start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val path = intent?.getStringExtra("FilePath") ?: ""
        val type = intent?.getIntExtra("Type", 0) ?: 0
        // The factory runs only on the first command; later commands reuse that recorder whatever
        // Type they carry and call start2 again with the new path.
        if (recorder == null) {
            recorder = AudioRecorderFactory.createRecorder(type)
            recorder?.setListener(listener = LogListener())
        }
        recorder?.start2(path)
        // After being killed the service may be restarted with a null intent, which is read as
        // missing extras.
        return START_STICKY
    }

    class LogListener : AudioRecorder.RecorderListener {
        override fun start() {
            Log.i("RecordingService", "start: ")
        }

        override fun onAmplitude(amplitude: Int) {
            Log.i("RecordingService", "volume: $amplitude")
        }

        override fun onFileSaved(outPath: String) {
            Log.i("RecordingService", "stop: $outPath")
        }
    }
}
