/*
 * Shows four tabs of effect themes, where each page is a ThemeItemFragment created from its tab
 * position. initView sets the status bar and title, then setupViewPager builds the adapter from
 * the tab title array, links the tab layout to the pager, and jumps to initialPage without
 * animation.
 */
package com.caldatra.spirit.app

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityThemeListLayoutBinding
import com.caldatra.spirit.fragment.ThemeItemFragment

@Route(path = "/spirit/ThemeListActivity")
class ThemeListActivity : BaseVBActivity<ActivityThemeListLayoutBinding>(R.layout.activity_theme_list_layout) {

    private val TAG = ThemeListActivity::class.java.simpleName
    /**
     * Page selected when the pager is set up; it must be set before initView runs and stay within
     * 0..3 to match the four titles.
     */
    var initialPage = 0

    override fun initView() {
        setTransparentStatusBar()
        setupTitle()
        setupViewPager()
    }

    private fun setupViewPager() {
        val indexWebList = mutableListOf(
            "精美动效",
            "炫酷动效",
            "粒子动效",
            "其他动效"
        ).toTypedArray()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = indexWebList.size
            override fun createFragment(position: Int): Fragment {
                return ThemeItemFragment.Factory.newInstance(position)
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager, indexWebList)
        binding.viewPager.setCurrentItem(initialPage, false)
        // A limit of 8 is above the four pages, so all pages stay built next to the current one.
        binding.viewPager.setOffscreenPageLimit(8)
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
