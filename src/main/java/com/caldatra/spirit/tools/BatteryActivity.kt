/*
 * Shows battery details read from the sticky ACTION_BATTERY_CHANGED broadcast, a fill bar sized to
 * the charge level and a clock of time since boot. The receiver stores level and scale in fields
 * and posts message 0 to mHandlerLevel, which resizes the bar, while it sets the text fields
 * itself. onResume starts a RefreshThread only when none is stored, and that thread posts message
 * 1 to mHandlerTime every second to refresh the runtime text. The companion isRunning flag ends
 * that loop on destroy, and the receiver is unregistered either on the first back key press or in
 * onDestroy.
 */
package com.caldatra.spirit.tools

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBatteryBinding

@Route(path = "/spirit/BatteryActivity")
class BatteryActivity : BaseVBActivity<ActivityBatteryBinding>(R.layout.activity_battery) {

    companion object {
        /**
         * startThread sets it before starting the loop and onDestroy clears it, which ends the
         * loop after its current one-second sleep.
         */
        private var isRunning: Boolean = false
    }

    /**
     * Raw level and scale from the last broadcast, read by mHandlerLevel; scale falls back to 100
     * when the extra is absent.
     */
    private var batteryLevel: Int = 0
    private var scale: Int = 0
    private var layoutWidth: Double = 0.0
    private var batteryPercent: Int = 0
    /**
     * Null until onResume starts the first thread and again after onDestroy; startThread checks it
     * so later resumes do not start a second thread.
     */
    private var thread: RefreshThread? = null

    override fun onPreInit() {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
        // after registering instead of waiting for the next change.
        registerReceiver(batteryBroadcast, intentFilter)

        setupBackButton()
        setupTitle()
        setupFavoriteButton()
    }

    // 接收电池信息更新的广播
    private val batteryBroadcast = object : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_BATTERY_CHANGED == action) {
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)//获取当前电量
                scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)//获取总电量
                // The bar update goes through mHandlerLevel, which reads the batteryLevel and
                // scale stored just above.
                mHandlerLevel.sendEmptyMessage(0)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)//获取电池状态
                val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)//获取电池健康度
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)//获取当前电量
                // Unlike scale above, this copy defaults to 0 and is only shown as text.
                val Scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)//获取总电量
                val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)//插着电源还是插着USB
                val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)//获取当前电压
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)//获取当前温度
                val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)//获取电池技术

                binding.levelInfo.text = level.toString() + ""
                binding.scaleInfo.text = Scale.toString() + ""
                binding.voltageInfo.text = voltage.toString() + "mV"
                // Temperature arrives in tenths of a degree, so a value of 325 shows as 32.5℃.
                binding.temperatureInfo.text = (temperature.toFloat() / 10).toString() + "℃"
                binding.technologyInfo.text = technology + ""
                // Shows time since boot, the same value mHandlerTime refreshes every second.
                binding.runtimeInfo.text =
                    formatThisTime(SystemClock.elapsedRealtime().toInt())

                // 电池状态
                if (status == 1) {
                    // Values 1 to 5 match BatteryManager's status constants; any other value
                    // leaves the previous text unchanged.
                    binding.statusInfo.text = resources.getString(R.string.BatteryInfo_status_UNKNOWN)
                } else if (status == 2) {
                    binding.statusInfo.text = resources.getString(R.string.BatteryInfo_status_CHARGING)
                } else if (status == 3) {
                    binding.statusInfo.text = resources.getString(R.string.BatteryInfo_status_DISCHARGING)
                } else if (status == 4) {
                    binding.statusInfo.text = resources.getString(R.string.BatteryInfo_status_NOT_CHARGING)
                } else if (status == 5) {
                    binding.statusInfo.text = resources.getString(R.string.BatteryInfo_status_FULL)
                }

                // 电池健康度
                when (health) {
                    // Codes 1 to 6 follow BatteryManager's health constants; any other code leaves
                    // the previous text.
                    1 -> binding.healthInfo.text = resources.getString(R.string.BatteryInfo_health_UNKOWN)
                    2 -> binding.healthInfo.text =
                        resources.getString(R.string.BatteryInfo_health_GOOD)
                    3 -> binding.healthInfo.text =
                        resources.getString(R.string.BatteryInfo_health_OVERHEAT)
                    4 -> binding.healthInfo.text = resources.getString(R.string.BatteryInfo_health_DEAD)
                    5 -> binding.healthInfo.text =
                        resources.getString(R.string.BatteryInfo_health_VOLTAGE)
                    6 -> binding.healthInfo.text =
                        resources.getString(R.string.BatteryInfo_health_UNSPECIFIED_FAILURE)
                }

                // 插着电源還是插着USB
                if (plugged == 1) {
                    // 1 and 2 are BatteryManager's AC and USB plug types; any other value,
                    // including 0 when running on battery, clears the text.
                    binding.pluggedInfo.text = resources.getString(R.string.BatteryInfo_plugged_AC)
                } else if (plugged == 2) {
                    binding.pluggedInfo.text = resources.getString(R.string.BatteryInfo_plugged_USB)
                } else {
                    binding.pluggedInfo.text = ""
                }
            }
        }
    }
    // 电池的进度条
    val mHandlerLevel: Handler = @SuppressLint("HandlerLeak")
    /**
     * Built with no Looper argument on the main thread that constructs the activity, so its
     * messages run on that thread and may touch the views.
     */
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // The fill spans at most 87% of the preview width; with a 200 px preview, level 45
                // and scale 100, the percent is 45 and the width is 45 * 174.0 / 100 = 78.3,
                // truncated to 78 px.
                layoutWidth = binding.previewBattery.width * 0.87
                // Integer division truncates, so level 7 of scale 8 shows 87%.
                batteryPercent = batteryLevel * 100 / scale
                binding.batteryPercent.text = "$batteryPercent%"
                val params = binding.batteryLevelImage
                    .layoutParams as RelativeLayout.LayoutParams
                params.width = (batteryLevel * layoutWidth / scale).toInt()
                binding.batteryLevelImage.layoutParams = params
            }
        }
    }

    // 电池使用时间
    val mHandlerTime: Handler = @SuppressLint("HandlerLeak") object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            // Only what 1, sent by RefreshThread, refreshes the runtime text; other messages just
            // reach the default handling.
            if (msg.what == 1) {
                binding.runtimeInfo.text = formatThisTime(SystemClock.elapsedRealtime().toInt())
            }
            super.handleMessage(msg)
        }
    }

    // 将毫秒数格式化为 HH:mm:ss
    private fun formatThisTime(timerStamp: Int): String {
        // Example: 3725000 ms gives 3725 s, so hh 1, mm 2, ss 5 and the text 01:02:05; 100 or more
        // hours print with three digits, since only values under 10 are padded.
        val timer = timerStamp / 1000
        val hh = timer / 3600
        val mm = timer % 3600 / 60
        val ss = timer % 3600 % 60
        val hhText = if (hh < 10) {
            "0$hh"
        } else {
            "$hh"
        }
        val mmText = if (mm < 10) {
            "0$mm"
        } else {
            "$mm"
        }
        val ssText = if (ss < 10) {
            "0$ss"
        } else {
            "$ss"
        }
        return "$hhText:$mmText:$ssText"
    }

    // 每秒通知刷新电池使用时间
    private inner class RefreshThread : Thread() {
        override fun run() {
            var msg: Message
            // isRunning is in the companion object, so it is shared across instances; it is set
            // back to false when the activity is destroyed.
            while (isRunning) {
                try {
                    // An interrupt only cuts the sleep short; the loop still posts a tick and then
                    // checks isRunning again.
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                msg = Message()
                msg.what = 1
                // The handler applies the update on the main thread, because this thread must not
                // touch the views.
                mHandlerTime.sendMessage(msg)
            }
        }
    }

    // 启动线程
    private fun startThread(thread: Thread?) {
        // The local shadows the parameter so the new thread can be assigned to it; onResume passes
        // the field, so only a null field starts a thread.
        var thread = thread
        if (thread == null) {
            isRunning = true
            // Storing it in the field makes later onResume calls see a non-null thread and skip
            // starting another.
            thread = RefreshThread().also { this.thread = it }
            thread.start()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {//返回键
            // The receiver is unregistered here on a first back key press, and otherwise when the
            // activity is destroyed.
            unregisterReceiver(batteryBroadcast)//解除广播
            this.finish()//退出界面
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        startThread(thread)
        super.onResume()
    }

    override fun onDestroy() {
        // Clearing the shared flag ends RefreshThread after its current sleep, and the field is
        // reset to null.
        isRunning = false
        thread = null
        try {
            unregisterReceiver(batteryBroadcast)
        } catch (e: IllegalArgumentException) {
            // already unregistered on the back key
        }
        super.onDestroy()
    }
}
