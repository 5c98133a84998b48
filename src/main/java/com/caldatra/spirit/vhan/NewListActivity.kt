/*
 * Shows a list of news items from one source, chosen by the title passed in the intent extra
 * "web_view_extra_title". initData shows that title and picks a source key by searching the title
 * for known substrings. It then calls ApiRequests.requestNewsList with this activity as the
 * callback and attaches the adapter, backed by newsList. showNews appends the result to that same
 * list and refreshes the adapter. The refresh therefore relies on the adapter holding the list
 * instance passed to setNewInstance.
 */
package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.NewListViewAdapter
import com.caldatra.base.bean.NewsInfoBean
import com.caldatra.base.bean.NewsInfoData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityNewListBinding

import java.util.ArrayList

import api.ApiRequests
import api.NewsListCallback

@Route(path = "/spirit/NewListActivity")
class NewListActivity : BaseVBActivity<ActivityNewListBinding>(R.layout.activity_new_list),
    NewsListCallback {

    /**
     * Null when the extra is missing; then no branch in initData matches and no request is sent.
     */
    private var title: String? = null

    private var logTag = "NewListActivity"

    private var adapter = NewListViewAdapter()

    /**
     * Handed to the adapter in initData; showNews only appends, so a second successful result
     * would add its rows after the first.
     */
    private var newsList = ArrayList<NewsInfoData>()


    /**
     * Null or unsuccessful results leave the list unchanged. On success, bean.data is appended,
     * update_time is stored on the adapter, and the whole list is redrawn.
     */
    override fun showNews(bean: NewsInfoBean?) {
        if (bean?.success == true) {
            newsList.addAll(bean.data)
            adapter.run {
                updateTimes = bean.update_time
                notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        title = intent.getStringExtra("web_view_extra_title")
        // The title view id comes from the base module's resources, not from this module's R.
        findViewById<TextView>(com.caldatra.base.R.id.title_tv).apply {
            visibility = View.VISIBLE
            text = title;
        }

        // Branches are tested in order and the first substring found decides the key. A title
        // containing none of them sends no request, so the list stays empty. For example, a title
        // containing "IT资讯热榜" maps to "itInfo", while one containing "IT资讯最新" maps to "itNews".
        if (title?.contains("知乎热榜") == true) {
            ApiRequests.requestNewsList(this, "zhihuHot")
        } else if (title?.contains("虎扑热榜") == true) {
            ApiRequests.requestNewsList(this, "huPu")
        } else if (title?.contains("36氪") == true) {
            ApiRequests.requestNewsList(this, "36Ke")
        } else if (title?.contains("百度热榜") == true) {
            ApiRequests.requestNewsList(this, "baiduRD")
        } else if (title?.contains("哔哩哔哩") == true) {
            ApiRequests.requestNewsList(this, "bili")
        } else if (title?.contains("历史上的今天") == true) {
            ApiRequests.requestNewsList(this, "history")
        } else if (title?.contains("贴吧热议") == true) {
            ApiRequests.requestNewsList(this, "baiduRY")
        } else if (title?.contains("微博热搜") == true) {
            ApiRequests.requestNewsList(this, "wbHot")
        } else if (title?.contains("抖音热点") == true) {
            ApiRequests.requestNewsList(this, "douyinHot")
        } else if (title?.contains("豆瓣小组") == true) {
            ApiRequests.requestNewsList(this, "douban")
        } else if (title?.contains("少数派") == true) {
            ApiRequests.requestNewsList(this, "ssPai")
        } else if (title?.contains("IT资讯热榜") == true) {
            ApiRequests.requestNewsList(this, "itInfo")
        } else if (title?.contains("IT资讯最新") == true) {
            ApiRequests.requestNewsList(this, "itNews")
        } else if (title?.contains("微信热点") == true) {
            ApiRequests.requestNewsList(this, "wxHot")
        } else if (title?.contains("微信美食") == true) {
            ApiRequests.requestNewsList(this, "wxFood")
        } else if (title?.contains("微信搞笑") == true) {
            ApiRequests.requestNewsList(this, "wxJoke")
        } else if (title?.contains("微信财经") == true) {
            ApiRequests.requestNewsList(this, "wxMoney")
        } else if (title?.contains("微信科技") == true) {
            ApiRequests.requestNewsList(this, "wxKeJi")
        } else if (title?.contains("微信八卦") == true) {
            ApiRequests.requestNewsList(this, "wxBaGua")
        } else if (title?.contains("微信星座") == true) {
            ApiRequests.requestNewsList(this, "wxXingZuo")
        } else if (title?.contains("微信旅游") == true) {
            ApiRequests.requestNewsList(this, "wxLvYou")
        }

        // The adapter receives newsList after the request has been started; showNews fills this
        // same list later.
        adapter.run {
            setNewInstance(newsList)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initViews() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
    }
}
