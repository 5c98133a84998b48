/*
 * Turns the camera flash into a torch through the legacy Camera API, with every camera step run by
 * a main-looper Handler under a message code. On start it checks CAMERA permission. Once the
 * permission is granted, either at once or later in onRequestPermissionsResult, it queues open
 * (1011) and then torch-on (1012), and the single queue runs them in that order. Taps on the image
 * queue torch-off or torch-on depending on flashOn. A bright-screen wake lock is held from
 * onResume to onPause. The camera is released in onStop, which also finishes the activity, and
 * again in onDestroy if it is still set.
 */
package com.caldatra.spirit.sensor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLampLightBinding

class LampLightActivity : BaseVBActivity<ActivityLampLightBinding>(R.layout.activity_lamp_light), View.OnClickListener {

    override fun onPreInit() {
        binding.imageView.setOnClickListener(this)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CAMERA), 1)
        }else{
            // 1011 must be queued before 1012 because the 1012 branch dereferences camera with !!,
            // and camera is null until Camera.open() has run.
            handler.sendEmptyMessage(1011)
            handler.sendEmptyMessage(1012)
        }

        setupBackButton()
        setupFavoriteButton()
    }

    var camera: Camera? = null
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set to true by 1012 and false by 1013; 1013 does nothing unless flashOn is true and a camera
     * is open.
     */
    var flashOn = true

    var pattern = longArrayOf(100, 200)

    // 1011 opens the camera, 1012 turns the torch on, 1013 turns it off
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1011 -> camera = Camera.open()
                1012 -> {
                    val camera = this@LampLightActivity.camera!!
                    val parameters: Camera.Parameters = camera.getParameters()
                    // The safe call makes a null mode list count as unsupported. In that case a
                    // toast is shown and the unchanged parameters are written back, but preview
                    // still starts and flashOn still becomes true.
                    if (parameters.getSupportedFlashModes()?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true)
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    else
                        Toast.makeText(applicationContext, "此设备不支持闪光灯模式", Toast.LENGTH_SHORT).show()
                    this@LampLightActivity.camera!!.setParameters(parameters)
                    this@LampLightActivity.camera!!.startPreview()
                    flashOn = true
                }
                // Guards against turning off twice and against running after onStop or onDestroy
                // has released the camera and set it to null.
                1013 -> if (flashOn && this@LampLightActivity.camera != null) {
                    val camera = this@LampLightActivity.camera!!
                    val parameters: Camera.Parameters = camera.getParameters()
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    this@LampLightActivity.camera!!.setParameters(parameters)
                    this@LampLightActivity.camera!!.stopPreview()
                    flashOn = false
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // While the torch is on, a tap queues 1013 and shows the off image; otherwise it
            // queues 1012, which relies on camera still being open.
            R.id.btn_image -> if (flashOn) {
                handler.sendEmptyMessage(1013)
                binding.imageView.setImageResource(R.drawable.light_off)
            } else {
                handler.sendEmptyMessage(1012)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the one passed in onPreInit, and only the first result is checked
        // because only CAMERA was requested.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handler.sendEmptyMessage(1011)
            handler.sendEmptyMessage(1012)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onStop has already released the camera and nulled it, this check is false, so
        // release is never called twice.
        if (camera != null) {
            camera!!.release()
            camera = null
        }
        sendBroadcast(Intent("android.appwidget.action.APPWIDGET_UPDATE"))
    }

    override fun onPause() {
        super.onPause()
        // Each onResume creates and acquires a new lock, so this releases the one acquired by the
        // last resume.
        if (wakeLock != null)
            wakeLock!!.release()
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onResume() {
        super.onResume()
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on and bright while held, and ON_AFTER_RELEASE
        // makes release reset the user-activity timer so the screen stays on a little longer.
        wakeLock = powerManager.newWakeLock(PowerManager.ON_AFTER_RELEASE or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "test")
        wakeLock?.acquire()
    }

    override fun onStop() {
        super.onStop()
        if (camera != null) {
            camera!!.release()
            camera = null
        }
        // Leaving the screen ends the activity, so the next visit starts again from onPreInit with
        // a fresh permission check and camera open.
        this.finish()
    }

    companion object
}
