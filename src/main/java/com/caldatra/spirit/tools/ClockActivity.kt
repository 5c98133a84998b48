/*
 * Full-screen clock that keeps the display on, shows the time in a TickerView and the date in a
 * text view, and swaps colours on a tap. A Timer task, scheduled in onBeforeSetup and cancelled in
 * onDestroy, formats the current time every second and posts both texts to the UI thread. Each tap
 * on the root layout flips flag and runs three 800 ms colour animations, in which the background
 * and the two texts move between black and white in opposite directions.
 */
package com.caldatra.spirit.tools

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityClockBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import com.robinhood.ticker.TickerUtils

@Route(path = "/spirit/ClockActivity")
class ClockActivity : BaseVBNoSensorActivity<ActivityClockBinding>(R.layout.activity_clock) {

    /**
     * False until the first tap, and each tap flips it; true means the last tap animated to a
     * white background with black text.
     */
    private var flag = false
    /**
     * The timer is created with the activity and cancelled when the activity is destroyed.
     */
    private val timer = Timer()

    override fun onBeforeSetup() {
        // The flag belongs to this window, so the screen stays on only while the clock is shown.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setupStatusBar()
        initFavoriteButton()
        initBackButton()

        mBinding.tickerView.setAnimationInterpolator(OvershootInterpolator())
        // With the digit list set, changed digits scroll through 0 to 9 and settle with the
        // overshoot interpolator.
        mBinding.tickerView.setCharacterLists(TickerUtils.provideNumberList())

        val task = object : TimerTask() {
            @SuppressLint("SimpleDateFormat")
            override fun run() {
                // A TimerTask runs on the Timer's own thread, so the view updates are posted to
                // the UI thread.
                this@ClockActivity.runOnUiThread {
                    // Fresh formatters are built on every tick, so no formatter is shared between
                    // threads.
                    mBinding.tickerView.text = SimpleDateFormat("HH:mm:ss").format(Date())
                    mBinding.contentText.text = SimpleDateFormat("yyyy年MM月dd日").format(Date())
                }
            }
        }
        // A delay of 0 fills the texts at once, then repeats every 1000 ms; at a fixed rate, late
        // runs are made up in a burst so ticks keep to the original schedule.
        timer.scheduleAtFixedRate(task, 0, 1000)

        mBinding.rootLayout.setOnClickListener { onThemeClicked(it) }
    }

    override fun onDestroy() {
        // After cancel no new tick is scheduled, so no more updates are posted once destruction
        // starts.
        timer.cancel()
        super.onDestroy()
    }

    private fun onThemeClicked(v : View){
        // flag true means the screen is light, so this branch animates back to a black background
        // with white text.
        if (flag) {
            flag = false
            val animator =
                ObjectAnimator.ofInt(
                    mBinding.rootLayout,
                    "BackgroundColor",
                    Color.WHITE,
                    Color.BLACK
                )
            animator.duration = 800
            // ObjectAnimator sets the named property through setBackgroundColor or setTextColor;
            // the ArgbEvaluator blends each colour channel, because plain int interpolation would
            // pass through unrelated colours midway.
            animator.setEvaluator(ArgbEvaluator())
            animator.repeatMode = ValueAnimator.RESTART
            animator.start()
            val animator1 =
                ObjectAnimator.ofInt(
                    mBinding.tickerView,
                    "TextColor",
                    Color.BLACK,
                    Color.WHITE
                )
            animator1.duration = 800
            animator1.setEvaluator(ArgbEvaluator())
            animator1.repeatMode = ValueAnimator.RESTART
            animator1.start()
            val animator2 =
                ObjectAnimator.ofInt(
                    mBinding.contentText,
                    "TextColor",
                    Color.BLACK,
                    Color.WHITE
                )
            animator2.duration = 800
            animator2.setEvaluator(ArgbEvaluator())
            animator2.repeatMode = ValueAnimator.RESTART
            animator2.start()
        } else {
            // The first tap lands here, since flag starts false: the background jumps to the black
            // start value and fades to white over 800 ms while both texts go from white to black.
            flag = true
            val animator =
                ObjectAnimator.ofInt(
                    mBinding.rootLayout,
                    "BackgroundColor",
                    Color.BLACK,
                    Color.WHITE
                )
            animator.duration = 800
            animator.setEvaluator(ArgbEvaluator())
            animator.repeatMode = ValueAnimator.RESTART
            animator.start()
            val animator1 =
                ObjectAnimator.ofInt(
                    mBinding.tickerView,
                    "TextColor",
                    Color.WHITE,
                    Color.BLACK
                )
            animator1.duration = 800
            animator1.setEvaluator(ArgbEvaluator())
            animator1.repeatMode = ValueAnimator.RESTART
            animator1.start()
            val animator2 =
                ObjectAnimator.ofInt(
                    mBinding.contentText,
                    "TextColor",
                    Color.WHITE,
                    Color.BLACK
                )
            animator2.duration = 800
            animator2.setEvaluator(ArgbEvaluator())
            animator2.repeatMode = ValueAnimator.RESTART
            animator2.start()
        }
    }

    /**
     * Called from onBeforeSetup; the transparent bar together with LAYOUT_FULLSCREEN lets the
     * clock background, including its animated colour, show behind the status bar.
     */
    override fun setupStatusBar() {
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        // 全屏布局，白色状态栏黑色字体
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
