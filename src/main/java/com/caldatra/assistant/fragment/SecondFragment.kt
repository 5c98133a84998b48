/*
 * Presents three index pages in a ViewPager with a row of three tab views. Page changes come from
 * tab clicks or from a ChangeEvent posted on EventBus, and both just set currentItem. The page
 * listener then updates which tab is active. EventBus registration lasts from initView until
 * onDestroy.
 */
package com.caldatra.assistant.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldatra.R
import com.caldatra.assistant.fragment.second.FifthFragmentIndex
import com.caldatra.assistant.fragment.second.FourthFragmentIndex
import com.caldatra.assistant.fragment.second.SixFragmentIndex
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentSecondLayoutBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondFragment :
    BaseVBFragment<FragmentSecondLayoutBinding>(R.layout.fragment_second_layout), View.OnClickListener {
    val TAG: String? = SecondFragment::class.java.simpleName
    /**
     * Public, unlike the other two pages, so code holding this fragment can reach the first page
     * directly.
     */
    val fourthFragment = FourthFragmentIndex()
    private val fifthFragment = FifthFragmentIndex()
    private val sixFragment = SixFragmentIndex()
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var pagerAdapter: FragmentViewPagerAdapter
    /**
     * Resets all three tabs, then enables the one at position. For example, 0 enables type1; an
     * unknown position leaves every tab disabled.
     */
    private fun updateTabState(position: Int) {
        mBinding!!.type1!!.resume(false)
        mBinding!!.type2!!.resume(false)
        mBinding!!.type3!!.resume(false)
        when (position) {
            0 -> mBinding!!.type1!!.resume(true)
            1 -> mBinding!!.type2!!.resume(true)
            2 -> mBinding!!.type3!!.resume(true)
            else -> {}
        }
    }

    override fun initView() {
        // The isRegistered check avoids the exception EventBus raises on duplicate registration
        // when initView runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Emptied first so repeated setup hands the adapter exactly three fragments.
        fragments.clear()
        fragments.add(fourthFragment)
        fragments.add(fifthFragment)
        fragments.add(sixFragment)
        mBinding!!.type1!!.setOnClickListener(this)
        mBinding!!.type2!!.setOnClickListener(this)
        mBinding!!.type3!!.setOnClickListener(this)
        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        mBinding!!.viewPager!!.adapter = pagerAdapter
        // With three pages and a limit of 3, no page is ever dropped from memory while swiping.
        mBinding!!.viewPager!!.offscreenPageLimit = 3
        mBinding!!.viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Required because onPageSelected is not called for the starting page.
        updateTabState(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.type_1 -> mBinding!!.viewPager!!.currentItem = 0
            R.id.type_2 -> mBinding!!.viewPager!!.currentItem = 1
            R.id.type_3 -> mBinding!!.viewPager!!.currentItem = 2
            else -> {}
        }
    }

    override fun initEvent() {}
    override fun initData() {}
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEvent<*>) {
        // ViewPager clamps event.index: negative values show page 0, and values of 3 or more show
        // page 2. Other registered pagers move on the same event.
        mBinding!!.viewPager!!.currentItem = event.index
    }

    override fun onResume() {
        super.onResume()
        mBinding!!.type1!!.resume()
        mBinding!!.type2!!.resume()
        mBinding!!.type3!!.resume()
    }

    companion object
}
