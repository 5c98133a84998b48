/*
 * Shows the same splash as SplashActivity, adding the current GMT+08 date-time with its lunar text
 * from DateStemBranchUtils and switching to fullscreen. The image runs a 500 ms fade-in whose
 * listener starts a 2000 ms scale-in, and the scale-in's end starts MainActivity with an explicit
 * intent. Token verification runs synchronously in onPreInit; only a 76-character token posts
 * jumpRunnable, which after 3000 ms runs checkFirstGuide to store the status bar height and the
 * first-run flag without navigating. A tap on the splash layout calls jumpToMain, which cancels
 * that pending runnable and opens MainActivity at once.
 */
package com.caldatra.assistant.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.base.AppPackageHelper
import app.base.FeatureFlags
import com.caldatra.assistant.MainActivity
import com.caldatra.R
import com.caldatra.assistant.utils.ToolUtils
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ManifestUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.SharePreUtils
import com.caldatra.base.utils.calender.DateStemBranchUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.ActivitySplashBinding
import com.caldatra.verify.VerifyUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SplashActivityNormal : BaseVBActivity<ActivitySplashBinding>(R.layout.activity_splash),
    View.OnClickListener {

    companion object {
        val TAG: String = SplashActivityNormal::class.java.simpleName
    }

    private var preferences: SharedPreferences? = null
    private var verifyCode: String? = null
    private var scaleInAnimation: Animation? = null
    private var fadeInAnimation: Animation? = null
    /**
     * Its listener below has empty callbacks.
     */
    private var fadeOutAnimation: Animation? = null
    private var isFirstRun = true

    //版本号
    private var versionKey: String = ""

    private val requestCode = 1111

    private val verifyUtil = VerifyUtil()
    private val handler = Handler()
    /**
     * Runs checkFirstGuide only; navigation itself comes from the animation chain or a tap.
     */
    private val jumpRunnable = Runnable {
        checkFirstGuide()
    }

    override fun onPreInit() {
        startAnimations()
        setupAnimationListeners()
        // The list is left as is when SensorUtils already has entries.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.setList()
        }
        binding.rootLayout.setOnClickListener(this)

        binding.skipBtn.setOnClickListener(this)

        binding.splashImage.setOnClickListener(this)

        // A stored channel wins; the manifest placeholder only fills an empty one.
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

        if (SharePojieUtils.getInstance().channel.isNotEmpty()) {

            binding.channelTv.text = SharePojieUtils.getInstance().channel
        }

        // Looked up by id from the bound layout, so they are the views set as content below.
        val timeSolarTv: TextView = findViewById(R.id.date_solar_tv)
        val timeTv: TextView = findViewById(R.id.date_tv)

        try {
            // The fixed GMT+08 zone makes the shown time independent of the device zone, so 00:30
            // UTC is shown as 08:30.
            val bjDate: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            bjDate.timeZone = TimeZone.getTimeZone("GMT+08")
            val currentDate: String = bjDate.format(Date(System.currentTimeMillis()))
            timeSolarTv.text = "" + currentDate

            val solar: String = currentDate
            // The lunar text is computed from the formatted string, so its input follows the
            // yyyy-MM-dd HH:mm:ss pattern.
            val stemBranch = DateStemBranchUtils.SimpleCalStemBranch(solar)
            timeTv.text = stemBranch.lunar
        } catch (e: Exception) {
            // On any exception the date_tv falls back to device-zone time, while date_solar_tv
            // keeps any text already set.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            timeTv.text = dateFormat.format(Date())
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // This sets the bound hierarchy as the content view, so views taken from the binding or
        // found above stay the ones on screen.
        setContentView(binding.root)

        LogUtils.d(
            TAG,
            "MainActivity time robinS  " + System.currentTimeMillis()
        )
        loadFirstRunState()

        // Debug builds store the run state at once, with no token and no delay.
        if (FeatureFlags.DEBUG) {
            checkFirstGuide()
        } else {
            // The token is computed synchronously during onPreInit, before the animations finish.
            verifyCode =
                verifyUtil.getTokenFromC(
                    this,
                    AppPackageHelper.getDeviceId(this),
                    AppPackageHelper.getAppKey(this),
                    AppPackageHelper.getSignatureSha1(this)
                )
            LogUtils.d(TAG, "SplashActivity version ${verifyCode?.length}")

            // Only a token of the expected length lets the app continue
            if (verifyCode != null && (verifyCode!!.length == 76)) {
                // With a null token or any other length nothing is posted, so the status bar
                // height and first-run flag are not stored on this launch.
                handler.postDelayed(jumpRunnable, 3000)
            }
        }

        LogUtils.d(TAG, "SplashActivity version" + Build.VERSION.RELEASE)
        LogUtils.d(TAG, "SplashActivity model" + Build.MODEL)
    }

    private fun jumpToMain() {
        // A tap before the 3000 ms delay cancels checkFirstGuide, so that launch records no run
        // state.
        handler.removeCallbacks(jumpRunnable)
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("VerifyCode", verifyCode)
        startActivity(intent)
        finish()
    }


    private fun loadFirstRunState() {
        preferences = getSharedPreferences("qft_pay_first_config", Context.MODE_PRIVATE)
        versionKey = "app_version_" + AppPackageHelper.getVersionName(this)
        // A missing key reads as true; the elvis branch gives false only if preferences were null.
        isFirstRun = preferences?.getBoolean(versionKey, true) ?: false
    }

    private fun startAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_in)
        fadeInAnimation?.setDuration(500)

        scaleInAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_in_scale)
        // Fade-in 500 ms plus scale-in 2000 ms means the animation chain navigates after about
        // 2500 ms, sooner than the 3000 ms delay on jumpRunnable.
        scaleInAnimation?.setDuration(2000)

        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_out)
        fadeOutAnimation?.setDuration(500)

        // Only the fade-in starts here; its listener starts the scale-in.
        binding.splashImage.startAnimation(fadeInAnimation)
    }

    private fun markVersionLaunched() {
        val editor = preferences?.edit()
        editor?.putBoolean(versionKey, false)
        // commit writes synchronously, so the flag is saved before navigation.
        editor?.commit()
    }

    private fun checkFirstGuide() {
        SharePreUtils.setSharePreferencee(
            this,
            SharePreUtils.statusBarHeight,
            SharePreUtils.Key.statusHeight,
            AppPackageHelper.getStatusBarHeight(this)
        )
        // The flag is cleared only on the first run of this version while the guide feature is
        // enabled.
        if (FeatureFlags.FIRST_GUIDE && isFirstRun) {
            markVersionLaunched()
        } else {
            LogUtils.d(TAG, "SplashActivity startConfig")
        }
    }

    private fun setupAnimationListeners() {
        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.splashImage.startAnimation(scaleInAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        scaleInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Sends the same extra as jumpToMain, but leaves jumpRunnable in place on the
                // handler.
                val intent = Intent()
                intent.setClass(this@SplashActivityNormal, MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("VerifyCode", verifyCode)
                startActivity(intent)
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Any id other than these two is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.splash_layout -> jumpToMain()

            R.id.skip_btn -> skip()
        }
    }

    private fun skip() {
    }
}
