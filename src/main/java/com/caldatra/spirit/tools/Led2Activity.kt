/*
 * Shows a full-screen text display whose text, text color, text size and background color all come
 * from the launching Intent's extras, under a transparent status bar with dark icons.
 */
package com.caldatra.spirit.tools

import android.graphics.Color
import android.view.WindowManager
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLed2Binding

class Led2Activity :
    BaseVBNoSensorActivity<ActivityLed2Binding>(R.layout.activity_led2) {
    override fun onBeforeSetup() {
        setupStatusBar()
        mBinding.textView.text = intent.getStringExtra("nr")
        // The wzys and bjys extras must be color strings that Color.parseColor accepts, such as
        // #FF0000; any other value makes it throw.
        mBinding.textView.setTextColor(Color.parseColor(intent.getStringExtra("wzys")))
        // Without a dx extra the size is 120, and TextView.setTextSize(float) reads it as sp.
        mBinding.textView.textSize = intent.getIntExtra("dx", 120).toFloat()
        mBinding.textView.setBackgroundColor(Color.parseColor(intent.getStringExtra("bjys")))
        initBackButton()
    }

    override fun setupStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //清除透明状态窗口标志
        // 设置状态栏颜色为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // 布局延伸到状态栏，状态栏使用深色图标
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
