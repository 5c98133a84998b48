/*
 * Shows device facts (brand, model, OS, root state, storage, RAM, CPU frequency, screen) and live
 * memory, storage and battery gauges. initView registers a battery-changed receiver and fills the
 * static text once. Each broadcast stores level and scale into fields and sends message 0 to
 * updateHandler, which refreshes the memory, storage and battery views. The receiver registered in
 * initView is unregistered in onDestroy. Clicking backBg3 stores a battery SensorEntity in
 * SensorUtils and then launches a screen by action name.
 */
package com.caldatra.spirit.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.PhoneUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentPhoneFragmentBinding
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneFragment : BaseVBFragment<FragmentPhoneFragmentBinding>(R.layout.fragment_phone_fragment) {
    private val tag = PhoneFragment::class.java.simpleName

    override fun initData() {
    }

    override fun initView() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver usually gets the current
        // state right after registering, and the gauges fill without waiting for a change.
        context?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        updateDeviceInfo()
        mBinding.backBg3.setOnClickListener {
            openBatteryActivity()
        }
    }

    override fun initEvent() {
    }

    private fun updateDeviceInfo() {
        val romInfo = PhoneUtils.getRomInfo()
        val tv1Text:String = "手机品牌：${PhoneUtils.getDeviceBrand()}    手机型号：${PhoneUtils.getSystemModel()}"
        mBinding.phoneTv1.text = tv1Text
        // The HarmonyOS label and version replace the Android version line when that OS is
        // detected; the root flag is shown in both cases.
        if (PhoneUtils.isHarmonyOs()){
            val tv2Text:String = "鸿蒙：${PhoneUtils.getHarmonyVersion()}    是否root：${PhoneUtils.isSystemRoot()}"
            mBinding.phoneTv2.text = tv2Text
        }else{
            val tv2Text:String = "安卓系统：${PhoneUtils.getOSVersion()}    是否root：${PhoneUtils.isSystemRoot()}"
            mBinding.phoneTv2.text = tv2Text
        }
        // Bytes are converted to gigabytes rounded up to one decimal place. For example, 3.81 GiB
        // is shown as "3.9".
        val tv3Text:String = "存储空间：${formatBytesAsGigabytesUp(romInfo.total)}G    运行内存：${formatBytesAsGigabytesUp(PhoneUtils.getMemoryInfo())}G    "
        mBinding.phoneTv3.text = tv3Text

        val screen = PhoneUtils.getScreen(activity)
        // A value of "0" from either the max (true) or min (false) lookup hides the frequency text
        // and shows phoneIv4 instead. Otherwise each value is integer-divided by 1000, e.g.
        // 2841600 becomes 2841.
        if (PhoneUtils.getCpuFreq(true) != "0" && PhoneUtils.getCpuFreq(false) != "0") {
            val tv4Text:String = getString(R.string.format_phone_cpu_max, Integer.parseInt(PhoneUtils.getCpuFreq(true)) / 1000) + "    " + getString(R.string.format_phone_cpu_min, Integer.parseInt(PhoneUtils.getCpuFreq(false)) / 1000)
            mBinding.phoneTv4.text = tv4Text
        } else {
            mBinding.phoneTv4.visibility = View.GONE
            mBinding.phoneIv4.visibility = View.VISIBLE
        }
        // The screen size is floored to one decimal, e.g. 6.67 becomes "6.6".
        val tv5Text:String = "屏幕尺寸：${formatGigabytesDown(PhoneUtils.getPhysicsScreenSize(context))}寸   像素密度：${screen.dpi}    "
        mBinding.phoneTv5.text = tv5Text
        // Height is printed before width.
        val tv6Text:String = "手机分辨率：${screen.height}x${screen.width}  cpu：${PhoneUtils.getCpuNumber()}核"
        mBinding.phoneTv6.text = tv6Text
        updateMemoryInfo()
    }

    /**
     * Divides by 1024^3 at scale 1 and rounds toward positive infinity, e.g. 0 bytes gives "0.0".
     */
    private fun formatBytesAsGigabytesUp(bytes: Long): String {
        return BigDecimal(bytes).divide(BigDecimal(1024L * 1024 * 1024), 1, RoundingMode.CEILING).toString()
    }

    private fun openBatteryActivity() {
        val sensorEntity = SensorEntity(
            3,
            R.mipmap.dashboard_mecard_battery,
            "电池",
            "/spirit/BatteryActivity",
            0,
            1,
            "",
            0,
            0,
            ""
        )

        // The entity is stored in the singleton before the intent is sent. The intent names only a
        // custom action, so it resolves through intent filters, and nothing launches when activity
        // is null.
        SensorUtils.getInstance().setSensorEntity(sensorEntity)
        val intent = Intent()
        intent.action = "BatteryActivity"
        val context: Context? = activity
        context?.startActivity(intent)
    }

    private fun updateMemoryInfo() {
        mBinding.memoryTv.text = """
            运行内存：${formatBytesAsGigabytesUp(PhoneUtils.getMemoryInfo())}G
            可用内存：${formatBytesAsGigabytesUp(PhoneUtils.getMemorySize(activity))}G
            """.trimIndent()
        // Used percent is (total - available) * 100 / total in Long integer math, e.g. 8 GiB total
        // and 3 GiB available gives 62, truncated from 62.5.
        mBinding.memoryBar.setPercent(((PhoneUtils.getMemoryInfo() - PhoneUtils.getMemorySize(context)) * 100L / PhoneUtils.getMemoryInfo()).toInt())
        mBinding.memoryBar.setCustomText((((PhoneUtils.getMemoryInfo() - PhoneUtils.getMemorySize(context)) * 100L / PhoneUtils.getMemoryInfo()).toString() + "" + "%"))
        val romInfo = PhoneUtils.getRomInfo()
        mBinding.romTv.text = """
            存储空间：${formatBytesAsGigabytesUp(romInfo.total)}G
            可用容量：${formatBytesAsGigabytesUp(romInfo.avalible)}G
            """.trimIndent()
        // The storage bar uses the same truncating formula; the text line multiplies first, and
        // for Long values the result is the same.
        mBinding.romBar.setPercent(((romInfo.total - romInfo.avalible) * 100L / romInfo.total).toInt())
        mBinding.romBar.setCustomText((100 * (romInfo.total - romInfo.avalible) / romInfo.total).toString() + "" + "%")
    }


    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(batteryReceiver)
    }

    /**
     * These fields are written by batteryReceiver and read by updateHandler and updateBatteryBar;
     * all start at 0.
     */
    private var batteryLevel = 0
    private var batteryScale = 0
    private var batteryBarWidth = 0.0
    private var batteryPercent = 0

    private var batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_BATTERY_CHANGED == action) {
                // Missing extras default to level 0 and scale 100.
                batteryLevel = intent.getIntExtra("level", 0)
                batteryScale = intent.getIntExtra("scale", 100)
                updateHandler.sendEmptyMessage(0)
            }
        }
    }

    @SuppressLint("HandlerLeak")
    var updateHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                val batteryLevel = batteryLevel
                updateMemoryInfo()
                updateBatteryBar()
                // batteryTv and batteryBar show the raw level, while updateBatteryBar scales it by
                // batteryScale.
                mBinding.batteryTv.text = "电池电量"+batteryLevel+"%"
                mBinding.batteryBar.setPercent(batteryLevel)
                mBinding.batteryBar.setCustomText(batteryLevel.toString() + "" + "%")
            }
        }
    }

    private fun updateBatteryBar() {
        // the fill bar may take up to 87% of the battery preview width
        batteryBarWidth = mBinding.previewBattery.width * 0.87
        val batteryPercentText = mBinding.batteryPercent
        val batteryBar = mBinding.batteryLevel
        // Returning here avoids dividing by a zero scale.
        if (batteryScale == 0) {
            return
        }
        // For example, level 45 with scale 50 gives 90.
        batteryPercent = batteryLevel * 100 / batteryScale
        batteryPercentText.text = batteryPercent.toString() + "" + "%"
        val params0 = batteryBar.layoutParams as LinearLayoutCompat.LayoutParams
        // For example, a 200 px preview gives 174.0, and level 50 of 100 gives a width of 87 px.
        params0.width = ((batteryLevel * batteryBarWidth) / batteryScale).toInt()
        batteryBar.layoutParams = params0
    }


    companion object {
        fun formatGigabytesUp(value: Long): String {
            // Setting scale 1 on a whole number only appends ".0", e.g. 4 gives "4.0", so the
            // ceiling rounding never changes the value.
            return BigDecimal(value).setScale(1, RoundingMode.CEILING).toString()
        }

        fun formatGigabytesDown(value: Double): String {
            // BigDecimal takes the exact binary value of the double before flooring.
            return BigDecimal(value).setScale(1, RoundingMode.FLOOR).toString()
        }
    }
}
