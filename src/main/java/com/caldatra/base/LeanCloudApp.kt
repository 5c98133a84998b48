/*
 * Stores itself in the companion's app property on creation, then runs a series of checks, each of
 * which can call SystemUtils.checkAppProcess, applies ImageLoader defaults and runs one final
 * AppCheckUtils check. The app, instance and context properties all return that one stored object.
 */
package com.caldatra.base

import android.content.Context
import app.base.FeatureFlags
import app.image.ImageLoader
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SystemUtils
import org.litepal.LitePalApplication

open class LeanCloudApp : LitePalApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before any check runs, so instance and context work from then on; reading them
        // before onCreate throws UninitializedPropertyAccessException.
        app = this

        // The first pair of checks runs only when getHarmonyOsVersion returns exactly "-1", and
        // the emulator pair runs only when FeatureFlags.OFF is false.
        if (HarmonyUtils.getHarmonyOsVersion() == "-1") {
            if (!HookUtil.isHook(this)) {
                SystemUtils.checkAppProcess(this)
            }
            if (SafeUtils.isHook(this)) {
                SystemUtils.checkAppProcess(this)
            }
        }
        if (!FeatureFlags.OFF) {
            if (EmulatorUtils.checkEmulator(this)) {
                SystemUtils.checkAppProcess(this)
            }
            if (EmulatorUtils.isEmulator()) {
                SystemUtils.checkAppProcess(this)
            }
        }

        ImageLoader.applyDefaults()

        if (AppCheckUtils.getInstance().check == 1){
            SystemUtils.checkAppProcess(this)
        }
    }

    companion object {
        @JvmStatic
        lateinit var app: LeanCloudApp
        @JvmStatic
        val instance: LeanCloudApp
            get() {
                return app
            }
        val context: Context
            get() = app
    }
}
