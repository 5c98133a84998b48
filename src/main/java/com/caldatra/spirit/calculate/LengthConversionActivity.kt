/*
 * Converts a length typed on an on-screen keypad from one unit to another and shows both values.
 * Keypad taps edit inputText, and each spinner picks fromUnit or toUnit by position in the
 * parallel unitNames and unitSymbols arrays. convertValue turns the input into meters, stored in
 * meters, then into the target unit, and stores the text in resultText. updateDisplay only copies
 * inputText and resultText to the screen, so every edit runs convertValue before it.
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

/**
 * Registered under this ARouter path so other screens can open it by route.
 */
@Route(path = "/spirit/LengthConversionActivity")
class LengthConversionActivity : BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Input value expressed in meters, the shared middle step of every conversion; it stays null
     * until convertValue first runs.
     */
    var meters: BigDecimal? = null

    //键盘按钮
    val keypadButtons: MutableList<Button> = ArrayList()

    /**
     * These defaults match the initial spinner positions 0 and 1, and must be exact entries of
     * unitNames, since convertValue only matches those strings.
     */
    var fromUnit = "千米"
    var toUnit ="米"

    //键盘输入及结果显示
    var inputText = "0"
    /**
     * inputText is the raw keypad string, kept at "0" rather than empty so it always parses;
     * resultText is the formatted output of convertValue.
     */
    var resultText = "0"

    override fun onPreInit() {
        //设置透明状态栏
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        //键盘按钮
        keypadButtons.add(findViewById(R.id.btn_0))
        keypadButtons.add(findViewById(R.id.btn_1))
        keypadButtons.add(findViewById(R.id.btn_2))
        keypadButtons.add(findViewById(R.id.btn_3))
        keypadButtons.add(findViewById(R.id.btn_4))
        keypadButtons.add(findViewById(R.id.btn_5))
        keypadButtons.add(findViewById(R.id.btn_6))
        keypadButtons.add(findViewById(R.id.btn_7))
        keypadButtons.add(findViewById(R.id.btn_8))
        keypadButtons.add(findViewById(R.id.btn_9))
        keypadButtons.add(findViewById(R.id.btn_pt))
        keypadButtons.add(findViewById(R.id.btn_clr))
        // All twelve keypad buttons, including point and clear, share onClick, which tells them
        // apart by view id.
        for (b in keypadButtons) {
            b.setOnClickListener(this)
        }
        binding.imageButtonDelete.setOnClickListener(this)

        //单位下拉
        val spinnerSelect1 = binding.spinnerSelect1
        val spinnerSelect2 = binding.spinnerSelect2

        // Each row maps "name" and "unit" to the entries at the same index, and SimpleAdapter
        // binds those keys to tv_name and tv_unit.
        val measureUnitList: MutableList<Map<String, String>> =
            ArrayList()
        for (i in unitNames.indices) {
            val map: MutableMap<String, String> =
                HashMap()
            map["name"] = unitNames[i]
            map["unit"] = unitSymbols[i]
            measureUnitList.add(map)
        }
        val data: SimpleAdapter =
            SimpleAdapter(this, measureUnitList, R.layout.item_value_conversion, arrayOf("name", "unit"), intArrayOf(R.id.tv_name, R.id.tv_unit))

        // Both spinners share one adapter, so a position means the same unit in either.
        spinnerSelect1.adapter = data
        spinnerSelect2.adapter = data
        spinnerSelect1.setSelection(0) // 选中第一个
        spinnerSelect2.setSelection(1) // 选中第二个

        spinnerSelect1.onItemSelectedListener = this
        spinnerSelect2.onItemSelectedListener = this

    }


    // 清除所有输入
    fun clearAll() {
        // Resets both texts without calling convertValue; meters keeps its old value until the
        // next conversion.
        resultText = "0"
        inputText = "0"
        updateDisplay()
    }

    // 删除上一个输入
    fun deleteLast() {
        if (inputText.isNotEmpty()) {
            inputText = inputText.substring(0, inputText.length - 1)
            // Removing the only character, such as "7", leaves an empty string, which is replaced
            // by "0" so convertValue can still parse it; a trailing point as in "12." parses as
            // 12.
            if (inputText.length == 0) inputText = "0"
            convertValue()
            updateDisplay()
        }
    }



    /**
     * Converts in two steps through meters: 3 英尺 becomes about 3 × 0.3048 = 0.9144 m, and then,
     * for 码, about 0.9144 ÷ 0.9144 = 1, shown as "1". Divisions use scale 20 with rounding mode 4
     * (half up). Constants built from Double literals carry the double's binary value, while those
     * built from strings are exact decimals.
     */
    fun convertValue() {
        //转标准单位-米
        val input = inputText.toBigDecimal()
        when (fromUnit) {
            "千米" -> meters = input.multiply(BigDecimal(1000))
            "米" -> meters = input
            "分米" -> meters = input.divide(BigDecimal(10), 20, 4)
            "厘米" -> meters = input.divide(BigDecimal(100), 20, 4)
            "毫米" -> meters = input.divide(BigDecimal(1000), 20, 4)
            "微米" -> meters = input.divide(BigDecimal("1.0E6"), 20, 4)
            "纳米" -> meters = input.divide(BigDecimal("1.0E9"), 20, 4)
            "皮米" -> meters = input.divide(BigDecimal("1.0E12"), 20, 4)
            "海里" -> meters = input.multiply(BigDecimal(1852))
            "英里" -> meters = input.multiply(BigDecimal(1609.344))
            "弗隆" -> meters = input.multiply(BigDecimal(201.168))
            "英寻" -> meters = input.multiply(BigDecimal(1.8288))
            "码" -> meters = input.multiply(BigDecimal(0.9144))
            "英尺" -> meters = input.multiply(BigDecimal(0.3048))
            "英寸" -> meters = input.multiply(BigDecimal(0.0254))
            "公里" -> meters = input.multiply(BigDecimal(1000))
            "里" -> meters = input.multiply(BigDecimal(500))
            "丈" -> meters = input.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(0.3), 50, 1).toDouble()))
            "尺" -> meters = input.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(3), 50, 1).toDouble()))
            "寸" -> meters = input.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(30), 50, 1).toDouble()))
            "分" -> meters = input.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(300), 50, 1).toDouble()))
            "厘" -> meters = input.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(3000), 50, 1).toDouble()))
            "毫" -> meters = input.multiply(BigDecimal(BigDecimal(1).divide(BigDecimal(30000), 50, 1).toDouble()))
            "秒差距" -> meters = input.multiply(BigDecimal(3.085677581491367E16))
            "天文单位" -> meters = input.multiply(BigDecimal(1.495978707E11))
            "月球距离" -> meters = input.multiply(BigDecimal(384401000))
            "光年" -> meters = input.multiply(BigDecimal("9.460730472580800E15"))
        }


        //米转目标单位
        var result: BigDecimal? = 0.toBigDecimal()
        // This reverses the step above: a factor that was multiplied in is divided out here, and a
        // divisor becomes a multiplier. For example, 1 m gives 100 厘米 or 3 尺. Every unit name has
        // a branch, and 米 returns meters itself.
        when (toUnit) {
            "千米" -> result = meters!!.divide(BigDecimal(1000), 20, 4)
            "米" -> result = meters
            "分米" -> result = meters!!.multiply(BigDecimal(10))
            "厘米" -> result = meters!!.multiply(BigDecimal(100))
            "毫米" -> result = meters!!.multiply(BigDecimal(1000))
            "微米" -> result = meters!!.multiply(BigDecimal("1.0E6"))
            "纳米" -> result = meters!!.multiply(BigDecimal("1.0E9"))
            "皮米" -> result = meters!!.multiply(BigDecimal("1.0E12"))
            "海里" -> result = meters!!.divide(BigDecimal(1852), 20, 4)
            "英里" -> result = meters!!.divide(BigDecimal(1609.344), 20, 4)
            "弗隆" -> result = meters!!.divide(BigDecimal(201.168), 20, 4)
            "英寻" -> result = meters!!.divide(BigDecimal(1.8288), 20, 4)
            "码" -> result = meters!!.divide(BigDecimal(0.9144), 20, 4)
            "英尺" -> result = meters!!.divide(BigDecimal(0.3048), 20, 4)
            "英寸" -> result = meters!!.divide(BigDecimal(0.0254), 20, 4)
            "公里" -> result = meters!!.divide(BigDecimal(1000), 20, 4)
            "里" -> result = meters!!.divide(BigDecimal(500), 20, 4)
            "丈" -> result = meters!!.multiply(BigDecimal(0.3))
            "尺" -> result = meters!!.multiply(BigDecimal(3))
            "寸" -> result = meters!!.multiply(BigDecimal(30))
            "分" -> result = meters!!.multiply(BigDecimal(300))
            "厘" -> result = meters!!.multiply(BigDecimal(3000))
            "毫" -> result = meters!!.multiply(BigDecimal(30000))
            "秒差距" -> result = meters!!.divide(BigDecimal(3.085677581491367E16), 20, 4)
            "天文单位" -> result = meters!!.divide(BigDecimal(1.495978707E11), 20, 4)
            "月球距离" -> result = meters!!.divide(BigDecimal(384401000), 20, 4)
            "光年" -> result = meters!!.divide(BigDecimal("9.460730472580800E15"), 20, 4)
        }

        // 转换为String并去掉多余.0
        var resultStr = result!!.toDouble().toString()
        if (resultStr.substring(resultStr.length - 2) == ".0") resultStr =
            resultStr.substring(0, resultStr.length - 2)
        // 保存结果
        resultText = resultStr
    }


    // 更新显示内容
    fun updateDisplay() {
        // This does no conversion of its own, so callers run convertValue first whenever the input
        // or units change.
        binding.textViewValue1.text = inputText
        binding.textViewValue2.text = resultText
    }


    override fun onClick(v: View) {
        // Digits and the point are ignored once inputText reaches 20 characters, but clear and
        // delete always work.
        if (v.id == R.id.iv_del || v.id == R.id.btn_clr || inputText.length < 20) {
            // Any other clicked view is a keypad Button, which is a TextView, so its label is the
            // character to append.
            val number = if (v.id == R.id.iv_del) "" else (v as TextView).text.toString()
            when (v.id) {
                R.id.btn_clr -> clearAll()
                R.id.iv_del -> deleteLast()
                R.id.btn_pt -> {
                    // At most one point is allowed, and adding it skips conversion because the
                    // numeric value does not change.
                    if (inputText.indexOf(".") == -1) inputText = "$inputText."
                    updateDisplay()
                }
                else -> {
                    // A lone "0" is replaced rather than extended: typing 5 on "0" gives "5", but
                    // on "0." it gives "0.5".
                    inputText = if (inputText == "0") number else "$inputText$number"
                    convertValue()
                    updateDisplay()
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        // Hides the symbol column in the spinner's shown item, because the symbol appears in
        // textViewUnit1 or textViewUnit2 instead.
        val sp: TextView = adapterView.findViewById(R.id.tv_unit)
        sp.visibility = View.GONE
        // Position i indexes both companion arrays, so unitNames and unitSymbols must keep the
        // same length and order.
        if (adapterView.id == R.id.sp_select1) {
            binding.textViewUnit1.text = unitSymbols[i]
            fromUnit = unitNames[i]
            convertValue()
            updateDisplay()
        } else {
            binding.textViewUnit2.text = unitSymbols[i]
            toUnit = unitNames[i]
            convertValue()
            updateDisplay()
        }
    }

    /**
     * Nothing changes here, so the previous units stay in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * The names are the exact strings compared in convertValue, so renaming an entry means
     * renaming its branches in both when blocks.
     */
    companion object {
        //单位名称及符号
        @JvmField
        val unitNames =
            arrayOf(
                "千米", "米", "分米", "厘米", "毫米", "微米", "纳米", "皮米",
                "海里", "英里", "弗隆", "英寻", "码", "英尺", "英寸",
                "公里", "里", "丈", "尺", "寸", "分", "厘", "毫", "秒差距", "月球距离", "天文单位",
                "光年"
            )

        @JvmField
        val unitSymbols =
            arrayOf(
                "km", "m", "dm", "cm", "mm", "μm", "nm", "pm",
                "nmi", "mi", "fur", "ftm", "yd", "ft", "in",
                "gongli", "li", "zhang", "chi", "cun", "fen", "lii", "hao", "pc", "ld", "A.U.", "ly"
            )
    }

}
