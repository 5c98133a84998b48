/*
 * Helpers for the voice-changer screen: building a timestamped output file path under a fixed
 * folder in external storage, launching suspend work on the IO dispatcher, and showing short
 * toasts. The Fragment variants forward to requireContext(), so they throw if the fragment is not
 * attached.
 */
package com.caldatra.spirit.sensor.changesound

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.caldatra.base.utils.FileUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Context.createAudioFile(type: Int): String {
    // Type 1 gives .wav, 2 gives .pcm, and any other value, including 0, falls back to .amr.
    val format = when(type) {
        1 -> ".wav"
        2 -> ".pcm"
        else -> ".amr"
    }
    val spilSoundPath = FileUtil.getDirName(this) + "/魔法变声器"
    if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + spilSoundPath)) {
        FileUtil.makeDir(FileUtil.getExternalStorageDir() + spilSoundPath)
    }
    val file = File(FileUtil.getExternalStorageDir() + spilSoundPath)
    if (!file.exists()) {
        file.mkdirs()
    }
    // The name is the current time in milliseconds plus the extension, so two calls with the same
    // type in the same millisecond return the same path.
    val spilSoundFile = File(file, "${System.currentTimeMillis()}${format}")
    if (!spilSoundFile.exists()) {
        file.createNewFile()
    }
    return spilSoundFile.absolutePath
}
fun Fragment.createAudioFileFromFragment(type: Int): String {
    return requireContext().createAudioFile(type)
}

fun CoroutineScope.launchIO(block: suspend () -> Unit): Job {
    return launch(Dispatchers.IO) {
        block()
    }
}

/** 扩展函数：Context 显示 Toast */
fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/** 扩展函数：Fragment 显示 Toast */
fun Fragment.showFragmentToast(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
