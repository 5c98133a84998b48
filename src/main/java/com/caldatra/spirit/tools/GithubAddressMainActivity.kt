/*
 * Tool screen that parses a GitHub web address with one regex and shows the addresses that fetch
 * it. A blob or raw page with a file path gives the raw.githubusercontent.com address. Anything
 * else gives the repository home, its .git clone address and a zip of the named ref or of HEAD.
 * The result text is what the copy button puts on the clipboard, and the clear button empties both
 * boxes.
 */
package com.caldatra.spirit.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGithubAddressMainBinding
import com.tapadoo.alerter.Alerter

/**
 * Turns a GitHub address into the addresses that fetch it: a file page (blob or raw) gives the
 * file's raw address; a repository or one of its branches gives the clone address and the zip.
 */
@Route(path = "/spirit/GithubAddressMainActivity")
class GithubAddressMainActivity :
    BaseVBActivity<ActivityGithubAddressMainBinding>(R.layout.activity_github_address_main) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        binding.githubAddressParseBtn.setOnClickListener {
            val result = addressesOf(binding.githubAddressInputTxt.text.toString())
            if (result == null) binding.githubAddressInputTxt.error = "请输入正确的Github地址"
            binding.githubAddressResultTxt.text = result ?: ""
        }
        binding.githubAddressClearInputBtn.setOnClickListener {
            binding.githubAddressInputTxt.setText("")
            binding.githubAddressResultTxt.text = ""
        }
        binding.githubAddressCopyResultBtn.setOnClickListener {
            val result = binding.githubAddressResultTxt.text.toString()
            if (result.isEmpty()) return@setOnClickListener
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", result))
            Alerter.create(this).setTitle("复制成功").setText("已成功将内容复制到剪切板")
                .setBackgroundColorInt(resources.getColor(R.color.success)).show()
        }
    }

    private fun addressesOf(address: String): String? {
        val match = GITHUB.matchEntire(address.trim()) ?: return null
        // Example: "github.com/a/b/blob/main/src/x.kt" gives owner a, repo b, kind blob, ref main
        // and path /src/x.kt, which becomes raw.githubusercontent.com/a/b/main/src/x.kt.
        val (owner, repo, kind, ref, path) = match.destructured
        val home = "https://github.com/$owner/$repo"
        // The length check shuts out a lone "/" left by a trailing slash, so ".../blob/main/" is
        // treated as the repository at main.
        if (kind != "tree" && path.length > 1) {
            return "文件直链：\nhttps://raw.githubusercontent.com/$owner/$repo/$ref$path"
        }
        // A tree address keeps its ref for the zip, so ".../tree/dev" gives archive/dev.zip, while
        // a bare repository gives archive/HEAD.zip.
        return "仓库地址：\n$home\n\n克隆地址：\n$home.git\n\n压缩包下载：\n$home/archive/${ref.ifEmpty { "HEAD" }}.zip"
    }

    companion object {
        /** github.com/owner/repo[.git][/blob|tree|raw/ref[/path]], with or without the scheme. */
        private val GITHUB = Regex(
            "(?:https?://)?(?:www\\.)?github\\.com/([\\w.-]+)/([\\w.-]+?)(?:\\.git)?" +
                "(?:/(blob|tree|raw)/([^/\\s?#]+)(/[^\\s?#]*)?)?/?(?:[?#]\\S*)?",
            RegexOption.IGNORE_CASE)
    }
}
