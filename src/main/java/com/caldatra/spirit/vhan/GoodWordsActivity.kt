package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.GoodWordsResponse
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGoodWordsBinding

import api.ApiRequests
import api.GoodWordsView

@Route(path = "/spirit/GoodWordsActivity")
 class GoodWordsActivity :
    BaseVBNoSensorActivity<ActivityGoodWordsBinding>(R.layout.activity_good_words),
    GoodWordsView {
    /**
     * Shows the shared title view and fills it with the activity's own title.
     */
    fun setupTitle() {
        findViewById<TextView>(R.id.title_tv).apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    override fun showGoodWords(info: GoodWordsResponse) {
        dismissLoadingDialog()
        // Only a successful response replaces the text; a failed one leaves the previous words on
        // screen.
        if (info.success){
            mBinding.textView.text = info.data.vhan
        }
    }

    override fun onAfterSetup() {
        initStatusBar()
        setupTitle()
        // The loading indicator shown here is dismissed when the words arrive, or in onDestroy.
        showLoadingDialog(this)
        mBinding.refreshBtn.setOnClickListener { ApiRequests.getGoodWords(this) }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * The first fetch runs from onAfterSetup, so words are requested as soon as views are set up.
     */
    fun initStatusBar() = ApiRequests.getGoodWords(this)
}
