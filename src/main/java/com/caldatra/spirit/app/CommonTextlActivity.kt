/*
 * Shows a plain-text asset whose path and title arrive as intent extras. onPreInit calls
 * onPostInit itself, so the extras are read before the title is shown and the file is loaded. The
 * whole file is read into content before it is put into contentText.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCommonTextBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import com.caldatra.base.R as BaseR

class CommonTextlActivity :
    BaseVBActivity<ActivityCommonTextBinding>(R.layout.activity_common_text) {
    companion object {
        val TAG = CommonTextlActivity::class.java.simpleName
        public const  val EXTRA_URL = "extra_url"
        public const val EXTRA_TITLE = "extra_title"
    }
    /**
     * Asset path taken from EXTRA_URL; it is null when that extra is absent.
     */
    var url : String? = null
    override fun onPreInit() {
        setupBackButton()
        onPostInit()
        setupTitle()
        loadText(url)
        binding.contentText.text = content

    }

    override fun onPostInit() {
        // Assigns the activity's own title, which setupTitle then copies into the header view.
        title = intent.getStringExtra(EXTRA_TITLE)
        url = intent.getStringExtra(EXTRA_URL)
    }
    override fun setupTitle() {
        // Throws if the layout has no view with the id title_tv.
        val textView = findViewById<View?>(BaseR.id.title_tv) as TextView?
            ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
        textView.visibility = View.VISIBLE
        textView.text = title

    }

    var mCharset = Charset.forName("UTF-8")
    /**
     * Grows with each call, because loadText appends to it rather than replacing it.
     */
    private var content: String = ""
    private fun loadText(url: String?) {
        try {
            // a missing path fails here and is reported like any read error
            val inputStream = resources.assets.open(url!!)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            while (true) {
                // readLine drops line terminators, so lines are joined with nothing between them:
                // lines "ab" and "cd" give "abcd".
                val line = bufferedReader.readLine() ?: break
                content += line
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same back handling as the agreement screen: the first press goes through onBackPressed, and
     * key repeats go to the default handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
