/*
 * Receives the result of FmodSound.saveSoundAsync for FmodSoundActivity and posts either the error
 * or the output path to the activity's saveText on the UI thread. On success it then plays the
 * saved file.
 */
package com.caldatra.spirit.sensor.changesound

import android.util.Log
import com.demon.fmodsound.FmodSound

class SaveSoundListener(
    private val activity: FmodSoundActivity
) : FmodSound.ISaveSoundListener {

    override fun onError(err: String?) {
        Log.e(activity.logTag, "onError: $err")
        activity.runOnUiThread {
            activity.binding.saveText.text = "变声失败:$err"
        }
    }

    override fun onFinish(srcFile: String, outFile: String, time: Int) {
        activity.runOnUiThread {
            activity.binding.saveText.text = "变声输出文件路径:$outFile"
        }
        FmodSound.playSound(outFile)
    }
}
