/*
 * Shows one line of text fetched through ApiRequests.requestLoveWords, with this activity acting
 * as the LoveWordsView that receives each result in showLoveWords. A request is made once at setup
 * and again on every refresh tap, and the text view changes only on a successful response.
 */
package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.LoveResponse
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLoveWordsBinding
import api.LoveWordsView
import api.ApiRequests

@Route(path = "/spirit/LoveWordsActivity")
class LoveWordsActivity : BaseVBNoSensorActivity<ActivityLoveWordsBinding>(R.layout.activity_love_words), LoveWordsView {
    /**
     * Called back by ApiRequests after each request; a response with success false leaves the
     * previous text on screen.
     */
    override fun showLoveWords(info: LoveResponse) {
        if (info.success) {
            mBinding.textView.text = info.ishan
        }
    }

    override fun onBeforeSetup() {
        requestLoveWords()
        setupTitle()
        setupStatusBar()
        // The refresh tap calls ApiRequests directly instead of going through requestLoveWords,
        // but both issue the same request with the same callback.
        mBinding.refreshBtn.setOnClickListener { ApiRequests.requestLoveWords(this) }
    }

    fun setupTitle() {
        findViewById<TextView>(R.id.title_tv).also {
            it.visibility = View.VISIBLE
            it.text = title
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    override fun requestLoveWords() {
        ApiRequests.requestLoveWords(this)
    }
}
