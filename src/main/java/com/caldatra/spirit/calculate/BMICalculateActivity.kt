/*
 * Collects sex, age, height and weight for a BMI calculation, checks them, and opens
 * BMIResultActivity with height and weight as Double extras. Tapping either sex layout toggles
 * isFemale and swaps the highlight, while height and weight fields pass each keystroke through
 * RegexInputFilter against inputPattern.
 */
package com.caldatra.spirit.calculate

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBmiCalculateBinding

@Route(path = "/spirit/BMICalculateActivity")
class BMICalculateActivity : BaseVBActivity<ActivityBmiCalculateBinding>(R.layout.activity_bmi_calculate),
    View.OnClickListener {

    private var isFemale = false
    /**
     * One to three digits without a leading zero, then optionally a point and up to two decimals:
     * "175", "62.5" and "62." match, "0.5" and "1000" do not.
     */
    val inputPattern = "[1-9][0-9]{0,2}(\\.[0-9]{0,2}){0,1}".toRegex()

    override fun onPreInit() {
        setTransparentStatusBar()

        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        binding.sexLayout1.setOnClickListener(this)
        binding.sexLayout2.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)

        binding.heightInput.filters = arrayOf(RegexInputFilter())
        binding.weightInput.filters = arrayOf(RegexInputFilter())
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ll_sex_1 -> {
                // Runs only when the selection actually changes, restyling both layouts so exactly
                // one looks selected.
                if (isFemale) {
                    binding.sexLabel.text = "性别(男)"
                    binding.sexLayout1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFD9EBFF"))
                    binding.sexImage1.setImageResource(R.drawable.man_1)
                    binding.sexLayout2.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
                    binding.sexImage2.setImageResource(R.drawable.woman_0)
                    isFemale = false
                }
            }
            R.id.ll_sex_2 -> {
                if (!isFemale) {
                    binding.sexLabel.text = "性别(女)"
                    binding.sexLayout1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
                    binding.sexImage1.setImageResource(R.drawable.man_0)
                    binding.sexLayout2.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFEE0E0"))
                    binding.sexImage2.setImageResource(R.drawable.woman_1)
                    isFemale = true
                }
            }
            R.id.btn_calculate -> {
                val ageStr = binding.ageInput.text.toString()
                val heightStr = binding.heightInput.text.toString()
                val weightStr = binding.weightInput.text.toString()

                // Blank fields stop here, before any text is parsed.
                if (ageStr == "" || heightStr == "" ||  weightStr == "") {
                    Toast.makeText(this, "请填写完整的参数", Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                // Ages under 14 stop with a message. Only height and weight go into the extras;
                // age and isFemale are not passed on.
                if (ageStr.toInt() < 14) {
                    Toast.makeText(this, "14周岁以下暂不提供BMI计算服务", Toast.LENGTH_SHORT).show()
                    return@onClick
                }

                val intent = Intent()
                val data = Bundle()
                intent.setClass(this, BMIResultActivity::class.java)
                data.putDouble("height", heightStr.toDouble())
                data.putDouble("weight", weightStr.toDouble())
                intent.putExtras(data)
                startActivity(intent)
            }
        }
    }

    // Rejects input unless the existing text followed by the new text matches inputPattern
    inner class RegexInputFilter : InputFilter {
        /**
         * The candidate is built by appending source to dest, whatever dstart and dend say.
         * Returning "" drops the insertion and returning source keeps it: "12" plus "3" gives
         * "123", kept, while "123" plus "4" gives "1234", dropped.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            val input = "$dest$source"
            return if (!input.matches(inputPattern)) "" else source
        }
    }
}
