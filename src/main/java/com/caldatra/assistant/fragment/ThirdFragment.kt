/*
 * Hosts three child pages in a ViewPager with three tab views above it, and keeps the selected tab
 * in step with the visible page. Tab clicks set the pager item. The pager's page listener then
 * restyles the tabs through updateTabs. A ChangeEvent posted on EventBus also switches the page,
 * delivered on the main thread. Subscription is added in initView behind a registration check and
 * removed in onDestroy.
 */
package com.caldatra.assistant.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldatra.R
import com.caldatra.assistant.fragment.third.EightFragment
import com.caldatra.assistant.fragment.third.NineFragment
import com.caldatra.assistant.fragment.third.SevenFragment
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentThirdLayoutBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThirdFragment : BaseVBFragment<FragmentThirdLayoutBinding>(R.layout.fragment_third_layout),
    View.OnClickListener {

    companion object {

        //更新tab状态
        fun selectPage(thirdFragment: ThirdFragment, i: Int) {

            // Forwards to the instance method; the pager's onPageSelected listener calls this to
            // restyle the tabs.
            thirdFragment.updateTabs(i)

        }
    }

    private val tag = ThirdFragment::class.java.simpleName

    val sevenFragment = SevenFragment()

    val eightFragment = EightFragment()

    val nineFragment = NineFragment()


    val fragments = mutableListOf<Fragment>()

    private lateinit var pagerAdapter: FragmentViewPagerAdapter


    override fun initView() {

        // EventBus throws if the same subscriber registers twice, and initView can run again for
        // this same fragment instance, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Clearing first stops a repeated initView from adding the three pages again. The add
        // order fixes page indices 0, 1 and 2, which onClick and updateTabs rely on.
        fragments.clear()
        fragments.add(sevenFragment)
        fragments.add(eightFragment)
        fragments.add(nineFragment)

        //点击事件
        mBinding.type1.setOnClickListener(this)
        mBinding.type2.setOnClickListener(this)
        mBinding.type3.setOnClickListener(this)

        // Uses the child manager because the pages are nested inside this fragment.
        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)

        //viewpager设置
        mBinding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side alive. With three pages, sitting on page 1 keeps all three
        // pages alive.
        mBinding.viewPager.offscreenPageLimit = 1

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(p0: Int) {
                selectPage(this@ThirdFragment, p0)
            }
        })

        // The page listener does not fire for the starting page, so tab 0 is marked by hand.
        updateTabs(0)
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, so the page stays as it is.
        when (v?.id) {
            R.id.type_1 -> mBinding.viewPager.currentItem = 0
            R.id.type_2 -> mBinding.viewPager.currentItem = 1
            R.id.type_3 -> mBinding.viewPager.currentItem = 2
        }
    }

    fun updateTabs(i: Int) {
        // All three tabs are cleared before one is set. An index outside 0..2 leaves every tab
        // unselected.
        mBinding.type1.resume(false)
        mBinding.type2.resume(false)
        mBinding.type3.resume(false)

        when (i) {
            0 -> mBinding.type1.resume(true)
            1 -> mBinding.type2.resume(true)
            2 -> mBinding.type3.resume(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEvent<*>) {
        // Setting the pager item fires onPageSelected only when the page actually changes, and
        // that call refreshes the tabs.
        mBinding.viewPager.currentItem = event.getIndex()
    }

    override fun onResume() {
        super.onResume()
        with(mBinding) {
            type1.resume()
            type2.resume()
            type3.resume()
        }
    }
}
