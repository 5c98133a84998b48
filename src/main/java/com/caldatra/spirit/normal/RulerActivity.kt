/*
 * Shows an on-screen ruler sized to the physical display. updateSizeInfo turns the real pixel size
 * into centimetres using the display dpi and the calibration factor from AppConfigUtils, then
 * configures rulerView and the hint text. The settings button opens a single reused RulerDialog;
 * confirming stores number / 10 as the new factor and reruns updateSizeInfo before relayout and
 * redraw. onDestroy dismisses the dialog.
 */
package com.caldatra.spirit.normal

import android.graphics.Point
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.AppConfigUtils
import com.caldatra.base.widget.listener.OnRulerDialogListener
import com.caldatra.base.widget.view.RulerDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRulerLayoutBinding
import java.text.DecimalFormat

@Route(path = "/spirit/RulerActivity")
open class RulerActivity : BaseVBActivity<ActivityRulerLayoutBinding>(R.layout.activity_ruler_layout) {
    var rulerDialog: RulerDialog? = null

    override fun onPreInit() {
        setupBackButton()
        updateSizeInfo()
        setupFavoriteButton()
        binding.settingButton.setOnClickListener { onRulerClick(this, it) }
    }

    fun updateSizeInfo() {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        val dm = resources.displayMetrics
        // Pixels over dots per inch give inches, then divided by the stored factor; e.g. 1080 px
        // at 400 xdpi with factor 1.0 gives 2.7 inches.
        val x = (point.x / dm.xdpi).toDouble() / AppConfigUtils.getInstance().rulerConfig
        val y = (point.y / dm.ydpi).toDouble() / AppConfigUtils.getInstance().rulerConfig
        // inches to centimetres
        val widthValue = x * 2.54
        val heightValue = y * 2.54
        // Sizes go in as millimetres: 2.7 inches is 6.858 cm, so setSize receives 69 after
        // rounding; text size and line length scale with xdpi / 160.
        binding.rulerView
            .setSize((widthValue * 10.0).formatToInt(), (10.0 * heightValue).formatToInt())
            .setTextSize(12f * dm.xdpi / 160)
            .setLineLength((10f * dm.xdpi / 160).toInt())
            .build()
        // Two fixed decimals; with this pattern a value under 1 prints without a leading zero,
        // such as .50.
        val decimalFormat = DecimalFormat("###.00")
        binding.rulerTextHint.text = "屏幕信息宽：${decimalFormat.format(widthValue)} CM高：${decimalFormat.format(heightValue)} CM"
    }

    /**
     * DecimalFormat("0") rounds half-even to a whole number, so 68.58 becomes 69 and 2.5 becomes
     * 2.
     */
    fun Double.formatToInt(): Int {
        val out = DecimalFormat("0").format(this)
        return out.toInt()
    }

    override fun onDestroy() {
        rulerDialog?.dismiss()
        super.onDestroy()
    }

    private companion object {
        private fun RulerActivity.onRulerClick(activity: RulerActivity, view: View) {
            // Created once and kept; only the listener is replaced on each click.
            if (rulerDialog == null) {
                rulerDialog = RulerDialog(activity, "确定", "取消")
            }
            rulerDialog?.setCommonDialogListener(object : OnRulerDialogListener {
                override fun selectCancel() {
                }

                override fun selectSure(number: Float) {
                    // The picked value is divided by 10 before storing, so updateSizeInfo divides
                    // inches by a tenth of it.
                    AppConfigUtils.getInstance().setRulerConfig(number / 10)
                    updateSizeInfo()
                    binding.rulerView.requestLayout()
                    binding.rulerView.invalidate()
                }
            })
            rulerDialog?.show()
        }
    }
}
