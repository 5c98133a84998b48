/*
 * Fetches the page at a typed address over HTTP and puts the response body, as text, into the text
 * view. The address must carry its scheme.
 */
package com.caldatra.spirit.develop

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.HttpUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWebCodeBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Shows the source of the page whose address the user types.
 */
@Route(path = "/spirit/WebCodeActivity")
class WebCodeActivity : BaseVBActivity<ActivityWebCodeBinding>(R.layout.activity_web_code) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        binding.extendedFab.setOnClickListener { requestSourceCode() }
    }

    private fun requestSourceCode() {
        val address = binding.input.text.toString().trim()
        // For example, "example.com" fails here and gets the scheme hint, while an empty box gets
        // the enter-an-address hint.
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            binding.inputLayout.error = if (address.isEmpty()) "请先输入网址" else "需要输入协议+网址"
            return
        }
        // Clears an error left from an earlier tap once the address passes.
        binding.inputLayout.isErrorEnabled = false
        HttpUtil.sendOkHttpRequest(address, object : Callback {
            // OkHttp calls back off the main thread, so both results reach the view through
            // runOnUiThread.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { binding.textView.text = "出了点问题，无法获取源码" }
            }

            override fun onResponse(call: Call, response: Response) {
                val sourceCode = response.body?.string()
                runOnUiThread { binding.textView.text = sourceCode }
            }
        })
    }
}
