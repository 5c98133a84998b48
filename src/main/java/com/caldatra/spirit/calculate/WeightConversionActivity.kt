/*
 * Converts a weight typed on an on-screen keypad from one unit to another. Key presses in onClick
 * edit inputText, and each change to the number or to either spinner's unit runs convert. convert
 * turns the input into grams in baseValue, then turns grams into the target unit and stores the
 * formatted string in resultText. updateDisplay then copies both strings to the two text views.
 * Both spinners share one adapter built from the parallel unitNames and unitSymbols arrays, and
 * convert picks its factors by matching the unit name, so the names must stay identical in both
 * places.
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

@Route(path = "/spirit/WeightConversionActivity")
class WeightConversionActivity : BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Keypad buttons, filled in onPreInit, each with this activity as its click listener.
     */
    private val keyButtons = mutableListOf<Button>()
    /**
     * Digits typed so far. It is never left empty, because clearing or deleting the last char
     * falls back to "0", and onClick caps it at 20 chars.
     */
    private var inputText = "0"
    private var resultText = "0"

    /**
     * These defaults match the spinner positions set in onPreInit: index 1 (千克) and index 2 (克).
     */
    private var fromUnit = "千克"
    private var toUnit = "克"
    /**
     * The input expressed in grams; convert writes it before its target-unit step reads it.
     */
    private var baseValue: BigDecimal? = null

    companion object {
        /**
         * Parallel to unitSymbols: one spinner position indexes both arrays, and these names are
         * the keys convert matches on.
         */
        private val unitNames = arrayOf ("吨", "千克", "克", "毫克", "微克", "公担", "磅", "盎司", "克拉", "格令", "长吨", "短吨", "英担", "美担", "英石", "打兰", "担", "斤", "钱", "两", "斤（台湾）")
        /**
         * Symbols only label views. Two entries share "cwt", which does not affect conversion
         * because convert matches on names.
         */
        private val unitSymbols = arrayOf ("t", "kg", "g", "mg", "μg", "q", "lb", "oz", "ct", "gr", "l.t", "sh.t", "cwt", "cwt", "st", "dr", "dan", "jin", "qian", "liang", "jin(tw)")
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        keyButtons.add(findViewById<Button>(R.id.btn_0))
        keyButtons.add(findViewById<Button>(R.id.btn_1))
        keyButtons.add(findViewById<Button>(R.id.btn_2))
        keyButtons.add(findViewById<Button>(R.id.btn_3))
        keyButtons.add(findViewById<Button>(R.id.btn_4))
        keyButtons.add(findViewById<Button>(R.id.btn_5))
        keyButtons.add(findViewById<Button>(R.id.btn_6))
        keyButtons.add(findViewById<Button>(R.id.btn_7))
        keyButtons.add(findViewById<Button>(R.id.btn_8))
        keyButtons.add(findViewById<Button>(R.id.btn_9))
        keyButtons.add(findViewById<Button>(R.id.btn_pt)) // .
        keyButtons.add(findViewById<Button>(R.id.btn_clr))

        for (i in keyButtons.indices) {
            keyButtons[i].setOnClickListener(this)
        }
        binding.imageButtonDelete.setOnClickListener(this)

        //初始化下拉框，SpinnerSelect1，SpinnerSelect2
        val dataList = ArrayList<Map<String, String>>()
        // Each row map feeds SimpleAdapter's "name" and "unit" keys into tv_name and tv_unit.
        for (i in unitNames.indices) {
            val it = HashMap<String, String>()
            it["name"] = unitNames[i]
            it["unit"] = unitSymbols[i]
            dataList.add(it)
        }
        val adapter = SimpleAdapter(
            this,
            dataList,
            R.layout.item_value_conversion,
            arrayOf("name", "unit"),
            intArrayOf(R.id.tv_name, R.id.tv_unit)
        )
        binding.spinnerSelect1.setAdapter(adapter)
        binding.spinnerSelect2.setAdapter(adapter)
        // Selections are set before the listeners are attached, and they match the fromUnit and
        // toUnit defaults.
        binding.spinnerSelect1.setSelection(1)
        binding.spinnerSelect2.setSelection(2)
        binding.spinnerSelect1.setOnItemSelectedListener(this)
        binding.spinnerSelect2.setOnItemSelectedListener(this)
    }

    private fun convert() {
        val inputValue = BigDecimal(inputText) // 将输入值转换为BigDecimal类型
        // Step one converts the input to grams. Example: "2" in 千克 gives 2 × 1000 = 2000 g. Units
        // smaller than a gram divide instead, with scale 20 and rounding mode 4.
        when (fromUnit) {
            "吨" -> baseValue = inputValue.multiply(BigDecimal("1.0E6"))
            "千克" -> baseValue = inputValue.multiply(BigDecimal("1.0E3"))
            "克" -> baseValue = inputValue
            "毫克" -> baseValue = inputValue.divide(BigDecimal("1.0E3"), 20, 4)
            "微克" -> baseValue = inputValue.divide(BigDecimal("1.0E6"), 20, 4)
            "公担" -> baseValue = inputValue.multiply(BigDecimal("1.0E5"))
            "磅" -> baseValue = inputValue.multiply(BigDecimal(453.59237))
            "盎司" -> baseValue = inputValue.multiply(BigDecimal(28.349523125))
            "克拉" -> baseValue = inputValue.multiply(BigDecimal(0.2))
            "格令" -> baseValue = inputValue.multiply(BigDecimal(0.06479891))
            "长吨" -> baseValue = inputValue.multiply(BigDecimal(1016046.9088))
            "短吨" -> baseValue = inputValue.multiply(BigDecimal(907184.74))
            "英担" -> baseValue = inputValue.multiply(BigDecimal(50802.34544))
            "美担" -> baseValue = inputValue.multiply(BigDecimal(45359.237))
            "英石" -> baseValue = inputValue.multiply(BigDecimal(6350.29318))
            "打兰" -> baseValue = inputValue.multiply(BigDecimal(1.7718451953125))
            "担" -> baseValue = inputValue.multiply(BigDecimal("5.0E4"))
            "斤" -> baseValue = inputValue.multiply(BigDecimal(500))
            "钱" -> baseValue = inputValue.multiply(BigDecimal(5))
            "两" -> baseValue = inputValue.multiply(BigDecimal(50))
            "斤（台湾）" -> baseValue = inputValue.multiply(BigDecimal(600))
        }

        // 将基准单位转换为目标单位
        var convertedValue: BigDecimal? = BigDecimal(0)
        // Step two converts grams to the target unit, mostly by dividing by the same factor step
        // one multiplied by. Example: 2000 g to 磅 is 2000 ÷ 453.59237 ≈ 4.409, kept to 20 decimal
        // places.
        when (toUnit) {
            "吨" -> convertedValue = baseValue!!.divide(BigDecimal("1.0E6"), 20, 4)
            "千克" -> convertedValue = baseValue!!.divide(BigDecimal("1.0E3"), 20, 4)
            "克" -> convertedValue = baseValue
            "毫克" -> convertedValue = baseValue!!.multiply(BigDecimal("1.0E3"))
            "微克" -> convertedValue = baseValue!!.multiply(BigDecimal("1.0E6"))
            "公担" -> convertedValue = baseValue!!.divide(BigDecimal("1.0E5"), 20, 4)
            "磅" -> convertedValue = baseValue!!.divide(BigDecimal(453.59237), 20, 4)
            "盎司" -> convertedValue = baseValue!!.divide(BigDecimal(28.349523125), 20, 4)
            "克拉" -> convertedValue = baseValue!!.divide(BigDecimal(0.2), 20, 4)
            "格令" -> convertedValue = baseValue!!.divide(BigDecimal(0.06479891), 20, 4)
            "长吨" -> convertedValue = baseValue!!.divide(BigDecimal(1016046.9088), 20, 4)
            "短吨" -> convertedValue = baseValue!!.divide(BigDecimal(907184.74), 20, 4)
            "英担" -> convertedValue = baseValue!!.divide(BigDecimal(50802.34544), 20, 4)
            "美担" -> convertedValue = baseValue!!.divide(BigDecimal(45359.237), 20, 4)
            "英石" -> convertedValue = baseValue!!.divide(BigDecimal(6350.29318), 20, 4)
            "打兰" -> convertedValue = baseValue!!.divide(BigDecimal(1.7718451953125), 20, 4)
            "担" -> convertedValue = baseValue!!.divide(BigDecimal("5.0E4"), 20, 4)
            "斤" -> convertedValue = baseValue!!.divide(BigDecimal(500), 20, 4)
            "钱" -> convertedValue = baseValue!!.divide(BigDecimal(5), 20, 4)
            "两" -> convertedValue = baseValue!!.divide(BigDecimal(50), 20, 4)
            "斤（台湾）" -> convertedValue = baseValue!!.divide(BigDecimal(600), 20, 4)
            else -> {
            }
        }

        // 将结果格式化为字符串
        var valueStr = convertedValue!!.toDouble().toString()
        // Double.toString always gives at least three chars, such as "0.0", so taking the last two
        // stays in range. A whole value like 2000.0 becomes "2000", while exponent forms such as
        // "1.0E-9" end otherwise and are kept as they are.
        val str1 = valueStr.substring(valueStr.length - 2)
        if (str1.equals(".0")){
            valueStr = valueStr.substring(0,valueStr.length -2)
        }

        resultText = valueStr
    }


    /**
     * Resets both texts without calling convert, since 0 converts to 0 in every unit.
     */
    private fun clearInput() {
        resultText = "0"
        inputText = "0"
        updateDisplay()
    }

    private fun deleteLastChar() {
        if (inputText.isNotEmpty()) {
            // Dropping the only char leaves "", which is reset to "0" so convert's BigDecimal
            // still gets a number.
            inputText = inputText.substring(0, inputText.length - 1)
            if (inputText.isEmpty()) {
                inputText = "0"
            }
            convert()
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        binding.textViewValue1.text = inputText
        binding.textViewValue2.text = resultText
    }

    override fun onClick(v: View) {
        // Once the input holds 20 chars, only delete and clear still act; every other key is
        // ignored.
        if (v.id != R.id.iv_del && v.id != R.id.btn_clr && inputText.length >= 20) {
            return
        }

        // Every key except delete is read as a TextView, and its label is the char to append.
        val p = if (v.id != R.id.iv_del) { v as TextView; v.text.toString() } else {""}

        when (v.id) {
            R.id.btn_clr -> clearInput()
            R.id.iv_del -> deleteLastChar()
            R.id.btn_pt -> {
                // Allows only one decimal point. convert is not called here, so the result stays
                // unchanged until the next digit.
                if (inputText.indexOf(".") == -1) {
                    inputText += "."
                }
                updateDisplay()
            }
            else -> {
                // A lone "0" is replaced rather than extended, so "0" then "5" gives "5", while
                // "0." then "5" gives "0.5".
                inputText = if (inputText != "0") inputText + p else p
                convert()
                updateDisplay()
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // Hides the symbol column in the spinner's shown item so only the name remains; the symbol
        // goes to the unit label instead.
        val unitText = adapterView.findViewById<TextView>(R.id.tv_unit)
        unitText.visibility = View.GONE

        // sp_select1 sets the source unit, and any other spinner sets the target. position indexes
        // both arrays in adapter order.
        if (adapterView.id == R.id.sp_select1) {
            binding.textViewUnit1.text = unitSymbols[position]
            fromUnit = unitNames[position]
            convert()
            updateDisplay()
        } else {
            binding.textViewUnit2.text = unitSymbols[position]
            toUnit = unitNames[position]
            convert()
            updateDisplay()
        }
    }

    /**
     * Keeps the current units when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
