/*
 * Shows the body-mass result for a height in centimetres and a weight in kilograms, both read from
 * the launching intent's extras. All the work happens once in onPreInit: it shows the height,
 * computes BMI to two decimals, picks one of four images by BMI band, and shows the weight range
 * that keeps BMI between 18.5 and 24 at that height.
 */
package com.caldatra.spirit.calculate

import android.view.View
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBmiResultBinding
import java.math.BigDecimal

class BMIResultActivity : BaseVBActivity<ActivityBmiResultBinding>(R.layout.activity_bmi_result), View.OnClickListener {

    private var weight = 0.0
    private var height = 0.0
    private var bmi = 0.0
    private var minWeight = 0.0
    private var maxWeight = 0.0

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()

        val bundle = intent.extras
        bundle?.let {
            height = it.getDouble("height")
            weight = it.getDouble("weight")
        }

        binding.resultValue.text = String.format("%.2fcm", height)

        val heightInMeters = height / 100
        // Weight is divided by the height in metres squared and rounded half-up to two places, so
        // 170 cm and 65 kg give 65 / 2.89 = 22.49. A height of 0 makes divide throw
        // ArithmeticException, and Bundle.getDouble also returns 0 for a missing key.
        bmi = BigDecimal(weight).divide(
            BigDecimal(heightInMeters).multiply(BigDecimal(heightInMeters)),
            2,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()

        binding.resultTitle.text = bmi.toString()

        // The bands are below 18.5, 18.5 to 24 inclusive, above 24 up to 28, and above 28. Because
        // BMI is rounded to two decimals, 24.01 already falls in the third band.
        when {
            bmi < 18.5 -> binding.resultImage.setImageResource(R.drawable.bmi_0)
            bmi in 18.5..24.0 -> binding.resultImage.setImageResource(R.drawable.bmi_1)
            bmi > 24 && bmi <= 28 -> binding.resultImage.setImageResource(R.drawable.bmi_2)
            else -> binding.resultImage.setImageResource(R.drawable.bmi_3)
        }

        // Normal weight range for this height (BMI 18.5 to 24)
        minWeight = BigDecimal(18.5)
            .multiply(BigDecimal(heightInMeters).multiply(BigDecimal(heightInMeters)))
            .toDouble()
        maxWeight = BigDecimal(24.0)
            .multiply(BigDecimal(heightInMeters).multiply(BigDecimal(heightInMeters)))
            .toDouble()

        binding.resultDescription.text = String.format("%.2f ~ %.2fkg", minWeight, maxWeight)
    }

    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }
}
