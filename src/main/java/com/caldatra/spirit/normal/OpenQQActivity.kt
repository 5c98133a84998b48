/*
 * Opens a QQ chat with an account number the user types, through the mqqwpa URI scheme. On a tap,
 * empty input sets an error on the input layout. Otherwise isQQInstalled looks for the QQ package,
 * and the code either launches an ACTION_VIEW intent or shows an install error.
 */
package com.caldatra.spirit.normal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityOpenQqBinding

@Route(path = "/spirit/OpenQQActivity")
class OpenQQActivity : BaseVBActivity<ActivityOpenQqBinding>(R.layout.activity_open_qq) {
    private val tag = "DayNewsPicActivity"
    override fun setupViews() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        binding.copyView.setOnClickListener {
            // The check reads inputEdit, while the URI below reads inputLayout.editText, so both
            // must be the same field for the check to cover the value sent.
            if (TextUtils.isEmpty(binding.inputEdit.text)) {
                binding.inputLayout.error = "请输入QQ帐号"
                binding.inputLayout.isErrorEnabled = true
            } else {
                if (isQQInstalled(this@OpenQQActivity)) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "mqqwpa://im/chat?chat_type=" +
                                        "wpa&uin=" + binding.inputLayout.editText?.text + "&version=1"
                            )
                        )
                    )
                } else {
                    binding.inputLayout.error = "请先安装QQ"
                    binding.inputLayout.isErrorEnabled = true
                }
            }
        }
    }

    /**
     * Walks every installed package looking for the QQ package name and returns true at the first
     * match; passing flags 0 asks for no extra package details.
     */
    fun isQQInstalled(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for (i in installedPackages.indices) {
            if (installedPackages[i].packageName == "com.tencent.mobileqq") {
                return true
            }
        }
        return false
    }
}
