/*
 * The root view's background walks the colors array by index, starting at red; the click listener
 * moves index on and closes the activity once it passes the end. Keeping the screen on stops it
 * from dimming during the check.
 */
package com.caldatra.spirit.tools

import android.graphics.Color
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityScreenBinding

/**
 * Screen check: the whole screen in one colour at a time, to find dead or stuck pixels and uneven
 * light; a tap shows the next colour, and a tap on the last ends the check.
 */
@Route(path = "/spirit/ScreenActivity")
class ScreenActivity : BaseVBActivity<ActivityScreenBinding>(R.layout.activity_screen) {

    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK)
    private var index = 0

    override fun onPreInit() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.root.setBackgroundColor(colors[index])
        binding.root.setOnClickListener {
            index++
            if (index >= colors.size) {
                finish()
            } else {
                binding.root.setBackgroundColor(colors[index])
            }
        }
        ToastUitls.showShortToast(this, "点击屏幕切换颜色")
    }
}
