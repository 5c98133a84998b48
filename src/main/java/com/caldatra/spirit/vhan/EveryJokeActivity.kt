/*
 * Requests a joke on setup and again on each tap of bgTextView. A successful answer puts its title
 * in secondTextView and its text in textView. An unsuccessful answer leaves the previous text on
 * screen, and this screen never shows a loading dialog.
 */
package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.JokeResponse
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityJokeLayoutBinding
import api.JokeCallback
import api.ApiRequests

@Route(path = "/spirit/EveryJokeActivity")
class EveryJokeActivity : BaseVBNoSensorActivity<ActivityJokeLayoutBinding>(R.layout.activity_joke_layout), JokeCallback {
    override fun onJoke(info: JokeResponse) {
        if (info.success) {
            mBinding.secondTextView.text = info.title
            mBinding.textView.text = info.joke
        }
    }

    override fun onAfterSetup() {
        initBackButton()
        loadData()
        setupTitle()
        setupStatusBar()
        // Each tap sends one more request; whichever answer arrives last stays on screen.
        mBinding.bgTextView.setOnClickListener {
            ApiRequests.getJoke(this)
        }

    }

    private fun setupTitle() {
        val inflate = findViewById<View>(R.id.title_tv) as TextView
        inflate.visibility = View.VISIBLE
        inflate.text = title
    }

    fun loadData() {
        ApiRequests.getJoke(this)
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

}
