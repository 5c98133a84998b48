package com.caldatra.base.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.caldatra.base.LeanCloudApp

/**
 * The torch of the camera flash, through the camera service: the back camera's flash, or the
 * front camera's when asked for.
 */
object TorchUtils {

    /** Whether the torch is on; the torch screen flips it after each tap of its button. */
    @JvmField
    var IS_TORCH_ON = false

    /** Id of the front camera that has a flash, or -1 when there is none. */
    @JvmStatic
    fun frontFlashLightId(): Int =
        flashCameraId(LeanCloudApp.app, CameraCharacteristics.LENS_FACING_FRONT)?.toIntOrNull() ?: -1

    /**
     * IS_TORCH_ON is not changed here or in closeFlash.
     */
    @JvmStatic
    fun openFlash(context: Context, front: Boolean) {
        setTorch(context, front, true)
    }

    /**
     * Uses the application context, so it can be called without one.
     */
    @JvmStatic
    fun closeFlash(front: Boolean) {
        setTorch(LeanCloudApp.app, front, false)
    }

    /** A phone without a flash on that side is left as it is. */
    private fun setTorch(context: Context, front: Boolean, on: Boolean) {
        val facing = if (front) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        // No camera with a flash on that side returns null, and the torch is left as it is.
        val id = flashCameraId(context, facing) ?: return
        // Throws CameraAccessException when the camera is in use.
        cameraManager(context).setTorchMode(id, on)
    }

    private fun flashCameraId(context: Context, facing: Int): String? {
        val manager = cameraManager(context)
        // The first matching camera is chosen. Its id is text, and a non-numeric id makes
        // frontFlashLightId return -1.
        return manager.cameraIdList.firstOrNull { id ->
            val characteristics = manager.getCameraCharacteristics(id)
            // A missing FLASH_INFO_AVAILABLE is null, which fails == true.
            characteristics.get(CameraCharacteristics.LENS_FACING) == facing &&
                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    private fun cameraManager(context: Context): CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
}
