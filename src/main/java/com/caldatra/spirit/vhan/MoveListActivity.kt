/*
 * Shows a two-column grid of movie entries that is loaded once through ApiRequests.getMoveList,
 * with this activity as the MovieListView callback.
 */
package com.caldatra.spirit.vhan

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.MovieListViewAdapter
import com.caldatra.base.bean.DoubanBean
import com.caldatra.base.bean.DoubanData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityImageListBingBinding
import api.MovieListView
import api.ApiRequests

@Route(path = "/spirit/MoveListActivity")
class MoveListActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing), MovieListView {
    var logTag = "ImageListBingActivity"
    var adapter: MovieListViewAdapter = MovieListViewAdapter()
    var movieList: ArrayList<DoubanData> = arrayListOf()

    /**
     * On success the list is cleared and then refilled from info.data, so each response replaces
     * the grid instead of appending to it. A failed response leaves the current items in place.
     */
    override fun showMovieList(info: DoubanBean) {
        if (info.success) {
            movieList.clear()
            movieList.addAll(info.data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // The adapter is given movieList itself, which showMovieList later refills before calling
        // notifyDataSetChanged.
        adapter.setNewInstance(movieList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
    }

    override fun initData() {
        setTransparentStatusBar()
        setupTitle()
        ApiRequests.getMoveList(this)
    }
}
