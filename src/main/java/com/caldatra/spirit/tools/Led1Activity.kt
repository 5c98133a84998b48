/*
 * Shows a full-screen scrolling marquee whose look comes entirely from intent extras: the text
 * from "nr", text and background colors from "wzys" and "bjys", and size and speed from "dx" and
 * "sd", with defaults of 120 and 12 when those are missing. The two color extras are parsed with
 * Color.parseColor, so they must be color strings it accepts, such as "#FF0000". The status bar is
 * made transparent before the marquee is set up.
 */
package com.caldatra.spirit.tools

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLed1Binding

class Led1Activity : BaseVBNoSensorActivity<ActivityLed1Binding>(R.layout.activity_led1) {

    override fun onBeforeSetup() {
        setupStatusBar()
        mBinding.marqueeView.setContent(intent.getStringExtra("nr"))
        mBinding.marqueeView.setTextColor(Color.parseColor(intent.getStringExtra("wzys")))
        mBinding.marqueeView.setTextSize(intent.getIntExtra("dx", 120))
        mBinding.marqueeView.setTextSpeed(intent.getIntExtra("sd", 12))
        mBinding.marqueeView.setBackgroundColor(Color.parseColor(intent.getStringExtra("bjys")))
        initBackButton()
        initFavoriteButton()
    }

    /**
     * Clears the translucent flag, lets the window draw the bar background, sets it transparent,
     * then lays content out under the status bar with dark status icons.
     */
    override fun setupStatusBar() {

        val window: Window = this.getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        getWindow().decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
