package preview

/**
 * A camera's preview frames (NV21) handed to a listener, with what it takes to show them upright:
 * the turn in degrees and whether the camera faces the user.
 */
abstract class CameraPreview {

    fun interface OnPreviewFrameListener {
        /**
         * data is one NV21 frame of width × height in the camera's own orientation; orientation
         * tells how far to turn it.
         */
        fun onPreviewFrame(data: ByteArray, width: Int, height: Int)
    }

    protected var frameListener: OnPreviewFrameListener? = null

    abstract val orientation: Int

    abstract val isFrontFacing: Boolean

    fun setOnPreviewFrameListener(listener: OnPreviewFrameListener?) {
        frameListener = listener
    }

    /** Starts the frames for a view of this size. */
    abstract fun start(width: Int, height: Int)

    abstract fun stop()

    /** Goes over to the camera that faces the other way, if there is one. */
    abstract fun switchCamera()
}
