package com.caldatra.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * The process check: what every failed environment or signature check runs. It stops the app's
 * processes.
 */
class SystemUtils {
    companion object {
        fun checkAppProcess(context: Context) {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Other processes of this app (":remote" services) go first; this one last.
            manager.runningAppProcesses?.forEach {
                // Same uid with another pid means another process of this app.
                if (it.uid == Process.myUid() && it.pid != Process.myPid()) {
                    Process.killProcess(it.pid)
                }
            }
            // Nothing after this line runs.
            Process.killProcess(Process.myPid())
        }
    }
}
