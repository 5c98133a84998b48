/*
 * Fetches the raw HTML of a web address typed by the user and opens HtmlCodeActivity to show it. A
 * click on the generate button hides the keyboard, then requestSourceCode checks the text in
 * order: not empty, at least 8 characters, accepted by RegExUtils, and starting with an http or
 * https scheme. Only input that passes every check is sent through HttpUtil with an OkHttp
 * Callback. Both callback paths go through runOnUiThread before showing a toast or starting the
 * next activity. The clear button resets the field to the scheme prefix so the user only types the
 * rest.
 */
package com.caldatra.spirit.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.HttpUtil
import com.caldatra.base.utils.RegExUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHtmlGetMainBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@Route(path = "/spirit/HtmlGetMainActivity")
class HtmlGetMainActivity : BaseVBActivity<ActivityHtmlGetMainBinding>(R.layout.activity_html_get_main),
    View.OnClickListener {
    /**
     * Filled in onPreInit and read by setSoftInputVisible; it stays null if the service lookup
     * yields nothing, and keyboard calls are then skipped.
     */
    var inputMethodManager: InputMethodManager? = null


    override fun onPreInit() {
        setupTitle()
        setTransparentStatusBar()
        setupFavoriteButton()
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        setupBackButton()
    }

    fun requestSourceCode(): Unit {
        // Trimmed so that pasted leading or trailing spaces do not fail the length and prefix
        // checks.
        val httpStr = binding.textInput.text.toString().trim()

        return if (TextUtils.isEmpty(httpStr)) {
            ToastUitls.showShortToast(this, "请先输入网址")
            Unit
        } else if (httpStr.length < 8) {
            ToastUitls.showShortToast(this, "需要输入协议+网址")
            Unit
        } else if (!RegExUtils.isNetworkVerify(httpStr)) {
            ToastUitls.showShortToast(this, "网站地址不正确")
            Unit
        } else {
            if (!httpStr.startsWith("http://") && !httpStr.startsWith("https://")) {
                ToastUitls.showShortToast(this, "网站地址不正确")
            } else {
                HttpUtil.sendOkHttpRequest(
                    httpStr,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            runOnUiThread {
                                ToastUitls.showShortToast(
                                    this@HtmlGetMainActivity,
                                    "出了点问题，无法获取源码+网址"
                                )
                            }
                        }

                        @Throws(
                            IOException::class
                        )
                        override fun onResponse(call: Call, response: Response) {
                            // The body is read to a String here, before switching threads; it is
                            // null when the response has no body, and that null is then passed on
                            // as the extra.
                            val sourceCode = response.body?.string()
                            runOnUiThread {
                                val intent = Intent(
                                    this@HtmlGetMainActivity,
                                    HtmlCodeActivity::class.java
                                )
                                // The key must match the "code" extra that HtmlCodeActivity reads.
                                intent.putExtra("code", sourceCode)
                                startActivity(intent)
                            }
                        }
                    }
                )
            }
            Unit
        }
    }

    @SuppressLint("NewApi")
    fun setSoftInputVisible(visible: Boolean, view: EditText?) {
        if (visible) {
            if (inputMethodManager != null) inputMethodManager!!.showSoftInput(view, 0)
        } else {
            if (inputMethodManager != null)
                inputMethodManager!!.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.html_get_generate_btn -> {
                // The keyboard is hidden before the request so the result screen is not opened
                // under an open keyboard.
                setSoftInputVisible(false, binding.textInput)
                requestSourceCode()
            }

            R.id.html_get_clear_input -> binding.textInput.setText("http://")
            else -> {
            }
        }
    }


}
