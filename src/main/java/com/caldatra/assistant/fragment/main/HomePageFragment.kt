/*
 * Hosts two pages, a home page and a mine page, in a ViewPager with two custom tab views, type1
 * and type2, kept in step with the current page. The page can change by swipe, by a tab click, or
 * by a TabChangeEvent or ChangeEvent posted on EventBus. Swipes and event-driven changes reach the
 * tabs through onPageSelected, while clicks also set them directly. The fragment registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.caldatra.assistant.fragment.main

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.event.EventUtils
import com.caldatra.base.event.TabChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentHomePageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageFragment : BaseVBFragment<FragmentHomePageBinding>(R.layout.fragment_home_page),
    View.OnClickListener {

    var hostActivity: Context? = null
    private var pagerAdapter: FragmentViewPagerAdapter? = null

    private val homeFragment = HomeFragment()
    private val mineFragment = MineIndexFragment()

    private val fragments = ArrayList<Fragment>()

    fun lazyLoad() {

    }

    fun resumeTabViews() {
        mBinding.type1.resume()
        mBinding.type2.resume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(tabChangeEvent: TabChangeEvent) {
        // Any index other than 0 maps to page 1; for example, index 5 shows the mine page.
        if (tabChangeEvent.index == 0) {
            mBinding.viewPager.currentItem = 0
        } else {
            mBinding.viewPager.currentItem = 1
        }
    }

    fun refreshTab(position: Int) {
        EventUtils.tabRefresh(position)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice, which would happen if initView ran again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        hostActivity = activity
        // Clearing first keeps the list at two entries if initView runs again, since the same two
        // fragment instances are re-added.
        fragments.clear()
        fragments.add(homeFragment)
        fragments.add(mineFragment)
        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        mBinding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps both fragments alive whichever page is shown.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                refreshTab(position)

                if (position == 0) {
                    mBinding.type1.resume(true)
                    mBinding.type2.resume(false)
                } else {
                    mBinding.type1.resume(false)
                    mBinding.type2.resume(true)
                }
            }
        })
        // The ViewPager already starts at item 0, so setting currentItem to 0 does not fire
        // onPageSelected. The first tab refresh and tab states are therefore applied by hand here.
        refreshTab(0)
        mBinding.viewPager.currentItem = 0
        mBinding.type1.resume(true)
        mBinding.type2.resume(false)
        mBinding.type1.setOnClickListener(this)
        mBinding.type2.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.type_1 -> {
                // A click on the tab of the page already shown does not fire onPageSelected, so
                // the tab states are set here as well.
                mBinding.viewPager.currentItem = 0
                mBinding.type1.resume(true)
                mBinding.type2.resume(false)
            }

            R.id.type_2 -> {
                mBinding.viewPager.currentItem = 1
                mBinding.type1.resume(false)
                mBinding.type2.resume(true)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeEvent: ChangeEvent<*>) {
        // The index is used as is; ViewPager clamps it to 0..1 for these two pages.
        mBinding.viewPager.currentItem = changeEvent.index
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object
}
