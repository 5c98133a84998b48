/*
 * Converts an area typed on an on-screen keypad from one unit to another and shows both numbers.
 * Key presses edit inputText, and each edit that changes the number calls convert, which scales
 * the input into square meters through fromUnit and then out through toUnit, storing the formatted
 * text in resultText. refreshDisplay then copies both strings into the two text views. The two
 * spinners share one adapter built from the parallel areaNames and areaUnits arrays, and picking
 * an item sets fromUnit or toUnit by index and converts again.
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

@Route(path = "/spirit/AreaConversionActivity")
class AreaConversionActivity : BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Intermediate value in square meters, written by the first when of convert and read by the
     * second.
     */
    private var squareMetersValue: BigDecimal? = null
    private val digitButtons: MutableList<Button> = mutableListOf()
    /**
     * These defaults match the initial spinner positions 0 and 1 of areaNames, so the first
     * conversion uses the pair the spinners show.
     */
    private var fromUnit = "平方千米"
    private var toUnit = "平方米"

    /**
     * Raw keypad text parsed by BigDecimal in convert; it is kept non-empty, with "0" meaning no
     * entry yet.
     */
    private var inputText = "0"
    private var resultText = "0"

    override fun onPreInit() {
        setTransparentStatusBar()

        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        digitButtons += findViewById<Button>(R.id.btn_0)
        digitButtons += findViewById<Button>(R.id.btn_1)
        digitButtons += findViewById<Button>(R.id.btn_2)
        digitButtons += findViewById<Button>(R.id.btn_3)
        digitButtons += findViewById<Button>(R.id.btn_4)
        digitButtons += findViewById<Button>(R.id.btn_5)
        digitButtons += findViewById<Button>(R.id.btn_6)
        digitButtons += findViewById<Button>(R.id.btn_7)
        digitButtons += findViewById<Button>(R.id.btn_8)
        digitButtons += findViewById<Button>(R.id.btn_9)
        digitButtons += findViewById<Button>(R.id.btn_pt)
        digitButtons += findViewById<Button>(R.id.btn_clr)

        for (digitButton in digitButtons) {
            digitButton.setOnClickListener(this)
        }

        binding.imageButtonDelete.setOnClickListener(this)

        // Each row maps "name" and "unit" to the entries at the same index, which SimpleAdapter
        // binds to tv_name and tv_unit.
        val listItems: MutableList<MutableMap<String?, String>> = mutableListOf()
        for (i in areaNames.indices) {
            val map: MutableMap<String?, String> = HashMap()
            map["name"] = areaNames[i]
            map["unit"] = areaUnits[i]
            listItems += map
        }

        val simpleAdapter = SimpleAdapter(
            this,
            listItems,
            R.layout.item_value_conversion,
            arrayOf("name", "unit"),
            intArrayOf(R.id.tv_name, R.id.tv_unit)
        )

        binding.spinnerSelect1.adapter = simpleAdapter
        binding.spinnerSelect2.adapter = simpleAdapter

        binding.spinnerSelect1.setSelection(0)
        binding.spinnerSelect2.setSelection(1)

        binding.spinnerSelect1.onItemSelectedListener = this
        binding.spinnerSelect2.onItemSelectedListener = this
    }

    private fun convert() {
        val decimal = BigDecimal(inputText)
        // The input is first converted to square meters, then to the target unit
        squareMetersValue = when (fromUnit) {
            "平方微米" -> decimal.divide(BigDecimal("1.0E12"), 20, BigDecimal.ROUND_HALF_UP)
            "平方毫米" -> decimal.divide(BigDecimal("1.0E6"), 20, BigDecimal.ROUND_HALF_UP)
            "平方厘米" -> decimal.divide(BigDecimal("1.0E4"), 20, BigDecimal.ROUND_HALF_UP)
            "平方分米" -> decimal.divide(BigDecimal("1.0E2"), 20, BigDecimal.ROUND_HALF_UP)
            "平方米" -> decimal
            "平方千米" -> decimal.multiply(BigDecimal("1.0E6"))
            "平方公里" -> decimal.multiply(BigDecimal("1.0E6"))
            "平方英里" -> decimal.multiply(BigDecimal(2589988.110336))
            "平方英尺" -> decimal.multiply(BigDecimal(0.09290304))
            "平方英寸" -> decimal.multiply(BigDecimal(0.00064516))
            "公顷" -> decimal.multiply(BigDecimal("1.0E4"))
            "公亩" -> decimal.multiply(BigDecimal("1.0E2"))
            "英亩" -> decimal.multiply(BigDecimal(4046.856))
            "顷" -> decimal.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(0.0000150000000), 50, BigDecimal.ROUND_DOWN).toDouble()))
            "亩" -> decimal.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(0.0015), 50, BigDecimal.ROUND_DOWN).toDouble()))
            "平方尺" -> decimal.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(9), 50, BigDecimal.ROUND_DOWN).toDouble()))
            "平方寸" -> decimal.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(900), 50, BigDecimal.ROUND_DOWN).toDouble()))
            "平方码" -> decimal.multiply(BigDecimal(0.83612736))
            "平方竿" -> decimal.multiply(BigDecimal(25.29285264))
            else -> squareMetersValue
        }

        // Each branch applies the inverse of its partner above with the same factor; for "亩" the
        // first when multiplies by 1/0.0015 rounded to a double and this one multiplies by 0.0015,
        // so the same unit on both sides returns the input up to rounding.
        val result: BigDecimal? = when (toUnit) {
            "顷" -> squareMetersValue!!.multiply(BigDecimal(0.0000150000000))
            "亩" -> squareMetersValue!!.multiply(BigDecimal(0.0015))
            "平方毫米" -> squareMetersValue!!.multiply(BigDecimal("1.0E6"))
            "平方微米" -> squareMetersValue!!.multiply(BigDecimal("1.0E12"))
            "平方厘米" -> squareMetersValue!!.multiply(BigDecimal("1.0E4"))
            "平方分米" -> squareMetersValue!!.multiply(BigDecimal("1.0E2"))
            "平方米" -> squareMetersValue
            "平方千米" -> squareMetersValue!!.divide(BigDecimal("1.0E6"), 20, BigDecimal.ROUND_HALF_UP)
            "平方公里" -> squareMetersValue!!.divide(BigDecimal("1.0E6"), 20, BigDecimal.ROUND_HALF_UP)
            "平方英里" -> squareMetersValue!!.divide(BigDecimal(2589988.110336), 20, BigDecimal.ROUND_HALF_UP)
            "平方英尺" -> squareMetersValue!!.divide(BigDecimal(0.09290304), 20, BigDecimal.ROUND_HALF_UP)
            "平方英寸" -> squareMetersValue!!.divide(BigDecimal(0.00064516), 20, BigDecimal.ROUND_HALF_UP)
            "公顷" -> squareMetersValue!!.divide(BigDecimal("1.0E4"), 20, BigDecimal.ROUND_HALF_UP)
            "公亩" -> squareMetersValue!!.divide(BigDecimal("1.0E2"), 20, BigDecimal.ROUND_HALF_UP)
            "英亩" -> squareMetersValue!!.divide(BigDecimal(4046.856), 20, BigDecimal.ROUND_HALF_UP)
            "平方尺" -> squareMetersValue!!.multiply(BigDecimal(9))
            "平方寸" -> squareMetersValue!!.multiply(BigDecimal(900))
            "平方码" -> squareMetersValue!!.divide(BigDecimal(0.83612736), 20, BigDecimal.ROUND_HALF_UP)
            "平方竿" -> squareMetersValue!!.divide(BigDecimal(25.29285264), 20, BigDecimal.ROUND_HALF_UP)
            else -> BigDecimal(0)
        }

        // Going through Double keeps only about 16 significant digits, and large or tiny values
        // print in exponent form such as "1.0E12", which does not end in ".0" and stays as is;
        // "3.0" becomes "3".
        var str = result!!.toDouble().toString()
        val substr = str.substring(str.length - 2)
        if (substr == ".0") {
            str = str.substring(0, str.length - 2)
        }
        resultText = str
    }

    private fun clear() {
        resultText = "0"
        inputText = "0"
        refreshDisplay()
    }

    /**
     * Deleting the only digit of "5" leaves an empty string, which is reset to "0" so convert
     * still has a number to parse.
     */
    private fun delete() {
        if (inputText != "") {
            inputText = inputText.substring(0, inputText.length - 1)
            if (inputText == "") {
                inputText = "0"
            }
            convert()
            refreshDisplay()
        }
    }

    private fun refreshDisplay() {
        binding.textViewValue1.text = inputText
        binding.textViewValue2.text = resultText
    }

    override fun onClick(v: View) {
        // Clear and delete always pass; other keys are ignored once inputText reaches 20
        // characters. s is the pressed key's label, the character appended for digit keys.
        if (v.id == R.id.iv_del || v.id == R.id.btn_clr || inputText.length < 20) {
            val s = if (v.id == R.id.iv_del) {
                ""
            } else {
                (v as TextView).text.toString()
            }
            when (v.id) {
                R.id.btn_clr -> {
                    clear()
                }
                R.id.iv_del -> {
                    delete()
                }
                R.id.btn_pt -> {
                    // A second point is refused; no conversion runs because a trailing point
                    // leaves the value unchanged, e.g. "12." parses as 12.
                    if (inputText.indexOf(".") == -1) {
                        inputText = "$inputText."
                    }
                    refreshDisplay()
                }
                else -> {
                    // The placeholder "0" is replaced, so "0" then "7" gives "7", not "07"; "0."
                    // then "5" gives "0.5".
                    inputText = if (inputText == "0") {
                        s
                    } else {
                        "$inputText$s"
                    }
                    convert()
                    refreshDisplay()
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(
        adapterView: AdapterView<*>,
        view: View,
        option: Int,
        id: Long
    ) {
        // Hides tv_unit inside the spinner's displayed item, so the closed spinner shows only the
        // unit name.
        val x = adapterView.findViewById<TextView>(R.id.tv_unit)
        x.visibility = View.GONE
        // option indexes both areaUnits and areaNames, so the two arrays must keep the same length
        // and order.
        if (adapterView.id == R.id.sp_select1) {
            binding.textViewUnit1.text = areaUnits[option]
            fromUnit = areaNames[option]
            convert()
            refreshDisplay()
        } else {
            binding.textViewUnit2.text = areaUnits[option]
            toUnit = areaNames[option]
            convert()
            refreshDisplay()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    companion object {
        /**
         * These names are the keys matched in both when blocks of convert; a name added without
         * matching branches falls to their else cases.
         */
        private val areaNames = arrayOf(
            "平方千米",
            "平方米",
            "平方分米",
            "平方厘米",
            "平方毫米",
            "平方微米",
            "公顷",
            "公亩",
            "英亩",
            "平方英里",
            "平方码",
            "平方英尺",
            "平方英寸",
            "平方竿",
            "顷",
            "亩",
            "平方尺",
            "平方寸",
            "平方公里"
        )
        private val areaUnits = arrayOf(
            "km²",
            "m²",
            "dm²",
            "cm²",
            "mm²",
            "\u03bcm²",
            "ha",
            "a",
            "ac",
            "mile²",
            "yd²",
            "ft²",
            "in²",
            "rd²",
            "qing",
            "mu",
            "chi²",
            "cun²",
            "gongli²"
        )
    }
}
