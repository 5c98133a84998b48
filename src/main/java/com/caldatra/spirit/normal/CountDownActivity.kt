/*
 * Counts down from 30 in one-second steps and writes each remaining value into a text view,
 * showing 0 at the end. Alongside it, a chronometer is started counting upward.
 */
package com.caldatra.spirit.normal

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CountDownTimer
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCountDownBinding

class CountDownActivity:BaseVBActivity<ActivityCountDownBinding>(R.layout.activity_count_down) {
    var countDownTimer: CountDownTimer? = null;

    override fun onPreInit() {
        setTransparentStatusBar();
        setupTitle()
        setupFavoriteButton()
        setupBackButton()

        // 设置倒计时30秒
        countDownTimer = CountDownTimer(30,1000);
        // onTick receives the remaining count and writes it out as text.
        countDownTimer?.start(object: CountDownTimer.OnTimerCallBack {
            override fun onStart() {

            }

            override fun onFinish() {
                binding.textView.text = "0";
            }

            override fun onTick(millisUntilFinished: Int) {
                binding.textView.text = "" + millisUntilFinished;
            }

        })


        // With count-down off, the chronometer counts up from when it starts.
        binding.chronometer.setCountDown(false);
        binding.chronometer.start();
    }
}
