/*
 * Shows a second ruler with rulerView set to unit type 1 and calibrated through AppConfig2Utils
 * rather than AppConfigUtils. The settings button lazily creates one Ruler2Dialog and reuses it;
 * confirming stores number / 10 and asks rulerView to lay out and redraw, with no size
 * recalculation here.
 */
package com.caldatra.spirit.normal

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.AppConfig2Utils
import com.caldatra.base.widget.listener.OnRulerDialogListener
import com.caldatra.base.widget.view.Ruler2Dialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRulerSecondBinding

@Route(path = "/spirit/RulerSecondActivity")
class RulerSecondActivity : BaseVBActivity<ActivityRulerSecondBinding>(R.layout.activity_ruler_second) {

    override fun onPreInit() {
        binding.rulerView.setUnitType(1)
        setupBackButton()
        setupFavoriteButton()
        binding.settingButton.setOnClickListener { onRulerClick(this, it) }
    }

    /**
     * Kept for reuse across clicks and dismissed in onDestroy so it is not left showing when the
     * activity ends.
     */
    var rulerDialog: Ruler2Dialog? = null

    override fun onDestroy() {
        rulerDialog?.dismiss()
        super.onDestroy()
    }

    private companion object {

        fun RulerSecondActivity.onRulerClick(activity: RulerSecondActivity, view: View) {
            if (rulerDialog == null) {
                rulerDialog = Ruler2Dialog(activity, "确定", "取消")
            }
            rulerDialog?.setCommonDialogListener(object : OnRulerDialogListener {
                override fun selectCancel() {
                }

                override fun selectSure(number: Float) {
                    // Only the stored value changes here; the relayout and redraw that follow are
                    // the only steps that refresh rulerView.
                    AppConfig2Utils.getInstance().setRulerConfig(number / 10)
                    binding.rulerView.requestLayout()
                    binding.rulerView.invalidate()
                }
            })
            rulerDialog?.show()
        }


    }
}
