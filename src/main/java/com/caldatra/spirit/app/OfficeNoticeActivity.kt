/*
 * Shows a notice read from a raw resource and animates a wave progress indicator. The indicator's
 * end point depends on how many tools SensorUtils lists. onPreInit loads the notice, resets the
 * progress to 0, posts the first message after 100 ms and sets two stage labels. Each handled
 * message either adds 1 to the progress and posts itself again after 10 ms, or writes a summary
 * once the end point is reached, which ends the loop. onDestroy drops pending messages and clears
 * the handler.
 */
package com.caldatra.spirit.app

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityOfficalNoticeBinding
import java.io.InputStream
import java.nio.charset.Charset

class OfficeNoticeActivity :
    BaseVBActivity<ActivityOfficalNoticeBinding>(R.layout.activity_offical_notice) {

    companion object {
        val tag: String = OfficeNoticeActivity::class.java.simpleName
    }

    private var charset = Charset.forName("UTF-8")

    private var progressHandler: Handler? = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            val currentProgress: Float = binding.waveProgress.progress
            // Sums the sizes of eight SensorUtils lists again on every tick.
            val allTools =
                (SensorUtils.getInstance().arrayList1.size + SensorUtils.getInstance().arrayList2.size
                        + SensorUtils.getInstance().arrayList3.size
                        + SensorUtils.getInstance().arrayList4.size
                        + SensorUtils.getInstance().arrayList5.size
                        + SensorUtils.getInstance().arrayList6.size
                        + SensorUtils.getInstance().wikiArrayList.size
                        + SensorUtils.getInstance().otherArrayList.size)


            // the progress stops at the share of the 150 planned tools already integrated
            if (currentProgress >= (allTools * 100 / 150).toFloat()) {
                // The end point uses integer math, allTools * 100 / 150. With 100 tools it is 66,
                // and with 120 tools it is 80. With no tools it is 0, so the first tick lands
                // here.
                binding.waveTv.text =
                    " 扫描完成！ 工具数：$allTools  完成${(currentProgress.toInt())}%"
            } else {
                // Progress grows by 1 per tick, and the label shows the float value, such as
                // "1.0%".
                binding.waveProgress.progress = currentProgress + 1
                binding.waveProgress.setText("${currentProgress + 1}%")
                // Re-posting keeps the loop running until the end-point branch is taken or
                // onDestroy removes the message.
                sendEmptyMessageDelayed(0, 10)
            }
        }
    }

    override fun onPreInit() {
        setupBackButton()
        setupTitle()

        binding.textView.text = loadNotice()

        binding.waveProgress.progress = 0f

        // Starts the first tick 100 ms after setup.
        progressHandler?.sendEmptyMessageDelayed(0, 100)

        binding.waveTv2.setText("第一阶段：集成100个小工具已经完成")
        binding.waveTv3.setText("第二阶段：集成150个小工具")
    }

    /**
     * Same read pattern as the help loaders; returns "" on failure.
     */
    fun loadNotice(): String {
        var helpContent = ""
        try {
            val instream: InputStream = resources.openRawResource(R.raw.offical_notice)
            val buffer: ByteArray = ByteArray(instream.available())
            instream.read(buffer)
            helpContent = String(buffer, charset)
            instream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return helpContent
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending messages stops further ticks from touching binding. Setting the handler
        // to null makes the later ?. calls do nothing.
        progressHandler?.removeMessages(0)
        progressHandler = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles only the first back event and consumes it; repeats go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event);
    }
}
