/*
 * Two fragment pages sit in a view pager, one per tab, and each turns the text in its input box
 * into a result when its run button is tapped. The Base64 page either encodes the text's UTF-8
 * bytes without line breaks or decodes Base64 back to UTF-8 text. The MD5 page hashes the text
 * through Md5Utils. On either page, empty input shows a prompt instead of a result, and the clear
 * link empties both the input and the result.
 */
package com.caldatra.spirit.develop

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.TranscodingActivityMainBinding
import com.caldatra.spirit.databinding.TranscodingFragmentBase64Binding
import com.caldatra.spirit.databinding.TranscodingFragmentMd5Binding
import com.caldatra.base.utils.Md5Utils

/** Encodes and decodes text: a Base64 page (UTF-8 text both ways) and an MD5 page, under two tabs. */
@Route(path = "/spirit/TranscodingActivity")
class TranscodingActivity :
    BaseVBActivity<TranscodingActivityMainBinding>(R.layout.transcoding_activity_main) {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // The order of this list fixes the tab order: index 0 is the Base64 page, index 1 the MD5
        // page.
        binding.transcodingViewPager.adapter =
            FragmentViewPagerAdapter(supportFragmentManager, listOf<Fragment>(Base64Page(), Md5Page()))
        binding.transcodingTabLayout.setupWithViewPager(binding.transcodingViewPager)
        // setupWithViewPager builds the tabs from the adapter, so these titles are set after it
        // and replace whatever titles it gave.
        binding.transcodingTabLayout.getTabAt(0)?.text = "Base64"
        binding.transcodingTabLayout.getTabAt(1)?.text = "MD5"
    }

    /** Base64 of the input's UTF-8 bytes, or the text a Base64 input stands for. */
    class Base64Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val page = DataBindingUtil.inflate<TranscodingFragmentBase64Binding>(
                inflater, R.layout.transcoding_fragment_base64, container, false)
            page.fagBase64Clear.setOnClickListener {
                page.fagBase64Input.setText("")
                page.fagBase64Result.text = ""
            }
            page.fagBase64Deal.setOnClickListener {
                val input = page.fagBase64Input.text.toString()
                page.fagBase64Result.text = when {
                    input.isEmpty() -> "请输入内容"
                    // The radio button picks the direction: checked encodes, unchecked decodes.
                    // NO_WRAP keeps the encoded text on one line; e.g. "hi" gives "aGk=".
                    page.fagBase64Encode.isChecked ->
                        Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                    else -> try {
                        // Malformed Base64 throws IllegalArgumentException, caught below. Bytes
                        // that are not valid UTF-8 still decode, as replacement characters.
                        String(Base64.decode(input, Base64.DEFAULT), Charsets.UTF_8)
                    } catch (e: IllegalArgumentException) {
                        "不是有效的Base64编码"
                    }
                }
            }
            return page.root
        }
    }

    /** The MD5 digest of the input's UTF-8 bytes, as 32 lower-case hex digits. */
    class Md5Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val page = DataBindingUtil.inflate<TranscodingFragmentMd5Binding>(
                inflater, R.layout.transcoding_fragment_md5, container, false)
            page.fagMd5Clear.setOnClickListener {
                page.fagMd5Input.setText("")
                page.fagMd5Result.text = ""
            }
            page.fagMd5Deal.setOnClickListener {
                val input = page.fagMd5Input.text.toString()
                // Empty input gets the prompt rather than the digest of an empty string.
                page.fagMd5Result.text = if (input.isEmpty()) "请输入内容" else Md5Utils.getMD5String(input)
            }
            return page.root
        }
    }
}
