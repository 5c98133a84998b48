/*
 * Converts a speed typed on an on-screen keypad from one of nine units to another, showing the
 * input and the result side by side. Keypad taps edit the `inputValue` string, then `convert`
 * parses it, scales it to metres per second in `baseValue` using `fromUnit`, and scales that to
 * `toUnit` into `outputValue`. `refreshDisplay` copies both strings to the screen, so every change
 * calls `convert` before `refreshDisplay`. Two spinners share one adapter built from the parallel
 * `unitNames` and `unitSymbols` arrays, and a selected index picks both the unit name and its
 * symbol.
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

@Route(path = "/spirit/SpeedConversionActivity")
class SpeedConversionActivity : BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener, AdapterView.OnItemSelectedListener {
    //input value converted to m/s
    private var baseValue: BigDecimal? = null
    //button list
    private val buttons: MutableList<Button> = ArrayList()

    //unit from
    private var fromUnit = "米/秒"

    //unit to
    private var toUnit: String = "千米/小时"

    //input value
    private var inputValue = "0"
    /**
     * Formatted result of the latest conversion, shown under the target unit.
     */
    private var outputValue = "0"

    //convert unit
    private fun convert() {
        // Parses the keypad string, so the input must stay a numeric string.
        val fromValue = BigDecimal(inputValue)
        // Converts the input into metres per second. Divisions are rounded half-up to 20 decimal
        // places, and multiplications are left unrounded. A unit with no branch keeps the previous
        // `baseValue`.
        when (fromUnit) {
            "千米/小时" -> baseValue = fromValue.divide(BigDecimal(3.6), 20, BigDecimal.ROUND_HALF_UP)
            "光速" -> baseValue = fromValue.multiply(BigDecimal(299792458))
            "马赫" -> baseValue = fromValue.multiply(BigDecimal(340.3))
            "米/秒" -> baseValue = fromValue
            "千米/秒" -> baseValue = fromValue.divide(BigDecimal(0.001), 20, BigDecimal.ROUND_HALF_UP)
            "英寸/秒" -> baseValue = fromValue.multiply(BigDecimal(0.0254))
            "英尺/秒" -> baseValue = fromValue.multiply(BigDecimal(0.3048))
            "海里/小时" -> baseValue = fromValue.divide(BigDecimal(1.9438444924406046), 20, BigDecimal.ROUND_HALF_UP)
            "英里/小时" -> baseValue = fromValue.multiply(BigDecimal(0.44704))
        }
        // Starts at zero, so a target unit with no branch gives 0.
        var toValue: BigDecimal? = BigDecimal(0)
        when (toUnit) {
            "千米/小时" -> toValue = baseValue!!.multiply(BigDecimal(3.6))
            "光速" -> toValue = baseValue!!.divide(BigDecimal(299792458), 20, BigDecimal.ROUND_HALF_UP)
            "马赫" -> toValue = baseValue!!.divide(BigDecimal(340.3), 20, BigDecimal.ROUND_HALF_UP)
            "米/秒" -> toValue = baseValue
            "千米/秒" -> toValue = baseValue!!.multiply(BigDecimal(0.001))
            "英寸/秒" -> toValue = baseValue!!.divide(BigDecimal(0.0254), 20, BigDecimal.ROUND_HALF_UP)
            "英尺/秒" -> toValue = baseValue!!.divide(BigDecimal(0.3048), 20, BigDecimal.ROUND_HALF_UP)
            "海里/小时" -> toValue = baseValue!!.multiply(BigDecimal(1.9438444924406046))
            "英里/小时" -> toValue = baseValue!!.divide(BigDecimal(0.44704), 20, BigDecimal.ROUND_HALF_UP)
        }
        // The result is formatted through a double. For example, 36 km/h to m/s is 36 / 3.6, which
        // gives the double 10.0 and then the text "10.0".
        var result = toValue!!.toDouble().toString()
        // Only a trailing ".0" is trimmed, so "10.0" becomes "10", while "3.6" and values in
        // exponent form such as "1.0E-5" stay unchanged.
        val s = result.substring(result.length - 2)
        if (s == ".0") {
            result = result.substring(0, result.length - 2)
        }
        outputValue = result
    }

    /**
     * Wires the twelve keypad buttons and the delete button to `onClick`, then fills both
     * spinners. No conversion runs here.
     */
    override fun onPreInit() {
        //状态栏透明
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
        for (button in buttons) {
            button.setOnClickListener(this)
        }
        binding.imageButtonDelete.setOnClickListener(this)

        //设置适配器
        val mList: MutableList<HashMap<String, String>> = ArrayList()
        // Builds one row per unit, where the name and symbol at the same index describe the same
        // unit.
        for (i in unitNames.indices) {
            val map = HashMap<String, String>()
            map["name"] = unitNames[i]
            map["unit"] = unitSymbols[i]
            mList.add(map)
        }
        val adapter = SimpleAdapter(
            this,
            mList,
            R.layout.item_value_conversion,
            arrayOf("name", "unit"),
            intArrayOf(R.id.tv_name, R.id.tv_unit)
        )
        binding.spinnerSelect1.setAdapter(adapter)
        binding.spinnerSelect2.setAdapter(adapter)
        //设置选择器
        binding.spinnerSelect1.setSelection(0)
        binding.spinnerSelect2.setSelection(1)
        //select listener
        binding.spinnerSelect1.setOnItemSelectedListener(this)
        binding.spinnerSelect2.setOnItemSelectedListener(this)
    }


    //点击清空按钮
    private fun clearInput() {
        // Both values are set directly without calling `convert`, since zero is zero in every
        // unit.
        outputValue = "0"
        inputValue = "0"
        refreshDisplay()
    }

    //退格键
    private fun deleteLastDigit() {
        // Deleting the only character leaves an empty string, which is reset to "0" so the input
        // can still be parsed.
        if (inputValue.isEmpty()) return
        inputValue = inputValue.substring(0, inputValue.length - 1)
        if (inputValue.isEmpty()) {
            inputValue = "0"
        }
        convert()
        refreshDisplay()
    }

    //refresh
    private fun refreshDisplay() {
        binding.textViewValue1.text = inputValue
        binding.textViewValue2.text = outputValue
    }

    //点击键盘点击事件
    override fun onClick(v: View) {
        //最大长度值为20
        if (v.id != R.id.iv_del && v.id != R.id.btn_clr && inputValue.length >= 20) {
            return
        }
        var value = ""
        if (v.id != R.id.iv_del) {
            // Any other view is treated as a text view, and its label becomes the character to
            // add.
            value = (v as TextView).text.toString()
        }
        when (v.id) {
            R.id.iv_del -> deleteLastDigit()
            R.id.btn_clr -> clearInput()
            R.id.btn_pt -> {
                // Allows only one decimal point. No conversion runs here, because "12." has the
                // same value as "12".
                if (inputValue.indexOf(".") == -1) {
                    inputValue += "."
                }
                refreshDisplay()
            }
            else -> {
                // A lone "0" is replaced rather than extended, so typing 5 gives "5" and not "05".
                // After "0.", digits are appended.
                inputValue = if (inputValue == "0") {
                    value
                } else {
                    inputValue + value
                }
                convert()
                refreshDisplay()
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, id: Long) {
        // Hides the first view with id `tv_unit` found inside the spinner that fired the event.
        val tv: TextView =
            adapterView.findViewById<View>(R.id.tv_unit) as TextView
        tv.setVisibility(View.GONE)
        // A spinner with id `sp_select1` sets the source unit, and any other spinner sets the
        // target unit. Either change triggers a new conversion.
        if (adapterView.id == R.id.sp_select1) {
            binding.textViewUnit1.text = unitSymbols[pos]
            fromUnit = unitNames[pos]
            convert()
            refreshDisplay()
        } else {
            binding.textViewUnit2.text = unitSymbols[pos]
            toUnit = unitNames[pos]
            convert()
            refreshDisplay()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * The two arrays are matched by index. Each entry in `unitNames` is also a branch key in
     * `convert`.
     */
    companion object {
        //unit names
        val unitNames = arrayOf(
            "米/秒",
            "千米/小时",
            "千米/秒",
            "海里/小时",
            "英里/小时",
            "英寸/秒",
            "英尺/秒",
            "光速",
            "马赫"
        )

        //unit short name
        val unitSymbols = arrayOf(
            "m/s",
            "km/h",
            "km/s",
            "kn",
            "mph",
            "ips",
            "fps",
            "c",
            "Ma"
        )
    }
}
