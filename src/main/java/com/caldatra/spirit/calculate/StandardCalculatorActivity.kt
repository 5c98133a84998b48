/*
 * A two-operand calculator screen: every key tap goes through onClick, which builds leftOperand,
 * operator and rightOperand as strings and mirrors them into the input and preview text views.
 * While the right operand is being typed, evaluate computes a live preview with BigDecimal.
 * Pressing equals passes the answer through startNewInput into both result and leftOperand, so the
 * next operator chains on it. A non-empty result marks a finished answer, so the next digit starts
 * a new number. The string "错误" marks a failed computation, which is cleared on the next tap.
 */
package com.caldatra.spirit.calculate

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityStandardCalculatorBinding
import java.math.BigDecimal

@Route(path = "/spirit/StandardCalculatorActivity")
class StandardCalculatorActivity : BaseVBActivity<ActivityStandardCalculatorBinding>(R.layout.activity_standard_calculator),
    View.OnClickListener {
    val buttons: MutableList<Button> = ArrayList<Button>()

    // 左操作数
    var leftOperand = ""

    // 操作符
    var operator = ""

    // 右操作数
    var rightOperand = ""

    // 结果
    var result = ""

    // 已显示的表达式串
    var displayText: String = ""

    // 预览结果
    var previewResult: String = ""

    override fun onPreInit() {
        setTransparentStatusBar()

        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        // 设置  0 - 9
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
        // 设置 点号 加 减 乘 除
        buttons.add(findViewById(R.id.btn_pt))
        buttons.add(findViewById(R.id.btn_add))
        buttons.add(findViewById(R.id.btn_sub))
        buttons.add(findViewById(R.id.btn_mul))
        buttons.add(findViewById(R.id.btn_div))
        // 设置 清空 等于
        buttons.add(findViewById(R.id.btn_clr))
        buttons.add(findViewById(R.id.btn_eq))

        // Every button calls onClick, which tells them apart by view id or, for digits and the
        // point, by the button's text.
        for (button in buttons) {
            button.setOnClickListener(this)
        }
        binding.deleteButton.setOnClickListener(this)
    }

    /**
     * 计算算式
     */
    fun evaluate(): String {
        var res = ""
        val left = BigDecimal(leftOperand)
        val right = BigDecimal(rightOperand)
        try {
            // Any operator other than +, - and × is treated as division, e.g. 1 ÷ 3 is divided at
            // scale 20 with half-up rounding and then shown as the double string
            // 0.3333333333333333.
            when (operator) {
                "+" -> res = left.add(right).toDouble().toString()
                "-" -> res = left.subtract(right).toDouble().toString()
                "×" -> res = left.multiply(right).toDouble().toString()
                // 其余按除法处理
                else ->
                    if (right.toDouble() == 0.0) {
                        // onClick checks for this error string to clear the state on the next tap.
                        return "错误"
                    } else {
                        res =
                            left.divide(right, 20, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "错误"
        }

        // 去除后面的.0
        if (res.substring(res.length - 2) == ".0") res = res.substring(0, res.length - 2)
        // For 2 + 3 the double string 5.0 is trimmed to 5, while 2.5 is returned as is.
        return res
    }

    /**
     * 清空
     */
    fun clearAll() {
        // previewResult is reset first because updateDisplay always redraws the preview view from
        // it.
        previewResult = ""
        startNewInput("")
        updateDisplay("")
    }

    /**
     * 更新屏幕组件，展示信息
     * @param s 需要展示的文字
     */
    @SuppressLint("SetTextI18n")
    fun updateDisplay(s: String) {
        // Both views are rewritten, so callers must set previewResult before calling.
        displayText = s
        binding.inputText.text = displayText
        binding.resultsText.text = previewResult
    }

    /**
     * 开始新的输入
     * @param s 用于更新第一个操作数 也可用于初始化操作数的值
     * 同时会更新结果
     */
    fun startNewInput(s: String) {
        // The length check leaves short strings unchanged, e.g. 12.0 becomes 12 while "错误" passes
        // through and becomes the left operand.
        var s1 = s
        // 去除后面的.0
        if (s1.length >= 3 && s1.substring(s1.length - 2) == ".0") s1 =
            s1.substring(0, s1.length - 2)
        result = s1
        leftOperand = s1
        rightOperand = ""
        operator = ""
    }

    override fun onClick(v: View) {
        // 若长度达到30 不再接受输入
        if (v.id != R.id.iv_del && v.id != R.id.btn_clr && v.id != R.id.btn_eq && displayText.length >= 30) return
        var text = ""
        // The delete control is not read as a TextView; every other key is read by its label.
        if (v.id != R.id.iv_del) text = (v as TextView).getText().toString()

        // 存在错误
        if (result == "错误") {
            // The error state is wiped first, then the tapped key is handled on the fresh state.
            clearAll()
        }

        if (v.getId() == R.id.btn_clr) { // 清除按钮
            clearAll()
        } else if (v.getId() == R.id.iv_del) { // 删除按钮
            // Clearing result lets the user edit a shown answer instead of having the next digit
            // restart.
            result = ""
            deleteLast()
        } else if (v.getId() == R.id.btn_add || v.getId() == R.id.btn_sub || v.getId() == R.id.btn_mul || v.getId() == R.id.btn_div) { // 运算符
            // Clearing result lets a shown answer become the left operand, e.g. 5 then + gives 5+.
            // Once a right operand has been typed, an operator tap changes nothing.
            result = ""
            // 不接受以符号开头的表达式
            if (leftOperand.length == 0) return
            // 未完成左操作数的填写
            if (operator.length == 0) {
                operator = text
                updateDisplay(displayText + operator)
            }
            // 已经完成了左操作数的填写，正在填写右操作数
            if (operator.length != 0 && rightOperand == "") {
                // 将原来的运算符删掉
                deleteLast()
                // Right after the block above sets the operator, this block runs as well and
                // removes and re-adds the same symbol. If an operator was already there, it is
                // swapped, e.g. 5+ then × gives 5×.
                operator = text
                updateDisplay(displayText + operator)
            }
        } else if (v.getId() == R.id.btn_eq) { // 等号按钮
            previewResult = ""
            if (leftOperand != "") {
                if (rightOperand == "") {
                    try {
                        // Equals with no right operand normalises the left one through a double,
                        // e.g. 5. becomes 5.0 and then 5.
                        startNewInput(leftOperand.toDouble().toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        startNewInput("错误")
                    }
                    updateDisplay(result)
                } else {
                    // The answer becomes both result and the left operand, so a following operator
                    // continues from it.
                    startNewInput(evaluate())
                    updateDisplay(result)
                }
            }
        } else if (text == ".") { // 按下点号键
            if (leftOperand.length == 0 || result.length != 0 || result == "错误") {
                // The point starts a new 0. when nothing is typed yet or when an answer is shown.
                leftOperand = "0."
                result = ""
                updateDisplay("0.")
            } else if (leftOperand.length != 0 && operator.length == 0) {
                if (leftOperand.indexOf(".") == -1) {
                    leftOperand += "."
                }
                updateDisplay(leftOperand)
            } else if (leftOperand.length != 0 && operator.length != 0 && rightOperand.length == 0) {
                // A point typed before any right-operand digit starts it as 0., and the preview is
                // evaluated at once, e.g. 6×0. shows 0.
                rightOperand = "0."
                previewResult = evaluate()
                updateDisplay(leftOperand + operator + rightOperand)
            } else if (leftOperand.length != 0 && operator.length != 0 && rightOperand.length != 0) {
                if (rightOperand.indexOf(".") == -1) {
                    rightOperand += "."
                }
                previewResult = evaluate()
                updateDisplay(leftOperand + operator + rightOperand)
            }
        } else {
            // 已有结果 输入数字
            if (result.length != 0 || result == "错误") clearAll()
            // 输入左操作数
            if (operator == "") {
                // A lone leading zero is replaced, e.g. 0 then 7 gives 7, while 0.5 keeps its
                // zero.
                if (leftOperand != "0") leftOperand += text else leftOperand = text
                updateDisplay(leftOperand)
            } else { // 输入右操作数
                rightOperand = if (rightOperand != "0") rightOperand + text else text
                // The preview updates on every right-operand digit, e.g. 8÷0 shows 错误 in the
                // preview while result stays empty.
                previewResult = evaluate()
                updateDisplay(leftOperand + operator + rightOperand)
            }
        }
    }

    /**
     * 删除最后一个字符
     */
    fun deleteLast() {
        // Deletes from whichever part was typed last: first a right-operand character, then the
        // operator, then left-operand characters.
        if (leftOperand.length != 0 && operator.length == 0) {
            leftOperand = leftOperand.substring(0, leftOperand.length - 1)
            updateDisplay(leftOperand)
        } else if (leftOperand.length != 0 && operator.length != 0 && rightOperand.length == 0) {
            operator = ""
            updateDisplay(leftOperand)
        } else if (leftOperand.length != 0 && operator.length != 0 && rightOperand.length != 0) {
            rightOperand = rightOperand.substring(0, rightOperand.length - 1)
            // An emptied right operand clears the preview instead of evaluating an empty string.
            previewResult = if ((rightOperand.length == 0)) "" else evaluate()
            updateDisplay(leftOperand + operator + rightOperand)
        }
    }
}
