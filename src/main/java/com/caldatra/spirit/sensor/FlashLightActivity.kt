/*
 * Controls the camera torch through TorchUtils, either as a steady on/off toggle or as a blink
 * mode. The toggle flips the shared TorchUtils.IS_TORCH_ON flag, and onResume reads that flag back
 * to restore the button image. Turning the switch on opens a FrequencyDialog, and picking a
 * frequency starts a BlinkThread that loops while torchOn is true. Clearing the switch, dismissing
 * the dialog or destroying the screen sets torchOn to false, which ends the loop. Each mode
 * disables the other mode's control while it runs. If the device lacks the camera-flash feature,
 * both controls are hidden and the window is set to full brightness instead.
 */
package com.caldatra.spirit.sensor

import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import dialog.FrequencyDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.TorchUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFlashLightBinding

@Route(path = "/spirit/FlashLightActivity")
class FlashLightActivity : BaseVBActivity<ActivityFlashLightBinding>(R.layout.activity_flash_light) {
    private var dialog: FrequencyDialog? = null
    private var blinkThread: Thread? = null
    /**
     * Loop condition for BlinkThread; setting it to false makes the thread close the flash and
     * finish.
     */
    private var torchOn: Boolean = false
    private var hasFlash: Boolean = false

    override fun onPreInit() {
        setupTitle()
        setupFavoriteButton()
        if (TorchUtils.frontFlashLightId() == -1) {
            binding.contentLayout.visibility = View.INVISIBLE
            hasFlash = false
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            hasFlash = true
        }
        // The visibility of contentLayout above depends on TorchUtils, while this system-feature
        // check alone decides whether the controls get listeners.
        val isCameraFlashAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (!isCameraFlashAvailable) {
            Toast.makeText(this, "你的手机没有闪光灯!\n  启用屏幕手电模式!", Toast.LENGTH_SHORT).show()
            binding.imageButton.visibility = View.INVISIBLE
            binding.switchButton.visibility = View.INVISIBLE
            setMaxBrightness()
        } else {
            // The checkbox state is passed to both openFlash and closeFlash, so the same mode is
            // used to switch on and off.
            binding.imageButton.setOnClickListener {
                if (!TorchUtils.IS_TORCH_ON) {
                    TorchUtils.openFlash(this, binding.checkBox.isChecked)
                    binding.imageButton.setBackgroundResource(R.drawable.button_on)
                    // While the torch is held on, the blink switch is disabled so the two modes
                    // cannot run together.
                    binding.switchButton.isEnabled = false
                } else {
                    TorchUtils.closeFlash(binding.checkBox.isChecked)
                    binding.imageButton.setBackgroundResource(R.drawable.button_off)
                    binding.switchButton.isEnabled = true
                }
                // The flag is flipped after the branch, so the branch acts on the state from
                // before the tap.
                TorchUtils.IS_TORCH_ON = !TorchUtils.IS_TORCH_ON
            }
            binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dialog = FrequencyDialog(this)
                    // Unchecking the switch here fires the listener again with false, which also
                    // re-enables imageButton.
                    dialog?.setOnDismissAction {
                        dialog?.dismiss()
                        binding.switchButton.isChecked = false
                        torchOn = false
                    }
                    dialog?.setOnFrequencySelected {
                        torchOn = true
                        // Off-time in milliseconds falls 100 per step of the selected value; for
                        // example, 0 gives 900 and 4 gives 500.
                        blinkThread = BlinkThread(1000 - (it + 1) * 100)
                        blinkThread!!.start()
                        // The toggle is disabled for as long as blinking runs.
                        binding.imageButton.isEnabled = false
                        dialog?.dismiss()
                    }
                    dialog?.show()
                } else {
                    torchOn = false
                    binding.imageButton.isEnabled = true
                }
            }
        }
        setupBackButton()
    }

    private fun setMaxBrightness() {
        val lpa = window.attributes
        // A value of 1f sets full brightness for this window only.
        lpa.screenBrightness = 1f
        window.attributes = lpa
    }

    override fun onDestroy() {
        // Stops any running BlinkThread before teardown.
        torchOn = false
        super.onDestroy()
        // Broadcasts the standard app-widget update action after the activity is destroyed.
        sendBroadcast(Intent("android.appwidget.action.APPWIDGET_UPDATE"))
    }

    override fun onResume() {
        super.onResume()
        if (TorchUtils.IS_TORCH_ON) {
            binding.imageButton.setBackgroundResource(R.drawable.button_on)
        } else {
            binding.imageButton.setBackgroundResource(R.drawable.button_off)
        }
    }

    /**
     * Each cycle keeps the flash off for frequency milliseconds and then on for 30 ms, and checks
     * torchOn at the start of every cycle.
     */
    private inner class BlinkThread(val frequency: Int) : Thread() {

        override fun run() {
            try {
                while (torchOn) {
                    TorchUtils.closeFlash(binding.checkBox.isChecked)
                    SystemClock.sleep(frequency.toLong())
                    TorchUtils.openFlash(this@FlashLightActivity, binding.checkBox.isChecked)
                    SystemClock.sleep(30)
                }
                // Runs once the loop exits, so the flash ends off.
                TorchUtils.closeFlash(binding.checkBox.isChecked)
            } catch (e: Exception) {
                // The exception message is shown with a toast posted to the UI thread, because
                // Toast must run there.
                runOnUiThread {
                    Toast.makeText(this@FlashLightActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
