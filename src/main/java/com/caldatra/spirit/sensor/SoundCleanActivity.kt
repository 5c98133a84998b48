package com.caldatra.spirit.sensor

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySoundCleanBinding
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Speaker cleaner: plays a low 165 Hz tone for 30 seconds, which shakes dust and water out of the
 * speaker, with the time left shown; a second tap, or leaving the screen, stops it early.
 */
@Route(path = "/spirit/SoundCleanActivity")
class SoundCleanActivity : BaseVBActivity<ActivitySoundCleanBinding>(R.layout.activity_sound_clean) {

    /**
     * Non-null only while the tone plays; the button and onStop test it.
     */
    private var track: AudioTrack? = null
    private var secondsLeft = 0
    private var startTime = 0L
    private val handler = Handler(Looper.getMainLooper())

    /** Counts the seconds from the start, so a late tick never makes the cleaning longer. */
    private val ticker = object : Runnable {
        override fun run() {
            // Whole seconds since the start: 2999 ms counts as 2.
            val elapsed = ((SystemClock.uptimeMillis() - startTime) / 1000).toInt()
            secondsLeft = CLEAN_SECONDS - elapsed
            if (secondsLeft <= 0) {
                stopCleaning("除尘完成")
            } else {
                showTimeLeft()
                // The next tick is set for the next whole second after the start. A tick that runs
                // at 3020 ms sets 4000 ms, so delays never add up.
                handler.postAtTime(this, startTime + (elapsed + 1) * 1000L)
            }
        }
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        binding.waveProgress.max = CLEAN_SECONDS
        binding.cleanBtn.setOnClickListener {
            if (track == null) startCleaning() else stopCleaning("已停止除尘")
        }
    }

    override fun onStop() {
        // Leaving the screen stops the tone and frees the track, so it never plays in the
        // background.
        if (track != null) stopCleaning("已停止除尘")
        super.onStop()
    }

    private fun startCleaning() {
        val tone = toneOf(TONE_HZ)
        // In static mode the buffer holds the whole sound, so its size is the tone's byte count,
        // 88200.
        track = AudioTrack(
            AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, tone.size, AudioTrack.MODE_STATIC
        ).apply {
            write(tone, 0, tone.size)
            // The one second of tone repeats until the track is stopped.
            setLoopPoints(0, tone.size / 2, -1)
            play()
        }
        startTime = SystemClock.uptimeMillis()
        secondsLeft = CLEAN_SECONDS
        showTimeLeft()
        binding.cleanBtn.text = "停止"
        // The first tick comes one second after the start.
        handler.postAtTime(ticker, startTime + 1000)
    }

    private fun stopCleaning(message: String) {
        // The tick is removed first, so none runs after the track is gone.
        handler.removeCallbacks(ticker)
        track?.let {
            it.stop()
            it.release()
        }
        track = null
        // The bar is full when the time ran out and empty when stopped early.
        binding.waveProgress.progress = if (secondsLeft <= 0) CLEAN_SECONDS else 0
        binding.waveTv.text = message
        binding.cleanBtn.text = "开始除尘"
    }

    private fun showTimeLeft() {
        binding.waveProgress.progress = CLEAN_SECONDS - secondsLeft
        binding.waveTv.text = "除尘中，还剩 $secondsLeft 秒"
    }

    /** One second of a sine at hz (whole periods, so it loops without a click), 16-bit little-endian at 80% of full scale. */
    private fun toneOf(hz: Int): ByteArray {
        // Two bytes per sample: 44100 samples make 88200 bytes.
        val pcm = ByteArray(SAMPLE_RATE * 2)
        for (i in 0 until SAMPLE_RATE) {
            // The peak is about 0.8 × 32767 ≈ 26214, which stays clear of clipping.
            val sample = (0.8 * Short.MAX_VALUE * sin(2 * PI * hz * i / SAMPLE_RATE)).roundToInt()
            // toByte keeps the low 8 bits; the low byte goes first, then the high byte.
            pcm[2 * i] = sample.toByte()
            pcm[2 * i + 1] = (sample shr 8).toByte()
        }
        return pcm
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val TONE_HZ = 165
        private const val CLEAN_SECONDS = 30
    }
}
