/*
 * A dialog fragment, styled with CustomBottomSheetStyle, plays one audio file whose path comes in
 * through its arguments from newInstance. The player is prepared in onViewCreated, and if that
 * fails the dialog closes. While the file plays, a main-thread ticker copies the position into the
 * seek bar and the time text every 100 ms, and dragging the bar seeks the player. The player and
 * the ticker live from onViewCreated to onDestroyView, which stops the ticker and frees the
 * player.
 */
package com.caldatra.spirit.sensor.changesound

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldatra.base.utils.FormatDuration
import com.caldatra.spirit.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File

/**
 * Dialog that plays a recording of the voice changer as it was recorded: its file name and length,
 * a play/pause button and a seek bar that follows the playback and moves it.
 */
class PlayDialogFragment : DialogFragment() {

    /**
     * This is null until prepare succeeds and again after onDestroyView, so every use goes through
     * ?. or an early return.
     */
    private var player: MediaPlayer? = null
    private var playButton: FloatingActionButton? = null
    private var seekBar: SeekBar? = null
    private var progressText: TextView? = null
    private val handler = Handler(Looper.getMainLooper())

    /** Moves the seek bar and the time along while the recording plays. */
    private val progressTicker = object : Runnable {
        override fun run() {
            player?.let { showPosition(it.currentPosition) }
            // The ticker reposts itself, so it keeps running until removeCallbacks. Pausing,
            // completion and onDestroyView each remove it.
            handler.postDelayed(this, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetStyle)
    }

    fun show(manager: FragmentManager) {
        // This skips adding the fragment a second time while it is already shown.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        if (!isVisible) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_play, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val path = arguments?.getString("path") ?: ""
        playButton = view.findViewById(R.id.fab_play)
        seekBar = view.findViewById(R.id.seekbar)
        progressText = view.findViewById(R.id.current_progress_text_view)
        view.findViewById<TextView>(R.id.file_name_text_view).text = File(path).name

        // A file the player can't open closes the dialog at once.
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            // prepare() blocks until the file is ready, so the duration read below is known.
            mediaPlayer.prepare()
        } catch (e: Exception) {
            mediaPlayer.release()
            showFragmentToast("无法播放该录音")
            dismissAllowingStateLoss()
            return
        }
        player = mediaPlayer
        view.findViewById<TextView>(R.id.file_length_text_view).text = formatTime(mediaPlayer.duration)
        // The bar's range is the duration in milliseconds, so its progress and the player's
        // position share units; e.g. a 75000 ms recording gives max 75000.
        seekBar?.max = mediaPlayer.duration
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek. Progress set by showPosition also fires this listener, and
                // seeking then would pull playback back to the last tick.
                if (fromUser) {
                    player?.seekTo(progress)
                    progressText?.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        // At the end the recording goes back to its start, ready to play again.
        mediaPlayer.setOnCompletionListener {
            handler.removeCallbacks(progressTicker)
            it.seekTo(0)
            showPosition(0)
            playButton?.setImageResource(R.drawable.base_record_play)
        }
        playButton?.setOnClickListener { togglePlay() }
    }

    private fun togglePlay() {
        // Does nothing if preparing failed and no player was kept.
        val mediaPlayer = player ?: return
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            handler.removeCallbacks(progressTicker)
            playButton?.setImageResource(R.drawable.base_record_play)
        } else {
            mediaPlayer.start()
            // post runs the ticker right away, so the bar moves at once rather than after 100 ms.
            handler.post(progressTicker)
            playButton?.setImageResource(R.drawable.base_record_pause)
        }
    }

    private fun showPosition(position: Int) {
        seekBar?.progress = position
        progressText?.text = formatTime(position)
    }

    /** Milliseconds as "mm:ss", e.g. 75000 gives "01:15". */
    private fun formatTime(millis: Int): String = FormatDuration.calculateTime(millis / 1000)

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(progressTicker)
        // Releasing the player here and nulling the field means a late click finds no player.
        player?.release()
        player = null
    }

    companion object {
        fun newInstance(path: String): PlayDialogFragment {
            val dialogFragment = PlayDialogFragment()
            val bundle = Bundle()
            bundle.putString("path", path)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
