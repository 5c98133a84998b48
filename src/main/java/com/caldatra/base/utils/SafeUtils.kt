/*
 * Reports a hook framework by trying three checks in order and returning true at the first hit:
 * class lookup, then installed-package lookup, then the live call stack. The name lists are fixed,
 * so isHook keeps no state between calls.
 */
package com.caldatra.base.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Anti-tamper check: a hook framework (Xposed, Substrate) loaded in the process, installed on the
 * device, or standing in the call stack.
 */
class SafeUtils {
    companion object {
        private val hookClasses = listOf(
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers",
            "com.saurik.substrate.MS"
        )
        private val hookPackages = listOf(
            "de.robv.android.xposed.installer",
            "org.meowcat.edxposed.manager",
            "org.lsposed.manager",
            "com.saurik.substrate"
        )

        fun isHook(context: Context): Boolean {
            for (name in hookClasses) {
                try {
                    // Passing false for initialize only resolves the class, so a hit runs none of
                    // its static code.
                    Class.forName(name, false, context.classLoader)
                    return true
                } catch (ignored: ClassNotFoundException) {
                }
            }
            for (name in hookPackages) {
                try {
                    context.packageManager.getPackageInfo(name, 0)
                    return true
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
            }
            // A new Throwable records the stack of this very call; this check is reached only when
            // neither lookup matched.
            return Throwable().stackTrace.any {
                it.className.startsWith("de.robv.android.xposed") || it.className.startsWith("com.saurik.substrate")
            }
        }
    }
}
