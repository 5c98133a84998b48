/*
 * Implements a number-base converter screen: digits typed on a 0–F keypad build `inputText` in the
 * source base, and `convert` turns it into `resultText` in the target base. Two spinners share one
 * adapter built from the parallel `baseNames`/`baseUnits` arrays. A spinner position selects both
 * the base name and the unit label. `onClick` filters keys by the current source base and caps the
 * input length before appending. Every edit runs `convert` and then `updateDisplay`, which writes
 * both strings to the two value views.
 */
package com.caldatra.spirit.calculate

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.SimpleAdapter
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDecimalConversionBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements the converter screen; it listens both to keypad clicks and to the two base spinners.
 */
@Route(path = "/spirit/DecimalConversionActivity")
class DecimalConversionActivity : BaseVBActivity<ActivityDecimalConversionBinding>(
    R.layout.activity_decimal_conversion
), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Both arrays are indexed by spinner position, so position 0 is binary/BIN and position 3 is
     * hexadecimal/HEX. `convert` matches on the same Chinese names stored in `sourceBase` and
     * `targetBase`.
     */
    companion object {
        private val baseNames = arrayOf("二进制", "八进制", "十进制", "十六进制")
        private val baseUnits = arrayOf("BIN", "OCT", "DEC", "HEX")
    }

    /**
     * Filled in `onPreInit` in key order: indexes 0–15 hold keys 0–9 and A–F, and index 16 holds
     * the clear key. The recoloring loops rely on that order.
     */
    private val buttons: MutableList<Button> = ArrayList()

    /**
     * Holds the parsed input as a Long between the two steps of `convert`.
     */
    private var tempValue = 0L

    /**
     * The defaults match the initial spinner selections, position 2 (decimal) and position 3
     * (hexadecimal).
     */
    private var sourceBase = "十进制"

    private var targetBase = "十六进制"

    /**
     * The string "0" marks an empty entry; the next digit typed replaces it instead of being
     * appended.
     */
    private var inputText = "0"

    private var resultText = "0"

    /**
     * 执行进制转换
     * 先将输入值转换为十进制，再转换为目标进制
     */
    fun convert() {
        // 如果源进制和目标进制相同，直接使用输入值
        if (sourceBase == targetBase) {
            // With equal bases the input is copied through without being parsed.
            resultText = inputText
            return
        }
        // 第一步：将源进制转换为十进制
        when (sourceBase) {
            "十进制" -> {
                // Keypad filtering and length caps in `onClick` keep the input to digits valid for
                // the source base and within Long range.
                tempValue = inputText.toLong()
            }

            "二进制" -> {
                tempValue = inputText.toLong(2)
            }

            "八进制" -> {
                tempValue = inputText.toLong(8)
            }

            "十六进制" -> {
                tempValue = inputText.toLong(16)
            }
        }
        // 第二步：将十进制转换为目标进制
        when (targetBase) {
            "十进制" -> {
                resultText = tempValue.toString()
            }

            "二进制" -> {
                // Long formats its output in lowercase, so letters are uppercased at the end; for
                // example 255 goes to "ff" and then to "FF".
                resultText = java.lang.Long.toBinaryString(tempValue)
            }

            "八进制" -> {
                resultText = java.lang.Long.toOctalString(tempValue)
            }

            "十六进制" -> {
                resultText = java.lang.Long.toHexString(tempValue)
            }
        }
        resultText = resultText.uppercase(Locale.getDefault())
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // 初始化按钮列表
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
        buttons.add(findViewById(R.id.btn_a))
        buttons.add(findViewById(R.id.btn_b))
        buttons.add(findViewById(R.id.btn_c))
        buttons.add(findViewById(R.id.btn_d))
        buttons.add(findViewById(R.id.btn_e))
        buttons.add(findViewById(R.id.btn_f))
        buttons.add(findViewById(R.id.btn_clr))
        // 为所有按钮设置点击监听器
        val sum = buttons.size
        for (i in 0 until sum) {
            // Indexes 10–15 are the A–F keys, recolored because the starting source base is
            // decimal, where letters are rejected.
            if (i in 10..15) {
                buttons[i].setTextColor(Color.parseColor("#FFD6D6D6"))
            }
            buttons[i].setOnClickListener(this)
        }
        binding.ivDel.setOnClickListener(this)
        // 设置下拉选择器
        val list = mutableListOf<HashMap<String, String>>()
        for (i in baseNames.indices) {
            val map = HashMap<String, String>()
            map["name"] = baseNames[i]
            map["unit"] = baseUnits[i]
            list.add(map)
        }
        val simpleAdapter = SimpleAdapter(
            this,
            list,
            R.layout.item_value_conversion,
            arrayOf("name", "unit"),
            intArrayOf(R.id.tv_name, R.id.tv_unit)
        )
        binding.spSelect1.setAdapter(simpleAdapter)
        binding.spSelect2.setAdapter(simpleAdapter)
        // These positions select decimal and hexadecimal, so the spinners agree with the field
        // defaults.
        binding.spSelect1.setSelection(2)
        binding.spSelect2.setSelection(3)
        binding.spSelect1.setOnItemSelectedListener(this)
        binding.spSelect2.setOnItemSelectedListener(this)

        // Shows the conversion of the starting "0" before any input.
        convert()
        updateDisplay()
    }

    /**
     * Both fields are reset directly, without calling `convert`, since "0" converts to "0" in
     * every base.
     */
    fun clearAll() {
        resultText = "0"
        inputText = "0"
        updateDisplay()
    }

    /**
     * Removes one trailing digit; removing the last one restores the "0" placeholder. For example
     * "1A" becomes "1", and "7" becomes "" and then "0".
     */
    fun deleteLast() {
        if (inputText.isEmpty()) {
            return
        }
        inputText = inputText.substring(0, inputText.length - 1)
        if (inputText.isEmpty()) {
            inputText = "0"
        }
        convert()
        updateDisplay()
    }

    fun updateDisplay() {
        binding.tvValue1.setText(inputText)
        binding.tvValue2.setText(resultText)
    }

    override fun onClick(v: View) {
        if ((sourceBase == "二进制" || sourceBase == "八进制") && v.id != R.id.iv_del && v.id != R.id.btn_clr) {
            // The caps keep every value within Long. Twenty binary or octal digits need at most 60
            // bits, eighteen decimal digits stay below the 19-digit Long maximum, and fifteen hex
            // digits use 60 bits.
            if (inputText.length >= 20) {
                return
            }
        }
        if (sourceBase == "十进制" && v.id != R.id.iv_del && v.id != R.id.btn_clr) {
            if (inputText.length >= 18) {
                return
            }
        }
        if (sourceBase == "十六进制" && v.id != R.id.iv_del && v.id != R.id.btn_clr) {
            if (inputText.length >= 15) {
                return
            }
        }
        // The delete control is read by id only; the text cast is skipped for it.
        var text = ""
        if (v.id != R.id.iv_del) {
            text = (v as TextView).text.toString()
        }
        if (v.id == R.id.btn_clr) {
            clearAll()
        } else if (v.id == R.id.iv_del) {
            deleteLast()
        } else if (v.id == R.id.btn_f ||
            v.id == R.id.btn_e ||
            v.id == R.id.btn_d ||
            v.id == R.id.btn_c ||
            v.id == R.id.btn_b ||
            v.id == R.id.btn_a
        ) {
            // Letter keys are accepted only when the source base is hexadecimal.
            if (sourceBase == "二进制" || sourceBase == "八进制" || sourceBase == "十进制") {
                return
            }
            if (sourceBase == "二进制") {
                return
            }
            // Typing onto the placeholder replaces it, so "0" plus "A" gives "A", while "1" plus
            // "A" gives "1A".
            inputText = if (inputText == "0") {
                text
            } else {
                inputText + text
            }
            convert()
            updateDisplay()
        } else if (v.id == R.id.btn_9 ||
            v.id == R.id.btn_8
        ) {
            // Keys 8 and 9 are rejected for binary and octal input.
            if (sourceBase == "二进制" || sourceBase == "八进制") {
                return
            }
            if (sourceBase == "二进制") {
                return
            }
            inputText = if (inputText == "0") {
                text
            } else {
                inputText + text
            }
            convert()
            updateDisplay()
        } else if (v.id == R.id.btn_7 ||
            v.id == R.id.btn_6 ||
            v.id == R.id.btn_5 ||
            v.id == R.id.btn_4 ||
            v.id == R.id.btn_3 ||
            v.id == R.id.btn_2
        ) {
            // Keys 2–7 are rejected only for binary input.
            if (sourceBase == "二进制") {
                return
            }
            inputText = if (inputText == "0") {
                text
            } else {
                inputText + text
            }
            convert()
            updateDisplay()
        } else if (v.id == R.id.btn_1 ||
            v.id == R.id.btn_0
        ) {
            // Keys 0 and 1 are valid in every base; pressing 0 on "0" leaves "0".
            inputText = if (inputText == "0") {
                text
            } else {
                inputText + text
            }
            convert()
            updateDisplay()
        }
    }

    /**
     * Handles both spinners, telling them apart by view id; `position` indexes both base arrays.
     */
    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // Hides the unit label inside the spinner's own selected row view.
        val tvUnit: TextView = adapterView.findViewById(R.id.tv_unit)
        tvUnit.visibility = View.GONE
        when (adapterView.id) {
            R.id.sp_select1 -> {
                // Changing the source base clears both fields, since the old digits may not be
                // valid in the new base.
                binding.tvUnit1.setText(baseUnits[position])
                sourceBase = baseNames[position]
                resultText = "0"
                inputText = "0"
                updateDisplay()
                // Recolors the keys so that digits valid in the new base (2, 8, 10 or 16 of them)
                // use one color and the rest another. The clear key at index 16 is never touched.
                when (position) {
                    0 -> {
                        for (i in buttons.indices) {
                            if (i < 2) {
                                buttons[i].setTextColor(Color.parseColor("#FF000000"))
                            } else if (i in 2..15) {
                                buttons[i].setTextColor(Color.parseColor("#FFD6D6D6"))
                            }
                        }
                    }

                    1 -> {
                        for (i in buttons.indices) {
                            if (i < 8) {
                                buttons[i].setTextColor(Color.parseColor("#FF000000"))
                            } else if (i in 8..15) {
                                buttons[i].setTextColor(Color.parseColor("#FFD6D6D6"))
                            }
                        }
                    }

                    2 -> {
                        for (i in buttons.indices) {
                            if (i < 10) {
                                buttons[i].setTextColor(Color.parseColor("#FF000000"))
                            } else if (i in 10..15) {
                                buttons[i].setTextColor(Color.parseColor("#FFD6D6D6"))
                            }
                        }
                    }

                    3 -> {
                        for (i in buttons.indices) {
                            if (i < 16) {
                                buttons[i].setTextColor(Color.parseColor("#FF000000"))
                            }
                        }
                    }
                }
            }

            else -> {
                // Changing the target base keeps the input and converts it again.
                binding.tvUnit2.setText(baseUnits[position])
                targetBase = baseNames[position]
                convert()
                updateDisplay()
            }
        }
    }

    /**
     * Nothing is done when a spinner loses its selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
