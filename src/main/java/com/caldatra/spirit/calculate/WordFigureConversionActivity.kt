/*
 * Turns an amount typed on an on-screen keypad into its written Chinese financial form and shows
 * both. Each key press goes through onClick, which edits the input string within a few limits,
 * then calls convertToChinese to rebuild result and refreshDisplay to copy input and result into
 * the two text views. input and result are the only state these methods share. clear, deleteLast
 * and onClick each keep input parseable as a number before conversion runs.
 */
package com.caldatra.spirit.calculate

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWordFigureConversionBinding
import java.math.BigDecimal
import java.util.ArrayList

@Route(path = "/spirit/WordFigureConversionActivity")
class WordFigureConversionActivity :
    BaseVBActivity<ActivityWordFigureConversionBinding>(R.layout.activity_word_figure_conversion),
    View.OnClickListener {
    /**
     * Holds the digit, point, clear and negate keys so that one loop can make this activity the
     * click listener for all of them.
     */
    val buttonList: MutableList<Button> = ArrayList<Button>()
    var input = "0"
    var result = "零元整"

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        buttonList.add(findViewById<Button>(R.id.btn_0))
        buttonList.add(findViewById<Button>(R.id.btn_1))
        buttonList.add(findViewById<Button>(R.id.btn_2))
        buttonList.add(findViewById<Button>(R.id.btn_3))
        buttonList.add(findViewById<Button>(R.id.btn_4))
        buttonList.add(findViewById<Button>(R.id.btn_5))
        buttonList.add(findViewById<Button>(R.id.btn_6))
        buttonList.add(findViewById<Button>(R.id.btn_7))
        buttonList.add(findViewById<Button>(R.id.btn_8))
        buttonList.add(findViewById<Button>(R.id.btn_9))
        buttonList.add(findViewById<Button>(R.id.btn_pt))
        buttonList.add(findViewById<Button>(R.id.btn_clr))
        buttonList.add(findViewById<Button>(R.id.btn_negate))
        for (button in buttonList) {
            button.setOnClickListener(this)
        }

        binding.ivDel.setOnClickListener(this)
    }

    /**
     * Rewrites result from input. The amount is scaled to whole fen, then its digits are read from
     * the lowest up, each written with its digit and the unit at index pos of UNITS. Example
     * "1005.3": this is 100530 fen; the fen digit is 0, so pos starts at 1 with temp 10053, which
     * gives 叁角, then 伍元, one 零 for the two zero digits, then 壹仟, so result is 壹仟零伍元叁角整.
     */
    fun convertToChinese() {
        var num: BigDecimal = BigDecimal(input)
        val buffer = StringBuffer()

        //  定义是正数还是负数
        val signum = num.signum()

        //  零元整的情况
        if (signum == 0) {
            result = "零元整"
            return
        }

        num = num.movePointRight(2) //  将传过来的小数点右移两位，变成分
        num = num.setScale(0, BigDecimal.ROUND_HALF_UP) //  四舍五入，不要小数
        var temp = num.abs().toLong()

        val mod = 100
        val radix = 10

        //  判断最后两位（角、分）是否为0，为0的位不再输出
        var zeroSize = 0 //  连续为0的位数
        var pos = 0 //  当前使用的单位下标
        var lastIsZero = false //  上一位是否为0

        // When fen and jiao are both zero, neither is written and reading starts at the yuan
        // digit. For "100" the scaled value 10000 becomes temp 100 at pos 2, and the result is
        // 壹佰元整.
        if (temp % mod <= 0) {
            pos = 2
            lastIsZero = true
            temp /= mod
        }
        if (pos == 0 && temp % radix <= 0) {
            pos = 1
            lastIsZero = true
            temp /= radix
        }


        //  获取的每一位数字，对应到大写数字的下标
        var digit = 0

        //  这里表示temp每次循环完成后去掉低位
        while (temp > 0L) {
            //  得到低位的数字
            digit = (temp % radix).toInt()

            //  判断当前位数是否为0
            if (digit > 0) {
                //  万级的低三位都为0时，补上“万”
                if (pos == 9 && zeroSize >= 3) {
                    // Example "10000000": the 万 position and the two above it are zero, so 万 was
                    // skipped there; on reaching the nonzero digit at pos 9, 万 is added first,
                    // giving 壹仟万元整.
                    buffer.insert(0, UNITS[6])
                }
                //  亿级的低三位都为0时，补上“亿”
                if (pos == 13 && zeroSize >= 3) {
                    buffer.insert(0, UNITS[10])
                }

                //  兆级的低三位都为0时，补上“兆”
                if (pos == 17 && zeroSize >= 3) {
                    buffer.insert(0, UNITS[14])
                }

                //  追加单位和数字
                buffer.insert(0, UNITS[pos])
                buffer.insert(0, DIGITS[digit])
                zeroSize = 0
                lastIsZero = false
            } else {
                zeroSize++

                //  连续的0只补一个“零”，角、分、元、万、亿、兆位不补
                if (pos != 0 && pos != 1 && pos != 2 && pos != 6 && pos != 10 && pos != 14 && !lastIsZero) {
                    buffer.insert(0, DIGITS[digit])
                }
                // At the yuan position, 元 is still written for a zero digit while higher digits
                // remain, so 100 keeps its 元.
                if (pos == 2) {
                    if (temp > 0) {
                        buffer.insert(0, UNITS[pos])
                    }
                } else {
                    // pos 6, 10 and 14 are 万, 亿 and 兆. On a zero digit the unit is written only if
                    // temp % 1000 shows a nonzero digit among this position and the two above it.
                    if ((pos - 2) % 4 == 0 && temp % 1000 > 0) {
                        buffer.insert(0, UNITS[pos])
                    }
                }
                lastIsZero = true
            }

            //  去掉最低位
            temp /= radix
            //  单位下标后移一位
            pos++
        }

        //  判断负数
        if (signum == -1) {
            buffer.insert(0, "负")
        }
        result = buffer.append("整").toString()
    }

    fun clear() {
        input = "0"
        result = "零元整"
        refreshDisplay()
    }

    fun deleteLast() {
        if (input.length == 0) return
        input = input.substring(0, input.length - 1)
        if (input.length == 0) {
            input = "0"
        }
        convertToChinese()
        refreshDisplay()
    }

    fun refreshDisplay() {
        binding.tvInput.text = input
        binding.tvResults.text = result
    }

    override fun onClick(v: View) {
        // Digit keys stop acting once input reaches 16 characters with no point. At most 16
        // integer digits keeps pos within the 18 entries of UNITS. Control keys and fraction
        // digits are not held back by this limit.
        if (v.id == R.id.iv_del || v.id == R.id.btn_clr || v.id == R.id.btn_negate || v.id == R.id.btn_pt || input.indexOf(
                "."
            ) != -1 || input.length < 16
        ) {
            val label: String
            // Only keys other than iv_del are cast to TextView; their text is the label that gets
            // appended as a digit.
            if (v.id != R.id.iv_del) {
                val textv = v as TextView
                label = textv.text.toString()
            } else {
                label = ""
            }

            //  清除
            if (v.id == R.id.btn_clr) {
                clear()
            } else if (v.id == R.id.iv_del) {
                if (input.toDouble() <= 0 && input.length == 2) {
                    input = "0"
                    convertToChinese()
                    refreshDisplay()
                    return
                }
                deleteLast()
            } else if (v.id == R.id.btn_negate) {
                // A zero amount gets no sign, and a negative one loses its leading minus.
                if (input.toDouble() > 0) {
                    input = "-" + input
                } else if (input.toDouble() < 0) {
                    input = input.substring(1)
                }
                convertToChinese()
                refreshDisplay()
            } else if (v.id == R.id.btn_pt) {
                if (input.indexOf(".") == -1) {
                    input += "."
                }
                // Adding the point does not change the value, so only the display is refreshed.
                refreshDisplay()
            } else {
                //  判断小数点
                if (input.indexOf(".") != -1) {
                    val len: String = input.substring(input.indexOf("."))
                    //  小数点后已有两位，直接结束。
                    if (len.length >= 3) {
                        return
                    }
                }
                // A lone "0" is replaced rather than extended, so typing 5 gives "5", not "05".
                input = if (input == "0") label else input + label
                convertToChinese()
                refreshDisplay()
            }
        }
    }

    companion object {
        /**
         * Each index equals pos: 0 is fen, 1 is jiao and 2 is yuan, then 拾, 佰 and 仟 repeat above
         * each of 万 (6), 亿 (10) and 兆 (14).
         */
        private val UNITS = arrayOf(
            "分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾",
            "佰", "仟", "兆", "拾", "佰", "仟"
        )
        private val DIGITS =
            arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
    }
}
