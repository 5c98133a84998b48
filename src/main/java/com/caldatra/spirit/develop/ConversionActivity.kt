/*
 * Keeps four input fields showing one number in decimal, binary, octal and hexadecimal, so typing
 * in any of them rewrites the other three. onPreInit registers the activity as both focus and text
 * listener on every field. onFocusChange records which field the user is in, and onTextChanged
 * treats that field as the source. It converts the source through binary as the common form, then
 * writes all four fields with the text listeners detached.
 */
package com.caldatra.spirit.develop

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.Conversion
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityConversionBinding
import com.google.android.material.textfield.TextInputEditText

@Route(path = "/spirit/ConversionActivity")
class ConversionActivity : BaseVBActivity<ActivityConversionBinding>(R.layout.activity_conversion), View.OnFocusChangeListener, TextWatcher {

    /**
     * Set only by onFocusChange. If no field has taken focus yet it stays null, none of the four
     * branches runs, and every field is cleared to an empty string.
     */
    var focusedInput: TextInputEditText? = null
    /**
     * Null until onPreInit fills it.
     */
    var inputFields: Array<TextInputEditText?>? = null

    override fun onPreInit() {
        //设置状态栏透明
        setTransparentStatusBar()

        setupTitle()
        //设置返回键
        setupBackButton()
        //设置收藏键
        setupFavoriteButton()

        inputFields = arrayOf<TextInputEditText?>(binding.editText1, binding.editText2, binding.editText3, binding.editText4)
        for (textInputEditText in inputFields!!) {
            textInputEditText?.onFocusChangeListener = this
            textInputEditText?.addTextChangedListener(this)
        }
    }

    /**
     * Losing focus does not clear focusedInput, so the last field that gained focus stays the
     * source.
     */
    override fun onFocusChange(view: View, b: Boolean) {
        if (b) {
            focusedInput = findViewById<View>(view.id) as TextInputEditText?
        }
    }

    // 根据当前获得焦点的输入框，把输入值换算成其他三种进制
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        var obtainBin = ""
        var obtainTen = ""
        var obtainOctal = ""
        var obtainHex = ""
        // Decimal is converted to binary first, and octal and hex are then derived from that
        // binary string, the same as in the other branches.
        if (focusedInput === binding.editText1) {
            obtainTen = s.toString()
            obtainBin = Conversion.z10_2(obtainTen)
            obtainOctal = Conversion.z2_8(obtainBin)
            obtainHex = Conversion.z2_16(obtainBin)
        }
        if (focusedInput === binding.editText2) {
            obtainBin = s.toString()
            obtainTen = Conversion.z2_10(obtainBin)
            obtainOctal = Conversion.z2_8(obtainBin)
            obtainHex = Conversion.z2_16(obtainBin)
        }
        if (focusedInput === binding.editText3) {
            obtainOctal = s.toString()
            obtainBin = Conversion.z8_2(obtainOctal)
            obtainTen = Conversion.z2_10(obtainBin)
            obtainHex = Conversion.z2_16(obtainBin)
        }
        if (focusedInput === binding.editText4) {
            obtainHex = s.toString()
            obtainBin = Conversion.z16_2(obtainHex)
            obtainTen = Conversion.z2_10(obtainBin)
            obtainOctal = Conversion.z2_8(obtainBin)
        }
        // The listeners must come off first: otherwise each setText below would call onTextChanged
        // again and recurse.
        if (inputFields != null) {
            for (field in inputFields!!) {
                field?.removeTextChangedListener(this)
            }
        }
        //小数点的位置
        val dotIndex = obtainBin.indexOf(".")
        // A dot at index 0 is not truncated. For example, if the binary string is
        // "0.000110011001100110011" (21 fraction digits), it becomes "0." plus its first 16
        // fraction digits. Octal and hex were already derived from the untruncated string.
        if (dotIndex > 0) {
            //获取x.后面所有字符字符
            val xBit = obtainBin.substring(dotIndex + 1, obtainBin.length)
            //获取二进制的小数点后是否大于16位
            if (xBit.length > 16) {
                //截取小数点后16位后得字符
                val newx = xBit.substring(0, 16)
                //总字符串为小数点前得数+newx
                val obtainbinBit = obtainBin.substring(0, dotIndex + 1)
                obtainBin = obtainbinBit + newx
            }
        }

        // The focused field is rewritten too, which moves its caret; the selection below restores
        // it.
        binding.editText1.setText(obtainTen)
        binding.editText2.setText(obtainBin)
        binding.editText3.setText(obtainOctal)
        binding.editText4.setText(obtainHex)
        if (inputFields != null) {
            for (field in inputFields!!) {
                field?.addTextChangedListener(this)
            }
        }

        // start + count is the caret right after the edit; it is limited to the length of the
        // rewritten text so the selection stays inside it.
        focusedInput?.let { it.setSelection(minOf(start + count, it.length())) }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

    }

}
