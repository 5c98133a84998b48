/*
 * Contract for a recorder: start2 writes to a path, stop ends it, and the listener is notified.
 */
package app.audio.recorder

/**
 * 供外部提供录音
 */
 interface AudioRecorder {
    fun start2(outFile: String)
    fun stop()


    interface RecorderListener {
        fun onFileSaved(path: String)
        fun start()
        fun onAmplitude(amplitude: Int)
    }

    fun setListener(listener: RecorderListener?)
}
