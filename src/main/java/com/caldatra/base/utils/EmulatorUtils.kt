/*
 * Reports whether the app seems to run on an emulator, using two separate checks in a stateless
 * companion object. checkEmulator combines Build markers, the network operator name and whether a
 * dial intent resolves. isEmulator uses getCpuInfo's joined ABI list and flags a device that lists
 * both x86 and ARM ABIs.
 */
package com.caldatra.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

class EmulatorUtils {
    companion object {
        fun checkEmulator(context: Context): Boolean {
            val phoneNumber = "tel:123456"
            val intent = Intent()
            intent.setData(Uri.parse(phoneNumber))
            intent.setAction(Intent.ACTION_DIAL)
            // True when some installed activity can handle ACTION_DIAL for a tel: URI; a device
            // that cannot dial makes the check below return true.
            val listPhoneResolves: Boolean = intent.resolveActivity(context.getPackageManager()) != null
            //靠谱的几种判断方式，防止被刻意隐藏
            if (//判断指纹、型号、制造商等build默认信息中的模拟器特征
                (Build.FINGERPRINT.startsWith("generic")

                        || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
                        || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys") //判断型号包含 google_sdk
                        || Build.MODEL.contains("google_sdk") //模拟器
                        || Build.MODEL.contains("Emulator") //模拟器 x86
                        || Build.MODEL.contains("Android SDK built for x86") //手机制造商
                        || Build.MANUFACTURER.contains("Genymotion") //判断品牌和设备
                        || Build.BRAND.startsWith("generic")
                        && Build.DEVICE.startsWith("generic")
                        //判断产品名
                        || "google_sdk" == Build.PRODUCT
                        ) ||
                (//运营商名称
                        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                            .getNetworkOperatorName().lowercase(Locale.getDefault()) == "android"

                                // 无法处理拨号意图
                                || !listPhoneResolves)
            ) {
                // Reached when any Build marker matches, the lowercased operator name equals
                // android, or dialing is unresolvable; BRAND and DEVICE count only together, since
                // && binds before ||.
                return true
            }
            return false
        }

        fun getCpuInfo(): String? {
            val cupInfo = StringBuilder()
            val arms: Array<String> = Build.SUPPORTED_ABIS
            for (arm in arms) {
                // Each ABI is followed by a comma, so [x86_64, arm64-v8a] yields
                // "x86_64,arm64-v8a,"; the result is empty only for an empty array, never null.
                cupInfo.append(arm).append(',')
            }
            return cupInfo.toString()
        }


        fun isEmulator(): Boolean {
            val result: Boolean
            val cpuInfo: String? = getCpuInfo()
            if (cpuInfo != null && cpuInfo.isNotEmpty()) {
                // 同时支持x86与arm架构时判定为模拟器
                if ((cpuInfo.contains("x86_64") || cpuInfo.contains("x86"))
                    && (cpuInfo.contains("armeabi") || cpuInfo.contains("armeabi-v7a") || cpuInfo.contains("arm64-v8a"))
                ) {
                    // Substring matching: "x86" also matches inside "x86_64", so
                    // "x86_64,arm64-v8a," satisfies both halves and gives true, while an ARM-only
                    // list gives false.
                    result = true
                    return result
                }
            }
            result = false
            return result
        }


    }
}
