/*
 * Shows eight tabbed categories of web items, where each page is a WebItemFragment built from its
 * position. initView sets up the title, back button and status bar, then setupViewPager links the
 * tab layout to the pager with the title array and opens initialPage without animation.
 */
package com.caldatra.spirit.app

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIndexWebListLayoutBinding
import com.caldatra.spirit.fragment.WebItemFragment

@Route(path = "/spirit/WebListActivity")
class WebListActivity : BaseVBActivity<ActivityIndexWebListLayoutBinding>(R.layout.activity_index_web_list_layout) {

    /**
     * Start tab index read in setupViewPager; values 0..7 match the eight titles.
     */
    var initialPage = 0

    override fun initView() {
        setupTitle()
        setupBackButton()
        setTransparentStatusBar()
        setupViewPager()
    }

    private fun setupViewPager() {
        val indexWebList = mutableListOf(
            "电子书",
            "漫画",
            "图片",
            "音乐",
            "影视",
            "工具",
            "导航",
            "更多"
        ).toTypedArray()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows the title array, so adding a title adds a page whose position
            // is passed to newInstance.
            override fun getItemCount() = indexWebList.size
            override fun createFragment(position: Int): Fragment {
                return WebItemFragment.Factory.newInstance(position)
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager, indexWebList)
        binding.viewPager.setCurrentItem(initialPage, false)
        // With eight pages and a limit of 8, every page lies within range of the current one and
        // stays built.
        binding.viewPager.setOffscreenPageLimit(8)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
