/*
 * Shows a bottom-sheet styled dialog with a record button, a close button and a chronometer, and
 * drives RecordingService to capture audio into a file. newInstance stores an integer type in the
 * arguments. Each tap on the record button flips the recording flag and calls setRecording. On
 * start, setRecording takes a path from createAudioFileFromFragment, passes path and type to the
 * service and starts the timer; on stop it reports the path through RecordingCallback, stops the
 * service and dismisses. If the view is destroyed while still recording, onDestroyView deletes the
 * file and stops the service, so an unfinished recording never reaches onRecordingFinished.
 */
package com.caldatra.spirit.sensor.changesound

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldatra.spirit.R
import com.caldatra.spirit.widget.record.RecordingService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File

class RecordingDialogFragment : DialogFragment() {

    /**
     * True between a start tap and a stop tap; onDestroyView reads it to decide whether the output
     * file is deleted and the service stopped.
     */
    private var recording = false
    private var rootView: View? = null
    private var recordButton: FloatingActionButton? = null
    private var closeButton: ImageView? = null
    private var timer: Chronometer? = null
    private var listener: RecordingCallback? = null
    /**
     * Rebuilt on every setRecording call; the stop branch builds a fresh Intent that still names
     * RecordingService, so stopService reaches the service started earlier.
     */
    private var serviceIntent: Intent? = null
    /**
     * Sent to the service on start and to the listener on stop; it keeps the last recording's path
     * after a stop.
     */
    private var filePath = ""

    fun setListener(listener: RecordingCallback) {
        this.listener = listener
    }

    interface RecordingCallback {
        fun onRecordingFinished(path: String)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetStyle)
    }

    fun show(manager: FragmentManager) {
        // Skips the add while the dialog is already visible, so a repeated call does not add the
        // fragment twice; allowing state loss keeps the commit from throwing after the host has
        // saved its state.
        if (!isVisible) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            R.layout.fragment_dialog_recording,
            container,
            false
        )
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Still recording here means stop was never pressed (for example the close button was
        // used), so the unfinished file is removed and the service stopped; after a normal stop
        // the flag is false and the file is kept.
        if (recording) {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            requireActivity().stopService(serviceIntent)
        }
        rootView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recordButton = rootView?.findViewById(R.id.record_audio_fab_record)
        recordButton?.setOnClickListener { v -> onRecordClicked(v) }
        closeButton = rootView?.findViewById(R.id.record_audio_iv_close)
        timer = rootView?.findViewById(R.id.record_audio_chronometer_time)
        closeButton?.setOnClickListener { v -> onCloseClicked(v) }
    }

    private fun onCloseClicked(v: View) {
        // Only an active recording is reported as cancelled; closing an idle dialog just dismisses
        // it, and the file cleanup happens in onDestroyView.
        if (recording) {
            showFragmentToast("录音取消...")
            listener?.onCancel()
        }
        dismissAllowingStateLoss()
    }

    private fun onRecordClicked(v: View) {
        // Each tap flips the flag, so the first tap starts recording and the second stops it and
        // dismisses the dialog.
        recording = !recording
        setRecording(recording)
    }

    fun setRecording(recording: Boolean) {
        serviceIntent = Intent(activity, RecordingService::class.java)
        if (recording) {
            // Missing arguments or a missing key fall back to type 0; the same type picks the file
            // and is passed to the service as Type.
            val type = arguments?.getInt("type", 0) ?: 0
            filePath = createAudioFileFromFragment(type)
            serviceIntent!!.putExtra("FilePath", filePath)
            serviceIntent!!.putExtra("Type", type)
            recordButton?.setImageResource(R.drawable.base_recording_stop)
            showFragmentToast("开始录音...")
            // Resetting the base to now makes the chronometer count from zero for each recording.
            timer?.base = SystemClock.elapsedRealtime()
            timer?.start()
            requireActivity().startService(serviceIntent)
        } else {
            recordButton?.setImageResource(R.drawable.base_recording_start)
            timer?.stop()
            // The listener gets the path before stopService is called and before the dialog is
            // dismissed.
            listener?.onRecordingFinished(filePath)
            showFragmentToast("录音结束...")
            activity?.stopService(serviceIntent)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Putting type in the arguments bundle lets it survive fragment recreation; setRecording
         * reads it back under the key type.
         */
        fun newInstance(type: Int): RecordingDialogFragment {
            val dialogFragment = RecordingDialogFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
