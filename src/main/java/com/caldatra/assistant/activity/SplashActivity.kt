/*
 * Shows a splash screen that plays one scale-in animation on the splash image and only then asks
 * VerifyUtil for a token built from the device id, app key and signature SHA-1. When that token is
 * exactly 76 characters long, jumpToMain records the status bar height, clears the per-version
 * first-run flag when the guide feature is on, and routes to "/app/MainActivity" through ARouter.
 * Before that, onPreInit fills empty channel values from manifest placeholders and loads the
 * first-run flag. A tap on the splash layout instead starts MainActivity with an explicit intent
 * and skips the token check.
 */
package com.caldatra.assistant.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.base.AppPackageHelper
import app.base.FeatureFlags
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.assistant.MainActivity
import com.caldatra.R
import com.caldatra.assistant.utils.ToolUtils
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ManifestUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.SharePreUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.ActivitySplashBinding
import com.caldatra.verify.VerifyUtil

class SplashActivity : BaseVBActivity<ActivitySplashBinding>(R.layout.activity_splash), View.OnClickListener {

    companion object {

        val TAG: String = SplashActivity::class.java.simpleName
    }

    private var preferences: SharedPreferences? = null

    /**
     * Stays null until the animation ends, or in debug builds where navigation happens first, and
     * is passed on as the "VerifyCode" extra by both navigation paths.
     */
    private var verifyCode: String? = null
    private var welcomeAnimation: Animation? = null
    /**
     * The default is replaced in loadFirstRunState, which onPreInit calls before any navigation.
     */
    private var isFirstRun = true

    //版本号
    private var versionKey: String = ""

    private val requestCode = 1111

    private val verifyUtil = VerifyUtil()
    /**
     * openMainActivity removes jumpRunnable from this handler so that a pending run cannot trigger
     * a second navigation.
     */
    private val handler = Handler()

    private val jumpRunnable = Runnable {
        jumpToMain()
    }

    override fun onPreInit() {
        startWelcomeAnimation()
        setupAnimListener()
        // ToolUtils.setList is skipped whenever SensorUtils' first list already holds entries.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.setList()
        }
        binding.rootLayout.setOnClickListener(this)

        binding.skipBtn.setOnClickListener(this)

        binding.splashImage.setOnClickListener(this)

        // The manifest placeholder is read only when no channel is stored yet, so a stored value
        // takes precedence over the manifest.
        if (SharePojieUtils.getInstance().channel.isEmpty()) {

            SharePojieUtils.getInstance()
                .setChannel(
                    ManifestUtils.getApplicationPlaceholders(
                        this,
                        SharePojieUtils.channel
                    )
                )
        }

        if (SharePojieUtils.getInstance().channelUrl.isEmpty()) {

            SharePojieUtils.getInstance()
                .setChannelUrl(
                    ManifestUtils.getApplicationPlaceholders(
                        this,
                        SharePojieUtils.channelUrl
                    )
                )
        }

        // The label keeps its layout text unless a non-empty channel was resolved above.
        if (SharePojieUtils.getInstance().channel.isNotEmpty()) {

            binding.channelTv.text = SharePojieUtils.getInstance().channel
        }


        LogUtils.d(
            TAG,
            "MainActivity time robinS  " + System.currentTimeMillis()
        )
        loadFirstRunState()
        // Debug builds navigate at once, before the animation ends, so verifyCode is still null in
        // the extra.
        if (FeatureFlags.DEBUG) {
            jumpToMain()
        }
        LogUtils.d(TAG, "SplashActivity version" + Build.VERSION.RELEASE)
        LogUtils.d(TAG, "SplashActivity model" + Build.MODEL)
    }


    private fun loadFirstRunState() {
        // Same preferences file as SplashActivityNormal, so both screens share the first-run
        // flags.
        preferences = getSharedPreferences("qft_pay_first_config", Context.MODE_PRIVATE)
        versionKey = "app_version_" + AppPackageHelper.getVersionName(this)
        // A version with no stored key reads as true; the elvis branch gives false only if
        // preferences were null.
        isFirstRun = preferences?.getBoolean(versionKey, true) ?: false
    }

    private fun openMainActivity() {
        handler.removeCallbacks(jumpRunnable)
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("VerifyCode", verifyCode)
        startActivity(intent)
        finish()
    }

    private fun markVersionLaunched() {
        val editor = preferences?.edit()
        editor?.putBoolean(versionKey, false)
        // commit writes synchronously, so the flag is on disk before this activity finishes.
        editor?.commit()
    }

    private fun setupAnimListener() {
        welcomeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The token is computed only after the 1500 ms animation, so the splash is always
                // shown at least that long.
                verifyCode =
                    verifyUtil.getTokenFromC(
                        this@SplashActivity,
                        AppPackageHelper.getDeviceId(this@SplashActivity),
                        AppPackageHelper.getAppKey(this@SplashActivity),
                        AppPackageHelper.getSignatureSha1(this@SplashActivity)
                    )
                LogUtils.d(TAG, "SplashActivity version " + verifyCode?.length)

                // Only a token of the expected length lets the app continue
                if (verifyCode != null && (verifyCode!!.length == 76)) {
                    jumpToMain()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun jumpToMain() {
        SharePreUtils.setSharePreferencee(
            this,
            SharePreUtils.statusBarHeight,
            SharePreUtils.Key.statusHeight,
            AppPackageHelper.getStatusBarHeight(this)
        )
        // The flag is written false only on the first pass of a version with the guide feature on;
        // later launches of that version take the else branch.
        if (FeatureFlags.FIRST_GUIDE && isFirstRun) {
            markVersionLaunched()
        } else {
            LogUtils.d(TAG, "SplashActivity startConfig")
        }

        // finish removes the splash from the back stack after routing.
        ARouter.getInstance().build("/app/MainActivity").withString("VerifyCode", verifyCode).navigation()
        finish()
    }

    private fun startWelcomeAnimation() {
        welcomeAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_in_scale)
        // This overrides the duration from the animation resource.
        welcomeAnimation?.setDuration(1500)
        binding.splashImage.startAnimation(welcomeAnimation)
    }

    /**
     * Clicks on views with any id other than these two do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.splash_layout ->
                openMainActivity()

            R.id.skip_btn ->
                skip()
        }
    }

    private fun skip() {
    }
}
