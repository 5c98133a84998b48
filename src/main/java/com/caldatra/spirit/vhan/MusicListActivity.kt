/*
 * Builds a 20-song chart list by calling ApiRequests.getMusicList once per song, with the activity
 * title choosing which chart to request. Each successful response is added to fetchedList and
 * sends handler message 1 after 50 ms, which requests the next song until 20 are collected. The
 * finished list is stored as JSON under a key made from ShareHanUtils.yuanchuang plus the title,
 * and initView reads that key to fill the list before a new fetch completes.
 */
package com.caldatra.spirit.vhan

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.MusicistViewAdapter
import com.caldatra.base.bean.MusicBean
import com.caldatra.base.utils.sp.ShareHanUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWangyiListMusicBinding
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import api.MusicListView
import api.ApiRequests

@Route(path = "/spirit/MusicListActivity")
class MusicListActivity : BaseVBActivity<ActivityWangyiListMusicBinding>(R.layout.activity_wangyi_list_music), MusicListView {
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each of the four known titles maps to its own chart keyword. Any other title sends
            // no request, which ends the loop.
            if (msg.what == 1) {
                // keep requesting songs until 20 have been collected
                if (fetchedList.size < 20) {
                    if (title == "网易热歌榜") {
                        ApiRequests.getMusicList(this@MusicListActivity, "热歌榜")
                    } else if (title == "网易新歌榜") {
                        ApiRequests.getMusicList(this@MusicListActivity, "新歌榜")
                    } else if (title == "网易飙升榜") {
                        ApiRequests.getMusicList(this@MusicListActivity, "飙升榜")
                    } else if (title == "网易原创榜") {
                        ApiRequests.getMusicList(this@MusicListActivity, "原创")
                    }
                } else {
                    dismissLoadingDialog()
                    // The 20 songs are cached under the chart's own key, so the next open of the
                    // same chart shows this list first.
                    ShareHanUtils.setValue(
                        this@MusicListActivity, ShareHanUtils.yuanchuang + title,
                        Gson().toJson(fetchedList)
                    )
                    // fetchedList is added to musicList, which already holds any cached songs
                    // loaded in initView.
                    musicList.addAll(fetchedList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    var logTag = "MusicListActivity"
    var adapter: MusicistViewAdapter = MusicistViewAdapter()
    var musicList: ArrayList<MusicBean> = arrayListOf()
    var fetchedList: ArrayList<MusicBean> = arrayListOf()

    /**
     * Carries the generic list type that Gson needs to rebuild ArrayList<MusicBean> from the
     * cached JSON.
     */
    class MusicBeanListType : TypeToken<ArrayList<MusicBean>>()
    override fun showMusic(bean: MusicBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        if (bean != null && bean.success) {
            // Only a successful response schedules the next request, so after a failed one the
            // count stays where it was and no further request is made.
            fetchedList.add(bean)
            handler.sendEmptyMessageDelayed(1, 50)
        }
    }

    override fun initView() {
        // title comes from the launching intent and serves as both the cache key suffix and the
        // chart selector, so it must be set before the cache read and the request below.
        title = intent.getStringExtra("web_view_extra_title")
        val localStr = ShareHanUtils.getValue(this, ShareHanUtils.yuanchuang + title)
        if (localStr.isNotEmpty()) {
            val list = Gson().fromJson<List<MusicBean>>(localStr, MusicBeanListType().type)
            musicList.addAll(list)
        } else {
            // The loading dialog is shown only when there is no cached list, and the handler
            // dismisses it once 20 songs have been collected.
            showLoadingDialog(this)
        }
        adapter.setNewInstance(musicList)
        binding.recyclerView.adapter = adapter
        if (title == "网易热歌榜") {
            ApiRequests.getMusicList(this, "热歌榜")
        } else if (title == "网易新歌榜") {
            ApiRequests.getMusicList(this, "新歌榜")
        } else if (title == "网易飙升榜") {
            ApiRequests.getMusicList(this, "飙升榜")
        } else if (title == "网易原创榜") {
            ApiRequests.getMusicList(this, "原创")
        }

        adapter.setOnItemClickListener { _, _, _ -> }
    }

    override fun initData() {
        setTransparentStatusBar()
        setupTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(1)
    }
}
