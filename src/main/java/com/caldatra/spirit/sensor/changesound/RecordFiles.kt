package com.caldatra.spirit.sensor.changesound

import android.content.Context
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A new scratch file in the app's cache folder for a recorder's raw capture: type 1 (the WAV
 * recorder) gives raw PCM, "<millis>.pcm"; any other type "<millis>.amr".
 */
fun createCacheFile(context: Context, type: Int): File {
    val format = if (type == 1) ".pcm" else ".amr"
    val dir = File(context.cacheDir, "record")
    // The result is ignored; the folder may already exist.
    dir.mkdirs()
    return File(dir, "${System.currentTimeMillis()}$format")
}

/** Runs the block in a scope of its own on the given dispatcher (IO by default). */
fun launchOnDispatcher(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job {
    // Each call makes a new scope, so the job is tied to no screen; only the returned Job can
    // cancel it.
    return CoroutineScope(context).launch(block = block)
}
