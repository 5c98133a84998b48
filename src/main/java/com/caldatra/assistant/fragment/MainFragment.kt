/*
 * Hosts three child pages (mine, daily, sensor) in a ViewPager under three tab views. Tab clicks
 * and EventBus ChangeEvent posts both act only by setting the pager's currentItem. The page
 * listener then calls updateTabState, so the highlighted tab follows the page whatever moved it.
 * The fragment registers with the default EventBus in initView and unregisters in onDestroy.
 */
package com.caldatra.assistant.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldatra.R
import com.caldatra.assistant.fragment.main.DailyIndexFragment
import com.caldatra.assistant.fragment.main.MineIndexFragment
import com.caldatra.assistant.fragment.main.SensorIndexFragment
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentMainLayoutBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseVBFragment<FragmentMainLayoutBinding>(R.layout.fragment_main_layout),
    View.OnClickListener {
    val TAG: String? = MainFragment::class.java.simpleName
    private val mineFragment = MineIndexFragment()
    val dailyFragment = DailyIndexFragment()
    private val sensorFragment = SensorIndexFragment()

    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var pagerAdapter: FragmentViewPagerAdapter
    private var context: Context? = null

    /**
     * Turns every tab off, then turns one on. For example, position 1 leaves only type2 active.
     * Any position outside 0..2 leaves all three off.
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
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        context = activity
        // Cleared first so that running initView again does not append a second copy of each
        // fragment to the adapter's list.
        fragments.clear()
        fragments.add(mineFragment)
        fragments.add(dailyFragment)
        fragments.add(sensorFragment)

        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        mBinding!!.viewPager!!.adapter = pagerAdapter
        // Keeps one page on each side of the current one. When page 0 is shown, page 2 may have
        // its view destroyed and rebuilt later.
        mBinding!!.viewPager!!.offscreenPageLimit = 1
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
        // Called directly because onPageSelected does not fire for the page a pager starts on.
        updateTabState(0)
        mBinding!!.viewPager!!.currentItem = 0
        mBinding!!.type1!!.setOnClickListener(this)
        mBinding!!.type2!!.setOnClickListener(this)
        mBinding!!.type3!!.setOnClickListener(this)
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
        // Any ChangeEvent moves this pager, whatever its payload type. ViewPager clamps the index
        // into 0..2, so out-of-range values land on the first or last page. The same event also
        // reaches MineFragment and SecondFragment if they are registered.
        mBinding!!.viewPager!!.currentItem = event.index
    }

    override fun onResume() {
        super.onResume()
        // Uses the no-argument resume overload, separate from the explicit on/off flags that
        // updateTabState passes.
        mBinding!!.type1!!.resume()
        mBinding!!.type2!!.resume()
        mBinding!!.type3!!.resume()
    }

    companion object
}
