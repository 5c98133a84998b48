/*
 * Records microphone audio into an AMR-NB file using one MediaRecorder, which is set up when the
 * object is built, started by start2 and released by stop. The listener hears when recording
 * begins and, only if stopping succeeds, gets the saved path. After stop the recorder is null, so
 * this instance cannot record again.
 */
package app.audio.recorder

import android.media.MediaRecorder
import android.os.Handler
import android.util.Log
import java.io.File

class AmrAudioRecorder : AudioRecorder {

    private var recorder: MediaRecorder? = null
    private var listener: AudioRecorder.RecorderListener? = null

    private val TAG = "AudioRecordAmr"

    private var outputFile: String = ""

    var handler = Handler()
    private val amplitudePoller = object : Runnable {
        override fun run() {
            recorder?.run {
                Log.i(TAG, "run: 音量：$maxAmplitude")
                listener?.onAmplitude(maxAmplitude)
            }
            handler.postDelayed(this, 200)
        }
    }

    /**
     * MediaRecorder needs the source set before the output format, and the format before the
     * encoder; the sampling rate is 8000 Hz.
     */
    init {
        if (recorder == null) {
            recorder = MediaRecorder()

            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)

            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)

            recorder!!.setAudioSamplingRate(8000)
        }
    }

    override fun stop() {
        // The listener hears about the saved file only after the recorder has finished and the
        // file is complete.
        val stopped = try {
            // MediaRecorder.stop throws a RuntimeException if no valid audio was captured; the
            // recorder is still released then.
            recorder?.stop()
            true
        } catch (e: RuntimeException) {
            Log.w(TAG, "stop failed", e)
            false
        }
        recorder?.release()
        recorder = null
        if (stopped) {
            listener?.onFileSaved(outputFile)
        }
    }

    override fun start2(outFile: String) {
        outputFile = outFile
        // Does nothing once stop has cleared recorder. A missing file and its parent directories
        // are created first, and setOutputFile must precede prepare and start.
        recorder?.apply {
            listener?.start()
            val file = File(outputFile)
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.createNewFile()
            }

            setOutputFile(outputFile)
            prepare()
            start()
        }
    }

    override fun setListener(audioRecordListener: AudioRecorder.RecorderListener?) {
        listener = audioRecordListener
    }
}
