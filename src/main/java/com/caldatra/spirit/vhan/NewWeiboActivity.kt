/*
 * Shows one fixed feed. initData sets the title from the intent extra, starts ApiRequests.getWeibo
 * with this activity as the callback, and binds an adapter backed by weiboList. showWeibo appends
 * a successful result to that list and refreshes the adapter.
 */
package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.NewWeiboViewAdapter
import com.caldatra.base.bean.WeiBoBean
import com.caldatra.base.bean.WeiBoData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityNewListBinding

import java.util.ArrayList

import api.ApiRequests
import api.WeiboCallback

@Route(path = "/spirit/NewWeiboActivity")
class NewWeiboActivity : BaseVBActivity<ActivityNewListBinding>(R.layout.activity_new_list),
    WeiboCallback {

    private var title: String? = null

    private var logTag = "NewListActivity"

    private var adapter = NewWeiboViewAdapter()

    /**
     * Handed to the adapter in initData; showWeibo only ever appends to it.
     */
    private var weiboList = ArrayList<WeiBoData>()
    override fun initData() {
        title = intent.getStringExtra("web_view_extra_title")
        findViewById<TextView>(com.caldatra.base.R.id.title_tv).apply {
            visibility = View.VISIBLE
            text = title;
        }
        // No title matching here: the same request is sent whatever title arrives.
        ApiRequests.getWeibo(this)
        adapter.run {
            setNewInstance(weiboList)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initViews() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
    }

    /**
     * Null or unsuccessful results change nothing. On success, bean.data is appended, the
     * adapter's updateTime is set from bean.time, and all rows are redrawn.
     */
    override fun showWeibo(bean: WeiBoBean?) {
        if (bean?.success == true) {
            weiboList.addAll(bean.data)
            adapter.run {
                updateTime = bean.time
                notifyDataSetChanged()
            }
        }
    }
}
