/*
 * Converts a typed temperature between Celsius, Fahrenheit, Kelvin, Rankine and Réaumur and shows
 * the input and result side by side. Keypad clicks edit the inputText string, and the spinners set
 * fromScale and toScale. After each change, convert() recomputes resultText and updateDisplay()
 * writes both strings to the views. Every conversion passes through Celsius, stored in result, so
 * each scale needs only one formula into Celsius and one out of it. Scale names double as the
 * when-branch keys, so they must match the companion arrays exactly.
 */
package com.caldatra.spirit.calculate

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.SimpleAdapter
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionTemperatureBinding
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * Registers this screen under an ARouter path, so other modules can open it by that string instead
 * of by class.
 */
@Route(path = "/spirit/TemperatureConversionActivity")
class TemperatureConversionActivity :
    BaseVBActivity<ActivityValueConversionTemperatureBinding>(R.layout.activity_value_conversion_temperature),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * 换算为摄氏度后的中间值
     */
    private var result: BigDecimal? = null
    /**
     * Collects the keypad buttons so that one loop can attach this activity as their click
     * listener.
     */
    private val buttons: MutableList<Button> = ArrayList()

    /**
     * from温标
     */
    private var fromScale: String = "摄氏度"

    /**
     * to温标
     */
    private var toScale: String = "华氏度"

    /**
     * 输入框显示的值
     */
    private var inputText: String = "0"

    /**
     * 输出框显示的值
     */
    private var resultText: String = "0"

    /**
     * 转换方法
     */
    private fun convert() {
        // 输入的值先换算为摄氏度，然后从摄氏度换算为目标温标
        // 输入框中的值
        val inputValue = BigDecimal(inputText)
        // 先转换为摄氏度
        when (fromScale) {
            "兰氏度" -> result = inputValue.multiply(BigDecimal(5)).divide(BigDecimal(9), 20, BigDecimal.ROUND_HALF_UP).subtract(BigDecimal("273.15"))
            "列氏度" -> result = inputValue.divide(BigDecimal("0.8"), 20, BigDecimal.ROUND_HALF_UP)
            "华氏度" -> result = inputValue.subtract(BigDecimal(32)).divide(BigDecimal(9), 20, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(5))
            "开尔文" -> result = inputValue.subtract(BigDecimal("273.15"))
            "摄氏度" -> result = inputValue
        }

        // result保存的是摄氏度，下面转换为目标温标
        var converted: BigDecimal? = BigDecimal(0)
        // Divisions pass scale 20 with HALF_UP because BigDecimal.divide without a scale throws on
        // non-terminating quotients such as /9. Example: 100 °C to °F gives 100/5 = 20, then ×9 =
        // 180, then +32 = 212.
        when (toScale) {
            "兰氏度" -> converted = result!!.add(BigDecimal("273.15")).multiply(BigDecimal(9)).divide(BigDecimal(5), 20, BigDecimal.ROUND_HALF_UP)
            "列氏度" -> converted = result!!.multiply(BigDecimal("0.8"))
            "华氏度" -> converted = result!!.divide(BigDecimal(5), 20, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(9)).add(BigDecimal(32))
            "开尔文" -> converted = result!!.add(BigDecimal("273.15"))
            "摄氏度" -> converted = result
        }
        var resultTextTemp = converted!!.toDouble().toString()
        // Checks the last two characters so that a whole number such as "212.0" can be shown as
        // "212".
        val substring = resultTextTemp.substring(resultTextTemp.length - 2)
        if (substring == ".0") {
            resultTextTemp = resultTextTemp.substring(0, resultTextTemp.length - 2)
        }
        // Only resultText changes here; views update only when updateDisplay() runs afterwards.
        resultText = resultTextTemp
    }

    /**
     * Wires the keypad, fills both spinners, then converts and displays once. With the defaults,
     * input "0" from °C to °F shows 0/5×9+32 = "32".
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        buttons.add(findViewById(R.id.btn_0))
        buttons.add(findViewById(R.id.btn_1))
        buttons.add(findViewById(R.id.btn_2))
        buttons.add(findViewById(R.id.btn_3))
        buttons.add(findViewById(R.id.btn_4))
        buttons.add(findViewById(R.id.btn_5))
        buttons.add(findViewById(R.id.btn_6))
        buttons.add(findViewById(R.id.btn_7))
        buttons.add(findViewById(R.id.btn_8))
        buttons.add(findViewById(R.id.btn_9))
        buttons.add(findViewById(R.id.btn_pt))
        buttons.add(findViewById(R.id.btn_clr))
        buttons.add(findViewById(R.id.btn_negate))
        for (button in buttons) {
            button.setOnClickListener(this)
        }
        binding.imageButtonDelete.setOnClickListener(this)

        // Each row maps "name" and "unit" to the from/to arrays of the SimpleAdapter, pairing
        // scaleNames[i] with scaleUnits[i].
        val data: MutableList<Map<String, String?>> = ArrayList()
        val startIndex = 0
        val count = scaleNames.size
        for (i in startIndex until count) {
            val map: MutableMap<String, String> = HashMap()
            map["name"] = scaleNames[i]
            map["unit"] = scaleUnits[i]
            data.add(map)
        }
        val adapter = SimpleAdapter(
            this, data, R.layout.item_value_conversion,
            arrayOf("name", "unit"), intArrayOf(R.id.tv_name, R.id.tv_unit)
        )
        // 设置Adapter
        binding.spinnerSelect1.setAdapter(adapter)
        binding.spinnerSelect2.setAdapter(adapter)
        // 设置默认选中
        binding.spinnerSelect1.setSelection(0)
        // Defaults 0 and 1 match the initial fromScale (摄氏度) and toScale (华氏度).
        binding.spinnerSelect2.setSelection(1)
        binding.spinnerSelect1.setOnItemSelectedListener(this)
        binding.spinnerSelect2.setOnItemSelectedListener(this)
        // 更新显示值
        convert()
        updateDisplay()
    }

    /**
     * 清空输入
     */
    private fun clearInput() {
        // Resets both strings, then reconverts so the result shows the converted value of 0 rather
        // than a bare "0".
        resultText = "0"
        inputText = "0"
        convert()
        updateDisplay()
    }

    /**
     * 删除一位数字
     */
    private fun deleteLastDigit() {
        // Falling back to "0" after removing the last character keeps BigDecimal from being handed
        // an empty string.
        if (inputText.length == 0) {
            return
        }
        inputText = inputText.substring(0, inputText.length - 1)
        if (inputText.length == 0) {
            inputText = "0"
        }
        convert()
        updateDisplay()
    }

    /**
     * 更新显示
     */
    private fun updateDisplay() {
        //更新输入框
        binding.textViewValue1.setText(inputText)
        //更新结果框
        binding.textViewValue2.setText(resultText)
    }

    override fun onClick(v: View) {

        // 输入达到20位后只响应删除、清空和取反
        if (v.id == R.id.iv_del || v.id == R.id.btn_clr || v.id == R.id.btn_negate || inputText.length < 20) {
            // Only the digit branch uses str, the label of the pressed TextView. The delete view
            // gets "" so it is never cast to TextView.
            val str = if (v.id == R.id.iv_del) "" else (v as TextView).text.toString()
            when (v.id) {
                R.id.btn_clr -> clearInput()
                R.id.iv_del -> {
                    // A two-character value at or below zero, such as "-5" or "0.", would leave
                    // "-" or "0" after one deletion, so it resets straight to "0".
                    if (inputText.toDouble() <= 0 && inputText.length == 2) {
                        inputText = "0"
                        convert()
                        updateDisplay()
                        return
                    }
                    deleteLastDigit()
                }
                R.id.btn_negate -> {
                    // Toggles the sign: "5" becomes "-5" and "-5" becomes "5". A zero value is
                    // left unchanged.
                    if (inputText.toDouble() > 0) {
                        inputText = "-$inputText"
                    } else if (inputText.toDouble() < 0) {
                        inputText = inputText.substring(1)
                    }
                    convert()
                    updateDisplay()
                }
                R.id.btn_pt -> {
                    // 是否存在小数点
                    val index = inputText.indexOf(".")
                    // A point is added only once. No convert() runs here, so the result stays the
                    // same until the next digit.
                    if (index == -1) {
                        // 不存在则往后加上一个小数点
                        inputText += "."
                    }
                    // 更新显示值
                    updateDisplay()
                }
                else -> {
                    // 输入后面拼接上数字
                    inputText = if (inputText == "0") {
                        // Replaces a lone "0", so pressing 0 then 7 gives "7", not "07".
                        str
                    } else {
                        inputText + str
                    }
                    convert()
                    updateDisplay()
                }
            }
        }
    }

    override fun onNothingSelected(view: AdapterView<*>?) {

    }

    /**
     * The spinner's id decides which side changed. The new scale is then applied to the current
     * input right away.
     */
    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // 隐藏单位
        adapterView.findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
        // 设置选中后的标题
        if (adapterView.id == R.id.sp_select1) {
            // 左边
            binding.textViewUnit1.text = scaleUnits[position]
            // The left spinner position picks the source scale, and the result is recomputed from
            // the unchanged inputText.
            fromScale = scaleNames[position]
            convert()
            updateDisplay()
        } else {
            // 右边
            binding.textViewUnit2.text = scaleUnits[position]
            // The right spinner position picks the target scale, and the result is recomputed from
            // the unchanged inputText.
            toScale = scaleNames[position]
            convert()
            updateDisplay()
        }
    }

    /**
     * The two arrays are parallel: a spinner position indexes both, so entries must keep the same
     * order and count.
     */
    companion object {
        // 温标名与单位
        @JvmField
        val scaleNames = arrayOf("摄氏度", "华氏度", "开尔文", "兰氏度", "列氏度")

        @JvmField
        val scaleUnits = arrayOf("°C", "°F", "K", "°R", "°Re")
    }

}
