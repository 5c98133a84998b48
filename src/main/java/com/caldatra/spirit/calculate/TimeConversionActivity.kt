/*
 * Time-unit converter screen: keypad presses build a decimal string in inputText, and two spinners
 * choose source and target units from parallel name and symbol arrays. Each digit, delete or unit
 * change reruns calculate and then updateDisplay, so the input and result text views always show
 * the latest state. calculate converts the input to hours first and then to the target unit,
 * storing the formatted answer in resultText. Clear only resets the two strings.
 */
package com.caldatra.spirit.calculate

import android.annotation.SuppressLint
import android.icu.math.BigDecimal
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.SimpleAdapter
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionBinding

@Route(path = "/spirit/TimeConversionActivity")
class TimeConversionActivity :
    BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    // 输入值换算成小时后的中间结果
    private var valueInHours: BigDecimal? = null
    private val keyButtons = mutableListOf<Button>() // 键盘数字及运算符按钮
    /**
     * Must match a unitNames entry, since calculate picks its branch by comparing this string.
     */
    private var fromUnit = "小时"
    private var toUnit = "分钟"
    private var inputText = "0"
    private var resultText = "0"
    override fun onPreInit() {
        // 设置沉浸样式
        setTransparentStatusBar()
        // 页面内容展示
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // 计算器键盘
        keyButtons.add(findViewById(R.id.btn_0))
        keyButtons.add(findViewById(R.id.btn_1))
        keyButtons.add(findViewById(R.id.btn_2))
        keyButtons.add(findViewById(R.id.btn_3))
        keyButtons.add(findViewById(R.id.btn_4))
        keyButtons.add(findViewById(R.id.btn_5))
        keyButtons.add(findViewById(R.id.btn_6))
        keyButtons.add(findViewById(R.id.btn_7))
        keyButtons.add(findViewById(R.id.btn_8))
        keyButtons.add(findViewById(R.id.btn_9))
        keyButtons.add(findViewById(R.id.btn_pt))
        keyButtons.add(findViewById(R.id.btn_clr))
        for (keyButton in keyButtons) {

            keyButton.setOnClickListener(this)
        }
        binding.imageButtonDelete.setOnClickListener(this)
        // 下拉菜单列表
        val data = ArrayList<Map<String, String>>()
        for (i in unitNames.indices) {
            val map = HashMap<String, String>()
            map["name"] = unitNames[i]
            map["unit"] = unitSymbols[i]
            data.add(map)
        }
        val adapter = SimpleAdapter(
            this,
            data,  //数据源
            R.layout.item_value_conversion,  // 显示布局
            arrayOf("name", "unit"),  // 数据名称
            intArrayOf(R.id.tv_name, R.id.tv_unit)
        ) //控件id
        // Spinner -> Setting up options and selection
        binding.spinnerSelect1.adapter = adapter
        binding.spinnerSelect2.adapter = adapter

        // Positions 3 and 4 are "小时" and "分钟" in unitNames, matching the default fromUnit and
        // toUnit.
        binding.spinnerSelect1.setSelection(3)
        binding.spinnerSelect2.setSelection(4)

        binding.spinnerSelect1.onItemSelectedListener = this
        binding.spinnerSelect2.onItemSelectedListener = this

    }

    /**
     * Converts in two steps through hours, so each unit needs one factor instead of one per pair.
     * Divisions keep 20 decimal places (35 from picoseconds) with half-up rounding, e.g. 1 min = 0.01666666666666666667
     * h. A unit name missing from both branches leaves the previous valueInHours in place.
     */
    private fun calculate() {
        val inputValue = BigDecimal(inputText)
        when (fromUnit) {
            "年" -> valueInHours = inputValue.multiply(BigDecimal(8760))

            "周" -> valueInHours = inputValue.multiply(BigDecimal(168))

            "天" -> valueInHours = inputValue.multiply(BigDecimal(24))
            "小时" -> valueInHours = inputValue
            "分钟" -> valueInHours =
                inputValue.divide(BigDecimal(60), 20, BigDecimal.ROUND_HALF_UP)

            "秒" -> valueInHours =
                inputValue.divide(BigDecimal(3600), 20, BigDecimal.ROUND_HALF_UP)

            "毫秒" -> valueInHours =
                inputValue.divide(BigDecimal("3.6E6"), 20, BigDecimal.ROUND_HALF_UP)

            "微秒" -> valueInHours =
                inputValue.divide(BigDecimal("3.6E9"), 20, BigDecimal.ROUND_HALF_UP)

            "皮秒" -> valueInHours =
                inputValue.divide(BigDecimal("3.6E15"), 35, BigDecimal.ROUND_HALF_UP)
        }
        // If toUnit matches no branch, the result stays zero.
        var value: BigDecimal? = BigDecimal(0)
        when (toUnit) {
            "年" -> value =
                valueInHours!!.divide(BigDecimal(8760), 20, BigDecimal.ROUND_HALF_UP)

            "周" -> value =
                valueInHours!!.divide(BigDecimal(168), 20, BigDecimal.ROUND_HALF_UP)

            "天" -> value =
                valueInHours!!.divide(BigDecimal(24), 20, BigDecimal.ROUND_HALF_UP)

            "小时" -> value = valueInHours
            "分钟" -> value = valueInHours!!.multiply(BigDecimal(60))
            "秒" -> value = valueInHours!!.multiply(BigDecimal(3600))
            "毫秒" -> value = valueInHours!!.multiply(BigDecimal("3.6E6"))

            "微秒" -> value = valueInHours!!.multiply(BigDecimal("3.6E9"))

            "皮秒" -> value = valueInHours!!.multiply(BigDecimal("3.6E15"))
        }
        // Going through Double drops the extra BigDecimal digits. For example, 1 min becomes
        // 0.01666666666666666667 h, and times 60 that is 1.0000000000000000002. That turns into
        // 1.0 and then "1", and 1 h shown in ps gives "3.6E15".
        resultText = value!!.toDouble().toString()

        // Removes a trailing ".0" so whole numbers show without it, e.g. "120.0" becomes "120".
        // Scientific forms such as "3.6E15" don't end in ".0" and stay as they are.
        val str = resultText.substring(resultText.length - 2)
        if (str == ".0") {
            resultText = resultText.substring(0, resultText.length - 2)
        }
    }

    /**
     * Does not recalculate; valueInHours keeps its old value until the next calculate.
     */
    private fun reset() {
        resultText = "0"
        inputText = resultText
        updateDisplay()
    }

    private fun deleteLastChar() {
        if (inputText.isNotEmpty()) {
            inputText = inputText.substring(0, inputText.length - 1)
            // An empty input would make BigDecimal throw, so it falls back to "0".
            if (inputText.isEmpty()) {
                inputText = "0"
            }
            calculate()
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        binding.textViewValue1.text = inputText
        binding.textViewValue2.text = resultText
    }

    override fun onClick(v: View) {
        // Once the input has 20 characters, only clear and delete still work.
        if (v.id != R.id.iv_del && v.id != R.id.btn_clr && inputText.length >= 20) {
            return
        }
        // The pressed key's label is taken as the character to append, so each keypad button's
        // text must be exactly its digit or point.
        val currentText = if (v.id != R.id.iv_del) (v as TextView).text.toString() else ""
        when (v.id) {
            R.id.btn_clr -> {
                reset()
                return
            }

            R.id.iv_del -> {
                deleteLastChar()
                return
            }

            // Adding a point does not recalculate, because "5." has the same value as "5".
            R.id.btn_pt -> {
                // 检查输入文本中是否已经包含小数点
                if (inputText.indexOf(".") == -1) {
                    inputText += "."
                }
                updateDisplay()
            }

            else -> {
                // A lone "0" is replaced rather than extended, so "0" then 7 gives "7". "0." is
                // not "0", so typing 5 after it gives "0.5".
                inputText = if (inputText != "0") inputText + currentText else currentText
                calculate()
                updateDisplay()
            }
        }
    }

    /**
     * Both spinners share this listener, and the view id tells them apart. The position i indexes
     * unitNames and unitSymbols, which line up with the adapter's rows.
     */
    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        // Hides the symbol column in the selected row shown in the closed spinner; the unit symbol
        // is shown in the separate unit text view instead.
        val tvUnit = adapterView.findViewById<TextView>(R.id.tv_unit)
        tvUnit.visibility = View.GONE
        if (adapterView.id == R.id.sp_select1) {
            binding.textViewUnit1.text = unitSymbols[i]
            fromUnit = unitNames[i]
            calculate()
            updateDisplay()

        } else {
            binding.textViewUnit2.text = unitSymbols[i]
            toUnit = unitNames[i]
            calculate()
            updateDisplay()
        }
    }

    /**
     * Nothing to do here, since the last chosen units stay in fromUnit and toUnit.
     */
    override fun onNothingSelected(p: AdapterView<*>?) {}

    companion object {

        // 单位名称及符号
        private val unitNames= arrayOf("年", "周", "天", "小时", "分钟", "秒", "毫秒", "微秒", "皮秒")
        /**
         * Must stay the same length and order as unitNames; both the spinner rows and
         * onItemSelected pair them by index.
         */
        private val unitSymbols = arrayOf("y", "wk", "d", "h", "min", "s", "ms", "μs", "ps")

    }
}
