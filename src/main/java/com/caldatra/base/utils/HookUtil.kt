/*
 * Flags hooking when the current call stack holds a class outside the system and app package
 * prefixes.
 */
package com.caldatra.base.utils

import android.content.Context

class HookUtil {
    companion object {
        fun isHook(context: Context): Boolean {
            val env = listOf("com.android", "java.lang", "android", context.packageName)
            try {
                // Thrown and caught only to obtain the current stack trace.
                throw Exception("gg")
            } catch (e: Exception) {
                // 调用栈中出现不属于系统或本应用的类时，视为被hook
                for (stackTraceElement in e.stackTrace) {
                    // The first frame whose class name starts with none of the env prefixes
                    // returns true.
                    if (!env.map { stackTraceElement.className.startsWith(it) }.contains(true)) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
