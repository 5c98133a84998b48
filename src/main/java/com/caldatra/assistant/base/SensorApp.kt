/*
 * Sets up process-wide services when the app starts. attachBaseContext runs first: it applies the
 * locale to the base context, installs MultiDex and, outside debug builds, starts the Pgyer SDK.
 * onCreate then publishes the singleton instance and may switch on one-shot debug tools. It then
 * initializes ARouter, image loading and image folders, Getui push, Bugly crash reporting, and
 * AutoSize screen adaptation.
 */
package com.caldatra.assistant.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.StrictMode
import androidx.multidex.MultiDex
import app.base.FeatureFlags
import app.image.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.utils.LocalManageUtils
import com.caldatra.base.utils.ShareDebugUtils
import com.caldatra.base.utils.crop.FileUtils
import com.didichuxing.doraemonkit.DoraemonKit
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.pgyer.pgyersdk.PgyerSDKManager
import com.tencent.bugly.crashreport.CrashReport
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

class SensorApp : LeanCloudApp() {
    val activities: MutableList<Activity> = ArrayList()

    //初始化调试工具
    private fun initDebugTools(context: Context?) {
        // Debug tools start only when the stored flag equals 1. The flag is then reset to 0, so
        // StrictMode and DoraemonKit cover just this launch unless the flag is set again.
        if (ShareDebugUtils.getDebug(context) == 1) { //严苛模式
            StrictMode.enableDefaults()
            // Reads the lateinit instance, so this method must run after onCreate assigns it;
            // otherwise UninitializedPropertyAccessException is thrown.
            DoraemonKit.install(instance)
            ShareDebugUtils.setDebug(context, 0)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup because initDebugTools and most of the init calls below
        // pass instance rather than this.
        instance = this
        initDebugTools(instance)
        // ARouter only honours openLog and openDebug when they are called before ARouter.init.
        if (FeatureFlags.DEBUG) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        ARouter.init(instance)

        MultiDex.install(instance)
        ImageLoader.applyDefaults()
        FileUtils.initImageDir()
        FileUtils.initImageShot()

        //捷鸽推送
        GsConfig.setDebugEnable(FeatureFlags.DEBUG)
        GsConfig.setAppId("YOUR_GETUI_APP_ID")
        GsManager.getInstance().init(instance)

        // 在Application中初始化
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID",
            false
        )

        //屏幕适用
        AutoSize.initCompatMultiProcess(this)
        // Adaptation is not applied to Fragments, and font scale is left out of it. AdaptListener
        // is notified around each density change.
        AutoSizeConfig.getInstance().setCustomFragment(false) //是否应用到 Fragment
            .setExcludeFontScale(true) //是否排除字体大小的适配
            .setOnAdaptListener(AdaptListener())
    }

    override fun attachBaseContext(base: Context) {
        LocalManageUtils.setSystemCurrentLanguage(base)
        // The system language is recorded from the raw base context first. The context returned by
        // setLocale then becomes the app's base, so resources resolve in that locale.
        super.attachBaseContext(LocalManageUtils.setLocale(base))
        MultiDex.install(this)
        // Pgyer starts here, before onCreate, and only when FeatureFlags.DEBUG is false.
        if (!FeatureFlags.DEBUG) {
            startPgyerSdk(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    internal class AdaptListener : onAdaptListener {
        override fun onAdaptBefore(target: Any, activity: Activity) {
            //Density 更改之前调用
        }

        override fun onAdaptAfter(target: Any, activity: Activity) {
            //Density 更改之后调用
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws.
         */
        lateinit var instance: SensorApp

        val TAG = SensorApp::class.java.simpleName

        // 蒲公英 SDK 初始化
        private fun startPgyerSdk(application: Application) {
            PgyerSDKManager.Init()
                .setContext(application)
                .start()
        }
    }
}
