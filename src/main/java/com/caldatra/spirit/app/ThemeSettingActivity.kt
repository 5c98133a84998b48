/*
 * Lets the user pick an icon color and a background. All twelve clickable views share one handler
 * that maps the view id to a color name or a background index and saves it through
 * ShareThemeUtils. On start, the stored icon color is read and passed through applyIconColor,
 * which saves it again and resumes the themed views. Ids with no matching case do nothing.
 */
package com.caldatra.spirit.app

import android.view.View
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPlaySettingBinding

class ThemeSettingActivity : BaseVBActivity<ActivityPlaySettingBinding>(R.layout.activity_play_setting) {
    private val tag = this.javaClass.simpleName

    override fun onPreInit() {
        binding.blueIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.goldIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.redIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.whiteIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.greenIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.lightBlueIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.orangeIcon.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.brownBg.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.geryBg.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.graphiteBg.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.gery1Bg.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        binding.gery2Bg.setOnClickListener { v: View ->
            this.onViewClicked(v)
        }
        setupTitle()
        // Reapplies the saved color at startup, so the play icon, back button and title are
        // resumed once even before any click.
        val color = com.caldatra.base.utils.sp.ShareThemeUtils.getIconColor(this)
        applyIconColor(color)
        setupBackButton()
        binding.commonTitleLayout.title.visibility = View.VISIBLE
        // The header text comes from the activity's own title.
        binding.commonTitleLayout.title.text = title
    }

    /**
     * Saves the color first, then resumes the three views, so the resume calls run after the new
     * value is stored.
     */
    private fun applyIconColor(color: String) {
        com.caldatra.base.utils.sp.ShareThemeUtils.setIconColor(this, color)
        binding.playIcon.resume()
        binding.commonTitleLayout.backButton.resume()
        binding.commonTitleLayout.title.resume()
    }

    /**
     * The root is set to white whatever index is chosen; only the stored index differs.
     */
    private fun applyBackground(bg: Int) {
        binding.rootLayout.setBackgroundColor(this.resources.getColor(com.caldatra.base.R.color.white))
        com.caldatra.base.utils.sp.ShareThemeUtils.setBackground(this, bg)
    }

    /**
     * Color names are passed as plain strings. Background indexes go from brown 0 through gery 1,
     * graphite 2 and gery1 3 to gery2 4.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.blue_iv -> applyIconColor("blue")
            R.id.gold_iv -> applyIconColor("gold")
            R.id.red_iv -> applyIconColor("red")
            R.id.white_iv -> applyIconColor("white")

            R.id.green_iv -> applyIconColor("green")
            R.id.light_blue_iv -> applyIconColor("light_blue")
            R.id.orange_iv -> applyIconColor("orange")

            R.id.brown_bg -> applyBackground(0)
            R.id.gery_bg -> applyBackground(1)
            R.id.graphite_bg -> applyBackground(2)
            R.id.gery1_bg -> applyBackground(3)
            R.id.gery2_bg -> applyBackground(4)

        }
    }

}
