/*
 * Volume unit converter screen: a keypad builds a decimal input string, two spinners pick the
 * source and target units, and each change re-runs convert and refreshes both value labels.
 * convert works in two stages through cubic metres: it first turns inputText into baseValue, then
 * scales baseValue into the target unit and stores it as resultText. fromUnit and toUnit hold
 * names from unitNames, and a spinner position indexes both unitNames and unitSymbols, so the two
 * arrays must keep the same order and length. onPreInit has to run before any click or selection,
 * since it wires the buttons, the shared adapter and the listeners.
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
import com.caldatra.spirit.databinding.ActivityValueConversionBinding
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/spirit/VolumeConversionActivity")
class VolumeConversionActivity : BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Parallel tables: index i of unitNames is the label that the when branches in convert match
     * on, and index i of unitSymbols is the symbol shown beside the value. Adding a unit needs an
     * entry in both arrays and a branch in each when of convert.
     */
    companion object {
        val unitNames:Array<String> = arrayOf(
            "立方米",
            "立方分米",
            "立方厘米",
            "立方毫米",
            "公石",
            "升",
            "分升",
            "厘升",
            "毫升",
            "立方英尺",
            "立方英寸",
            "立方码",
            "亩英尺"
        )
        val unitSymbols:Array<String> = arrayOf(
            "m³",
            "dm³",
            "cm³",
            "mm³",
            "hl",
            "l",
            "dl",
            "cl",
            "ml",
            "ft³",
            "in³",
            "yd³",
            "af³"
        )
    }

    /**
     * Input expressed in cubic metres. The first when in convert writes it and the second reads
     * it; it stays null until convert first runs.
     */
    var baseValue: BigDecimal? = null
    val keyButtons: MutableList<Button> = ArrayList<Button>()
    /**
     * These defaults equal unitNames[0] and unitNames[1], the positions onPreInit selects in the
     * two spinners.
     */
    var fromUnit:String = "立方米"
    var toUnit:String = "立方分米"
    /**
     * Keypad text as typed, kept as a string that BigDecimal can parse, so "0" stands for an empty
     * entry.
     */
    var inputText = "0"
    var resultText:String = "0"

    /**
     * Metric factors are powers of ten relative to m³, and dividing by them keeps 20 decimal
     * places with half-up rounding; imperial units instead multiply by their size in m³. Example:
     * 2500 with cm³ gives 2500 / 1000000 = 0.0025 m³, and a target of l multiplies that by 1000 to
     * get 2.5.
     */
    fun convert() {
        val result: BigDecimal = BigDecimal(inputText)
        when (fromUnit) {
            "立方米" -> baseValue = result
            "立方分米" -> baseValue = result.divide(
                BigDecimal("1000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "立方厘米" -> baseValue = result.divide(
                BigDecimal("1000000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "立方毫米" -> baseValue = result.divide(
                BigDecimal("1000000000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "公石" -> baseValue = result.divide(
                BigDecimal("10"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "升" -> baseValue = result.divide(
                BigDecimal("1000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "分升" -> baseValue = result.divide(
                BigDecimal("10000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "厘升" -> baseValue = result.divide(
                BigDecimal("100000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "毫升" -> baseValue = result.divide(
                BigDecimal("1000000"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "亩英尺" -> baseValue = result.multiply(BigDecimal("1233.48183754752"))
            "立方码" -> baseValue = result.multiply(BigDecimal(0.764554857984))
            "立方英尺" -> baseValue = result.multiply(BigDecimal(0.028316846592))
            "立方英寸" -> baseValue = result.multiply(BigDecimal(0.000016387064))
        }

        // The second stage applies the inverse factor of the target unit; for 立方米 the base value
        // passes through unchanged.
        var mul: BigDecimal? = BigDecimal(0)
        when (toUnit) {
            "立方米" -> mul = baseValue
            "立方分米" -> mul = baseValue!!.multiply(BigDecimal("1000"))
            "立方厘米" -> mul = baseValue!!.multiply(BigDecimal("1000000"))
            "立方毫米" -> mul = baseValue!!.multiply(BigDecimal("1000000000"))
            "公石" -> mul = baseValue!!.multiply(BigDecimal("10"))
            "升" -> mul = baseValue!!.multiply(BigDecimal("1000"))
            "分升" -> mul = baseValue!!.multiply(BigDecimal("10000"))
            "厘升" -> mul = baseValue!!.multiply(BigDecimal("100000"))
            "毫升" -> mul = baseValue!!.multiply(BigDecimal("1000000"))
            "亩英尺" -> mul = baseValue!!.divide(
                BigDecimal("1233.48183754752"),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "立方码" -> mul = baseValue!!.divide(
                BigDecimal(0.764554857984),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "立方英尺" -> mul = baseValue!!.divide(
                BigDecimal(0.028316846592),
                20,
                BigDecimal.ROUND_HALF_UP
            )
            "立方英寸" -> mul = baseValue!!.divide(
                BigDecimal(0.000016387064),
                20,
                BigDecimal.ROUND_HALF_UP
            )
        }

        // The result goes through Double, so very large or very small values print in exponent
        // form such as 1.0E-5, which the suffix check below leaves as it is.
        var resultText = mul!!.toDouble().toString()

        // Drops the ".0" that Double adds to whole numbers, so 2.0 displays as 2.
        if (resultText.substring(resultText.length - 2) == ".0") {
            resultText = resultText.substring(0, resultText.length - 2)
        }
        // The local variable shadows the field, so this assignment is what hands the result to
        // refreshDisplay.
        this.resultText = resultText
    }

    /**
     * The twelve key buttons are collected in a list so one loop can route them all to onClick,
     * where each button's own text is the character appended.
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        keyButtons.add(
            findViewById<Button>(R.id.btn_0)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_1)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_2)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_3)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_4)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_5)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_6)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_7)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_8)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_9)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_pt)
        )
        keyButtons.add(
            findViewById<Button>(R.id.btn_clr)
        )
        // 绑定每个按钮的点击事件
        for (button in keyButtons) {
            button.setOnClickListener(this)
        }

        // The delete key also goes to onClick, which tells it apart by R.id.iv_del.
        binding.imageButtonDelete.setOnClickListener(this)

        // Each row maps the "name" and "unit" keys onto tv_name and tv_unit in the item layout;
        // both spinners share this one adapter.
        val list: MutableList<HashMap<String, String>> =
            ArrayList<HashMap<String, String>>()
        val length: Int = unitNames.size

        for (i in 0..<length) {
            val item: HashMap<String, String> =
                HashMap<String, String>()
            item["name"] = unitNames[i]
            item["unit"] = unitSymbols[i]
            list.add(item)
        }

        // 设置 SimpleAdapter 用于填充 Spinner
        val adapter: SimpleAdapter = SimpleAdapter(
            this,
            list,
            R.layout.item_value_conversion,
            arrayOf("name", "unit"),
            intArrayOf(R.id.tv_name, R.id.tv_unit)
        )
        binding.spinnerSelect1.adapter = adapter
        binding.spinnerSelect2.adapter = adapter

        // 默认选中前两个单位，确保 Spinner 有初始值
        binding.spinnerSelect1.setSelection(0)
        binding.spinnerSelect2.setSelection(1)

        // Listeners are attached after the initial selections; the fromUnit and toUnit defaults
        // already match positions 0 and 1.
        binding.spinnerSelect1.onItemSelectedListener = this
        binding.spinnerSelect2.onItemSelectedListener = this
    }

    /**
     * Resets both strings to "0" without calling convert, since zero converts to zero in every
     * unit.
     */
    fun clearInput() {
        resultText = "0"
        inputText = "0"
        refreshDisplay()
    }

    /**
     * Trims one character and falls back to "0" when nothing is left, then recomputes. For
     * example, "5" becomes "0" and "3." becomes "3".
     */
    fun deleteLast() {
        if (inputText.length == 0) {
            return
        }
        inputText = inputText.substring(0, inputText.length - 1)
        if (inputText.length == 0) {
            inputText = "0"
        }
        convert()
        refreshDisplay()
    }

    fun refreshDisplay() {
        binding.textViewValue1.text = inputText
        binding.textViewValue2.text = resultText
    }

    /**
     * Digit and point keys are ignored once the input reaches 20 characters; clear and delete
     * still work at that length.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.iv_del && v.id != R.id.btn_clr) {
            if (inputText.length >= 20) {
                return
            }
        }

        // Every key except delete is read as a TextView to get its label, which is the character
        // to append.
        val text =  if (v.id != R.id.iv_del) (v as TextView).text.toString() else ""
        if (v.id == R.id.btn_clr) {
            clearInput()
        } else if (v.id == R.id.iv_del) {
            deleteLast()
        } else if (v.id == R.id.btn_pt) {
            // Only one decimal point is allowed. convert is not run here because the numeric value
            // has not changed.
            if (inputText.indexOf(".") == -1) {
                inputText = "$inputText."
            }
            refreshDisplay()
        } else {
            // A lone "0" is replaced rather than extended, so "0" then 5 gives "5", while "0."
            // then 5 gives "0.5".
            inputText = if (inputText != "0") inputText + text else text
            convert()
            refreshDisplay()
        }
    }

    /**
     * The spinner whose id is R.id.sp_select1 sets the source unit and its symbol label; any other
     * spinner sets the target. The method hides the tv_unit view found under the spinner, updates
     * the symbol label, then recomputes so the result follows the new unit.
     */
    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val item = parent.findViewById<View>(R.id.tv_unit) as TextView
        item.visibility = View.GONE
        val isFrom =  (parent.id == R.id.sp_select1)
        if (isFrom) {
            binding.textViewUnit1.text = unitSymbols[position]
            fromUnit = unitNames[position]
        } else {
            binding.textViewUnit2.text = unitSymbols[position]
            toUnit = unitNames[position]
        }
        convert()
        refreshDisplay()
    }

    /**
     * When nothing is selected, the previous units stay in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
