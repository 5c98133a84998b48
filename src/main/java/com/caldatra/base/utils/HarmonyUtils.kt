/*
 * Returns a HarmonyOS build display string, or "-1", after gating on the manufacturer name and two
 * reflective probes. Every probe swallows its exceptions, so the caller always receives a string.
 */
package com.caldatra.base.utils

import android.os.Build
import java.util.Locale

class HarmonyUtils {
    companion object {
        private fun getPhoneBrand(): String {
            val manufacturer = Build.MANUFACTURER
            return if (manufacturer.isNotEmpty()) {
                // The manufacturer is lowercased with the default locale; an empty manufacturer
                // becomes "unknown".
                manufacturer.lowercase(locale = Locale.getDefault())
            } else {
                "unknown"
            }
        }
        private fun isHarmonyOs(): Boolean {
            try {
                val buildExClass: Class<*> = Class.forName("com.huawei.system.BuildEx")
                // Calls getOsBrand reflectively; a missing class or method, or any Throwable, ends
                // in false, and the brand must equal harmony ignoring case.
                val osBrand: Any? = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                if (osBrand == null) {
                    return false
                }
                return "harmony".equals(osBrand.toString(), ignoreCase = true)
            } catch (e: Throwable) {
            }
            return false
        }



        private fun isHarmonyOsCheck(): Boolean {
            return try {
                // Only whether this class loads matters; a loading failure means not HarmonyOS.
                Class.forName("ohos.utils.system.SystemCapability")
                true
            } catch (e: Exception) {
                false
            }
        }

        private fun isHuaWei(): Boolean {
            val brand = getPhoneBrand()
            // Substring checks, so any manufacturer string containing one of these fragments
            // passes.
            return brand.contains("HUAWEI")
                    || brand.contains("OCE")
                    || brand.contains("huawei")
                    || brand.contains("honor");
        }

        /**
         * 获取鸿蒙系统版本号
         * 非鸿蒙设备或获取失败时返回 -1
         */
        fun getHarmonyOsVersion(): String {
            //华为设备中的鸿蒙系统，才获取一些鸿蒙的特性
            if (isHuaWei()) {
                //判断是否是鸿蒙
                if (isHarmonyOs() && isHarmonyOsCheck()) {
                    var ver = "-1"
                    try {
                        val clazz = Class.forName("android.os.SystemProperties")
                        val method = clazz.getMethod("get", String::class.java)
                        // Reads ro.huawei.build.display.id through SystemProperties.get; any
                        // exception, including a failed cast, leaves ver at "-1".
                        ver = method.invoke(clazz, "ro.huawei.build.display.id") as String
                    } catch (ignored: Exception) {

                    }
                    return ver
                }
            }
            return "-1"
        }
    }
}
