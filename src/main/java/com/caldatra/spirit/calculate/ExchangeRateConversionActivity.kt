/*
 * Loads currency rates from an asset into three parallel lists, wires the keypad and both
 * spinners, and recomputes after every key press or selection. Each event edits the input string
 * or a spinner index. convert then turns the input into yuan with the source rate and into the
 * target currency with the target rate, and refreshDisplay shows both strings. The spinner
 * positions double as list indices, so both spinners share one adapter built from the same lists.
 */
package com.caldatra.spirit.calculate

import android.view.View
import android.widget.AdapterView
import android.widget.SimpleAdapter
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Currency converter on the keypad and spinners of the unit converters. The rates ship with the
 * app in assets/exchange_rates.txt, one currency a line: name, code, yuan per unit.
 */
@Route(path = "/spirit/ExchangeRateConversionActivity")
class ExchangeRateConversionActivity : BaseVBActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion),
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Parallel lists: index i in each is the same currency and the same spinner row.
     */
    private val names = ArrayList<String>()
    private val codes = ArrayList<String>()
    private val yuanPerUnit = ArrayList<BigDecimal>()
    /**
     * Spinner positions of the source and target currency; as list indices they need at least two
     * rates in the asset.
     */
    private var from = 1
    private var to = 0
    private var inputText = "0"
    private var resultText = "0"

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        assets.open("exchange_rates.txt").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }.forEach {
                // Destructuring needs at least three comma-separated fields or it throws; only the
                // rate is trimmed, so spaces around the name or code stay in the labels.
                val (name, code, rate) = it.split(",")
                names += name
                codes += code
                yuanPerUnit += BigDecimal(rate.trim())
            }
        }

        for (id in intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
                R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_pt, R.id.btn_clr)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        binding.imageButtonDelete.setOnClickListener(this)

        val rows = names.indices.map { mapOf("name" to names[it], "unit" to codes[it]) }
        val adapter = SimpleAdapter(this, rows, R.layout.item_value_conversion,
            arrayOf("name", "unit"), intArrayOf(R.id.tv_name, R.id.tv_unit))
        binding.spinnerSelect1.adapter = adapter
        binding.spinnerSelect2.adapter = adapter
        // US dollars to yuan at first
        binding.spinnerSelect1.setSelection(from)
        binding.spinnerSelect2.setSelection(to)
        binding.spinnerSelect1.onItemSelectedListener = this
        binding.spinnerSelect2.onItemSelectedListener = this
    }

    /** Input in yuan, then in the target currency, to four decimals. */
    private fun convert() {
        // Example: input 10 with yuanPerUnit[from] 7.2 and yuanPerUnit[to] 1 gives 72.0 yuan, then
        // 72.0000, shown as 72.
        val yuan = BigDecimal(inputText).multiply(yuanPerUnit[from])
        // Four decimals, rounded half up; toPlainString undoes the exponent form that
        // stripTrailingZeros can give, so 100.0000 shows as 100 and not 1E+2. A zero target rate
        // throws ArithmeticException.
        resultText = yuan.divide(yuanPerUnit[to], 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    private fun refreshDisplay() {
        binding.textViewValue1.text = inputText
        binding.textViewValue2.text = resultText
    }

    override fun onClick(v: View) {
        // Input stops at 20 characters; clear and delete always work.
        if (v.id != R.id.iv_del && v.id != R.id.btn_clr && inputText.length >= 20) return
        when (v.id) {
            R.id.btn_clr -> inputText = "0"
            // Deleting the last character can leave an empty string, which becomes 0 again, so 5
            // turns into 0.
            R.id.iv_del -> inputText = inputText.dropLast(1).ifEmpty { "0" }
            R.id.btn_pt -> if (!inputText.contains(".")) inputText += "."
            else -> {
                val digit = (v as TextView).text.toString()
                // A lone 0 is replaced rather than extended, so 0 then 7 gives 7, while 0. then 5
                // gives 0.5.
                inputText = if (inputText == "0") digit else inputText + digit
            }
        }
        convert()
        refreshDisplay()
    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The closed spinner shows the name only; the code stands beside the value.
        adapterView.findViewById<TextView>(R.id.tv_unit)?.visibility = View.GONE
        // Any adapter view other than the first spinner is treated as the target spinner.
        if (adapterView.id == R.id.sp_select1) {
            binding.textViewUnit1.text = codes[position]
            from = position
        } else {
            binding.textViewUnit2.text = codes[position]
            to = position
        }
        convert()
        refreshDisplay()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
