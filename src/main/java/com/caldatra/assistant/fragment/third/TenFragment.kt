/*
 * Runs an animated screen in which four background layers spin endlessly in alternating directions
 * while a text switcher cycles through a shuffled list of strings. initView creates and starts the
 * four rotation animators and then calls setupTextSwitcher. setupTextSwitcher gives the
 * TextSwitcher a factory of large, centered TextViews before handing the switcher and the list to
 * TextSwitcherView. onDestroyView cancels any animator still running before the base class tears
 * the view down.
 */
package com.caldatra.assistant.fragment.third

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.utils.ZhouYiUtils
import com.caldatra.base.widget.TextSwitcherView
import com.caldatra.databinding.FragmentTenFragmentBinding

import java.util.Collections

class TenFragment : BaseVBFragment<FragmentTenFragmentBinding>(R.layout.fragment_ten_fragment) {

    val zhouYiUtils = ZhouYiUtils()
    var textList = ArrayList<String>()
    var firstRotation: ObjectAnimator? = null
    var secondRotation: ObjectAnimator? = null
    var thirdRotation: ObjectAnimator? = null
    var fourthRotation: ObjectAnimator? = null
    val logTag = TenFragment::class.java.simpleName

    override fun initView() {
        // bigBg and smallBg turn from 0 to -360 degrees, while middleBg and centerBg turn from 0
        // to 360, so neighbouring layers spin opposite ways. Each full turn takes 5000 ms at a
        // constant speed because of LinearInterpolator, and it repeats without end.
        firstRotation = ObjectAnimator.ofFloat(mBinding.bigBg, "rotation", 0f, -360f)
        firstRotation?.duration = 5000
        firstRotation?.repeatCount = ValueAnimator.INFINITE
        firstRotation?.interpolator = LinearInterpolator()
        firstRotation?.start()
        secondRotation = ObjectAnimator.ofFloat(mBinding.middleBg, "rotation", 0f, 360f)
        secondRotation?.duration = 5000
        secondRotation?.repeatCount = ValueAnimator.INFINITE
        secondRotation?.interpolator = LinearInterpolator()
        secondRotation?.start()
        thirdRotation = ObjectAnimator.ofFloat(mBinding.smallBg, "rotation", 0f, -360f)
        thirdRotation?.duration = 5000
        thirdRotation?.repeatCount = ValueAnimator.INFINITE
        thirdRotation?.interpolator = LinearInterpolator()
        thirdRotation?.start()
        fourthRotation = ObjectAnimator.ofFloat(mBinding.centerBg, "rotation", 0f, 360f)
        fourthRotation?.duration = 5000
        fourthRotation?.repeatCount = ValueAnimator.INFINITE
        fourthRotation?.interpolator = LinearInterpolator()
        fourthRotation?.start()

        setupTextSwitcher()
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    fun setupTextSwitcher() {
        textList = zhouYiUtils.testList
        // Shuffles in place the list object taken from zhouYiUtils, so the display order differs
        // on each setup.
        Collections.shuffle(textList)
        // The factory has to be set before TextSwitcherView is created, because
        // ViewSwitcher.setFactory builds the two child views the switcher alternates between.
        mBinding.textSwitcher.setFactory {
            createTextView()
        }
        val textSwitcherView = TextSwitcherView(mBinding.textSwitcher, textList)
        textSwitcherView.create()
    }

    private fun createTextView(): View {
        val textView = TextView(context)
        // The float setTextSize treats the value as sp, so 30 scales with the user's font size
        // setting.
        textView.textSize = 30f
        textView.setTextColor(resources.getColor(R.color.red_error_bg))
        textView.gravity = Gravity.CENTER
        return textView
    }

    /**
     * Animators with INFINITE repeat never end on their own, so each one still running is
     * cancelled here, before super.onDestroyView, so it stops updating the views being destroyed.
     */
    override fun onDestroyView() {
        if (firstRotation?.isRunning == true) {
            firstRotation?.cancel()
        }
        if (secondRotation?.isRunning == true) {
            secondRotation?.cancel()
        }
        if (thirdRotation?.isRunning == true) {
            thirdRotation?.cancel()
        }
        if (fourthRotation?.isRunning == true) {
            fourthRotation?.cancel()
        }
        super.onDestroyView()
    }

}
