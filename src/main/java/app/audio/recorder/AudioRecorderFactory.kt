/*
 * Builds a recorder from a mode number: 1 gives AudioRecordWav, 0 and any other value give
 * AmrAudioRecorder.
 */
package app.audio.recorder

import com.caldatra.spirit.widget.record.AudioRecordWav

object AudioRecorderFactory {
    fun createRecorder(mode: Int): AudioRecorder {
        return when (mode) {
            0 -> {
                AmrAudioRecorder()
            }
            1 -> {
                AudioRecordWav()
            }
            else -> { AmrAudioRecorder() }
        }
    }
}
