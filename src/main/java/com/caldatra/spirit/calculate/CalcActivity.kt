/*
 * Runs a four-function calculator that works strictly left to right, with no operator precedence.
 * Digit and point keys build the entry in input. An operator key parses that entry into operand,
 * and calculate applies the pending operator to the running result and shows it; only then is the
 * new key stored as the pending operator. init sets result to 0 and the pending operator to '+',
 * so the first number entered is added to 0 and becomes the starting value. Example: 3 + 4 * 2 =
 * shows 3.0, then 7.0, then 14.0.
 */
package com.caldatra.spirit.calculate

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCalcBinding
import java.util.LinkedList

/**
 * The class is registered under this ARouter path, so it can be opened by that path string.
 */
@Route(path = "/spirit/CalcActivity")
class CalcActivity : BaseVBActivity<ActivityCalcBinding>(R.layout.activity_calc) {
    private var initCount = 0
    private val tag = "MainActivity"
    private var clickCount = initCount
    private var history: MutableList<StringBuilder?>? = null
    private val firstState = 1
    private val resultState = 2
    private var result = 0.0
    /**
     * Holds the operator still waiting for its right-hand number. It is set after calculate runs,
     * and init and '=' reset it to '+'.
     */
    private var operator: Char = '\u0000'
    private var operand = 0.0
    /**
     * Holds the text typed since the last operator key. calculate replaces it with an empty
     * builder, so an empty entry means an operator was just pressed.
     */
    private var input: StringBuilder? = null

    // 'd' stands for the delete key
    private fun handleInput(c: Char) {
        // A second point is accepted here. The entry then fails isNumber at the next operator key,
        // and the calculator resets.
        if (c <= '9' && c >= '0' || c == '.') {
            input?.append(c)
            binding.etDisplay.setText(input)
        }

        if (c == 'd') {
            if (input != null && input!!.isEmpty()) {
                return
            } else {
                input?.deleteCharAt(input?.length!! - 1)
                binding.etDisplay.setText(input)
            }
        } else if (c == '+') {
            // Pressing an operator with no new entry resets everything instead of swapping the
            // pending operator, so + followed by * clears the display.
            if (input?.isEmpty() == true) {
                init()
                return
            }
            if (!isNumber(input.toString())) {
                init()
                return
            }
            // Order matters here: the previous pending operator is applied with this operand
            // before the new one is stored.
            operand = input.toString().toDouble()
            calculate()
            operator = '+'
        } else if (c == '-') {
            if (input?.isEmpty() == true) {
                init()
                return
            }
            if (!isNumber(input.toString())) {
                init()
                return
            }
            operand = input.toString().toDouble()
            calculate()
            operator = '-'
        } else if (c == '*') {
            if (input?.isEmpty() == true) {
                init()
                return
            }
            if (!isNumber(input.toString())) {
                init()
                return
            }
            operand = input.toString().toDouble()
            calculate()
            operator = '*'
        } else if (c == '/') {
            if (input?.isEmpty() == true) {
                init()
                return
            }
            if (!isNumber(input.toString())) {
                init()
                return
            }
            operand = input.toString().toDouble()
            calculate()
            operator = '/'
        } else if (c == '=') {
            if (input?.isEmpty() == true) {
                init()
                return
            }
            if (!isNumber(input.toString())) {
                init()
                return
            }
            // After the answer is shown, result, operand and the pending operator are reset. The
            // next digits therefore start a fresh sum from 0, while the answer stays on screen
            // until then.
            operand = input.toString().toDouble()
            calculate()
            operator = '+'
            operand = 0.0
            result = 0.0
        }
        StringBuilder().append(operand).append('#').append(result)
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        init()
    }

    /**
     * Returns true only when the whole string parses as a Double, such as "12.5" or "1.". Inputs
     * like "1.2.3" or "." throw NumberFormatException and give false.
     */
    private fun isNumber(str: String?): Boolean {
        return try {
            str!!.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Folds operand into result with the pending operator and shows the result in Double form, so
     * 7 shows as 7.0. It also empties the entry.
     */
    private fun calculate() {
        when (operator) {
            '+' -> {
                result += operand
                val string = result.toString()
                input = StringBuilder()
                binding.etDisplay.setText(string)
            }
            '-' -> {
                result -= operand
                val string = result.toString()
                input = StringBuilder()
                binding.etDisplay.setText(string)
            }
            '/' -> {
                // Dividing by zero resets, then shows the error text; init clears the entry and
                // display first.
                if (operand == 0.0) {
                    init()
                    binding.etDisplay.setText("除零错误")
                    return
                } else {
                    result /= operand
                    val string = result.toString()
                    input = StringBuilder()
                    binding.etDisplay.setText(string)
                }
            }
            '*' -> {
                result *= operand
                val string = result.toString()
                input = StringBuilder()
                binding.etDisplay.setText(string)
            }
            '=' -> {
                result += operand
                val string = result.toString()
                input = StringBuilder()
                binding.etDisplay.setText(string)
                operand = 0.0
                result = 0.0
            }
        }
    }

    /**
     * When clickCount equals resultState, this resets and then handles the same view again, so
     * that key begins a new calculation.
     */
    private fun checkIsResult(v: View) {
        if (clickCount == resultState) {
            init()
            onClick(v)
        }
    }

    /**
     * Also empties the display. It is called on start, on the tv_init key, and whenever an entry
     * is empty or not a number.
     */
    private fun init() {
        history = LinkedList()
        result = 0.0
        operand = 0.0
        operator = '+'
        clickCount = initCount
        input = StringBuilder()
        binding.etDisplay.setText(input)
    }

    /**
     * Maps each button id to a key character for handleInput and ignores ids it does not know.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_0 -> handleInput('0')
            R.id.btn_1 -> handleInput('1')
            R.id.btn_2 -> handleInput('2')
            R.id.btn_3 -> handleInput('3')
            R.id.btn_4 -> handleInput('4')
            R.id.btn_5 -> handleInput('5')
            R.id.btn_6 -> handleInput('6')
            R.id.btn_7 -> handleInput('7')
            R.id.btn_8 -> handleInput('8')
            R.id.btn_9 -> handleInput('9')
            R.id.btn_point -> handleInput('.')
            R.id.btn_delete -> handleInput('d')
            R.id.btn_add -> handleInput('+')
            R.id.btn_minus -> handleInput('-')
            R.id.btn_multiply -> handleInput('*')
            R.id.btn_divide -> handleInput('/')
            R.id.btn_equal -> handleInput('=')
            R.id.tv_init -> init()
            else -> return
        }
    }
}
