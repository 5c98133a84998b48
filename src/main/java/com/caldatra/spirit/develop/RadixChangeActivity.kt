package com.caldatra.spirit.develop

import app.bitmap.Rc4Codec
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.RadixExchangeMainBinding
import java.math.BigInteger
import java.util.Locale

/**
 * Converts a whole number between bases: the spinners pick the base it is written in and the base
 * to write it in (binary, octal, decimal, hexadecimal, the order of [Rc4Codec.isValidDigits]).
 */
@Route(path = "/spirit/RadixChangeActivity")
class RadixChangeActivity : BaseVBActivity<RadixExchangeMainBinding>(R.layout.radix_exchange_main) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Position 2 of RADIX is base 10, so results start out in decimal.
        binding.radixTarget.setSelection(2)
        binding.radixConvertBtn.setOnClickListener { convert() }
    }

    private fun convert() {
        val input = binding.radixInputTxt.text.toString().trim()
        val source = binding.radixSource.selectedItemPosition
        // BigInteger throws NumberFormatException for an empty string or a digit outside the base,
        // so only input this check accepts is parsed.
        if (!Rc4Codec.isValidDigits(input, source)) {
            binding.radixInputTxt.error = "请输入${binding.radixSource.selectedItem}数字"
            binding.radixResult.text = ""
            return
        }
        // For example, "ff" read in base 16 gives "11111111" in base 2, and 255 gives "FF" in base
        // 16.
        binding.radixResult.text = BigInteger(input, RADIX[source])
            .toString(RADIX[binding.radixTarget.selectedItemPosition]).uppercase(Locale.ROOT)
    }

    companion object {
        /**
         * Indexed by spinner position, so both spinners' entries must keep this order.
         */
        private val RADIX = intArrayOf(2, 8, 10, 16)
    }
}
