/*
 * The microphone runs only while the screen is resumed and the record permission is granted.
 * startListening opens an AudioRecord and a background thread, and stopListening ends that thread
 * before freeing the recorder. The thread reads a tenth of a second at a time, keeps the loudest
 * sample, hands its decibels to World and asks the dial to redraw. A denied permission leaves the
 * meter idle and shows a toast.
 */
package com.caldatra.spirit.tools

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.sound.World
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySoundBinding
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max

/**
 * Decibel meter: listens to the microphone while the screen is shown and turns the loudest sample
 * of every tenth of a second into decibels, 20·log10(level) (level 1 to 32767, so 0 to 90 dB),
 * which World smooths and the dial shows.
 */
@Route(path = "/spirit/SoundActivity")
class SoundActivity : BaseVBActivity<ActivitySoundBinding>(R.layout.activity_sound) {

    private var recorder: AudioRecord? = null
    private var listener: Thread? = null
    /**
     * The main thread writes this flag and the listener thread reads it; volatile lets the loop
     * see a stop on its next check.
     */
    @Volatile
    private var listening = false

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        if (!hasMicrophone()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both this and onRequestPermissionsResult can start listening; the guard at the top of
        // startListening keeps only the first start.
        if (hasMicrophone()) startListening()
    }

    override fun onPause() {
        // The microphone is given back whenever the screen is left.
        stopListening()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_RECORD_AUDIO) return
        if (hasMicrophone()) {
            startListening()
        } else {
            ToastUitls.showShortToast(this, "分贝仪需要录音权限")
        }
    }

    private fun hasMicrophone() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    private fun startListening() {
        if (listening) return
        // The buffer is at least 1600 bytes, one read of 800 16-bit samples, so a whole tenth of a
        // second fits in it.
        val bufferSize = max(
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            SAMPLE_RATE / 10 * 2
        )
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize
        )
        // An AudioRecord that failed to initialize is freed at once, and listening stays off.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            ToastUitls.showShortToast(this, "麦克风无法使用")
            return
        }
        recorder = record
        listening = true
        record.startRecording()
        listener = Thread({
            val samples = ShortArray(SAMPLE_RATE / 10)
            while (listening) {
                // read blocks until samples arrive. Silence or a read error gives null, and the
                // loop reads again.
                val db = decibelsOf(samples, record.read(samples, 0, samples.size)) ?: continue
                World.setDbCount(db)
                binding.soundDiscView.refresh()
            }
        }, "SoundMeter").apply { start() }
    }

    private fun stopListening() {
        listening = false
        // This waits for the loop to finish its current read and exit, so the recorder is never
        // stopped or released under a running read.
        listener?.join()
        listener = null
        recorder?.let {
            it.stop()
            it.release()
        }
        recorder = null
    }

    /** Decibels of the loudest of the first count samples; null for silence or a failed read. */
    private fun decibelsOf(samples: ShortArray, count: Int): Float? {
        var level = 0
        for (i in 0 until count) level = max(level, abs(samples[i].toInt()))
        // For example, a peak of 3276 gives 20·log10(3276) ≈ 70.3 dB. A negative count from a
        // failed read skips the loop and leaves level at 0.
        return if (level > 0) (20 * log10(level.toDouble())).toFloat() else null
    }

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val REQUEST_RECORD_AUDIO = 1
    }
}
