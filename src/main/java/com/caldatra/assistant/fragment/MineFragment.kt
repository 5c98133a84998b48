/*
 * Shows calendar, phone and settings pages in a ViewPager driven by three tab views. Clicking a
 * tab or receiving a ChangeEvent from EventBus sets currentItem. The pager's listener then calls
 * updateTabState, keeping the active tab in step with the page. The class is open, so the same
 * tab-and-pager flow can be inherited.
 */
package com.caldatra.assistant.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentMineLayoutBinding
import com.caldatra.spirit.fragment.CalendarFragment
import com.caldatra.spirit.fragment.PhoneFragment
import com.caldatra.spirit.fragment.SettingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MineFragment : BaseVBFragment<FragmentMineLayoutBinding>(R.layout.fragment_mine_layout),
    View.OnClickListener {
    val TAG: String? = MineFragment::class.java.simpleName
    private val calendarFragment = CalendarFragment()
    private val phoneFragment = PhoneFragment()
    private val settingFragment = SettingFragment()

    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var pagerAdapter: FragmentViewPagerAdapter

    /**
     * Every tab is reset to false and only the one matching position is set to true. Position 2
     * activates type3; other values leave none active.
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
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Clearing before adding stops a second initView from doubling the adapter's fragment
        // list.
        fragments.clear()
        fragments.add(calendarFragment)
        fragments.add(phoneFragment)
        fragments.add(settingFragment)
        mBinding!!.type1!!.setOnClickListener(this)
        mBinding!!.type2!!.setOnClickListener(this)
        mBinding!!.type3!!.setOnClickListener(this)

        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        mBinding!!.viewPager!!.adapter = pagerAdapter
        // A limit of 3 covers every other page, so all three child fragments keep their views
        // while this pager exists.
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
        // Sets the initial tab by hand; the listener is not told about page 0 when the adapter is
        // attached.
        updateTabState(0)
        // Called after all setup; clicks and ChangeEvent posts still change pages through
        // currentItem.
        mBinding!!.viewPager!!.setmEnabled(false)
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
        // Every registered pager with a ChangeEvent subscriber, including MainFragment and
        // SecondFragment, receives the same post. ViewPager clamps index into the valid range, so
        // 5 becomes page 2.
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
