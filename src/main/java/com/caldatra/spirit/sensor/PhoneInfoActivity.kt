/*
 * Gathers hardware and system readings from DeviceInfo when the view is set up, and shows them as
 * labelled text rows in nine lists. For each area (CPU, memory, screen, cameras, signal, audio,
 * battery, build, and a mixed group), getPhoneInfo reads one bean. It formats that bean's fields
 * into strings, most of which pair two values separated by four spaces. It then wraps the strings
 * in a new PhoneInfoListViewAdapter and attaches it to the matching numbered RecyclerView. Nothing
 * refreshes the rows later. A fresh reading needs another getPhoneInfo call, which replaces every
 * adapter.
 */
package com.caldatra.spirit.sensor

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.PhoneInfoListViewAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPhoneInfoBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.mobilehardware.audio.AudioBean
import com.mobile.mobilehardware.battery.BatteryBean
import com.mobile.mobilehardware.build.BuildBean
import com.mobile.mobilehardware.camera.CameraBean
import com.mobile.mobilehardware.cpu.CpuBean
import com.mobile.mobilehardware.local.LocalBean
import com.mobile.mobilehardware.memory.MemoryBean
import com.mobile.mobilehardware.network.NetWorkBean
import com.mobile.mobilehardware.screen.ScreenBean
import com.mobile.mobilehardware.sdcard.SDCardBean
import com.mobile.mobilehardware.signal.SignalBean

import hardware.DeviceInfo

@Route(path = "/spirit/PhoneInfoActivity")
class PhoneInfoActivity : BaseVBActivity<ActivityPhoneInfoBinding>(R.layout.activity_phone_info) {

    /**
     * One adapter per section, assigned only inside getPhoneInfo. Reading one before that call
     * throws UninitializedPropertyAccessException. cameraAdapter stays unset on a device that
     * reports no cameras.
     */
    private lateinit var memoryAdapter: PhoneInfoListViewAdapter
    private lateinit var cpuAdapter: PhoneInfoListViewAdapter
    private lateinit var screenAdapter: PhoneInfoListViewAdapter
    private lateinit var cameraAdapter: PhoneInfoListViewAdapter
    private lateinit var audioAdapter: PhoneInfoListViewAdapter
    private lateinit var signalAdapter: PhoneInfoListViewAdapter
    private lateinit var batteryAdapter: PhoneInfoListViewAdapter
    private lateinit var miscAdapter: PhoneInfoListViewAdapter
    private lateinit var buildAdapter: PhoneInfoListViewAdapter


    private val logTag = "PhoneInfoActivity";

    /**
     * getPhoneInfo runs last and synchronously, so every DeviceInfo query below runs on the thread
     * that calls initView.
     */
    override fun initView() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        setTitleMarginStatusBar()
        getPhoneInfo();
    }

    /**
     * Silences lint's missing-permission warning. This method requests no runtime permission
     * itself, so whatever the DeviceInfo queries need must already be granted when it runs.
     */
    @SuppressLint("MissingPermission")
    fun getPhoneInfo() {
        //cpu信息
        val cpuBean: CpuBean = DeviceInfo.getCpuInfo()
        val cpuList: MutableList<String> = ArrayList()
        // When the temperature text contains "null℃", the first row shows the CPU name alone; for
        // example, a cpuTemp of "null℃" gives just the name. Any other temperature text is
        // appended after the name on the same row.
        val cpuInfo: String = cpuBean.cpuTemp
        if (cpuInfo.contains("null℃")) {
            cpuList.add("CPU名称：" + cpuBean.cpuName)
        } else {
            cpuList.add("CPU名称：" + cpuBean.cpuName + "    CPU温度：" + cpuBean.cpuTemp)
        }
        // Three more fixed rows follow, so the CPU list always holds four entries.
        cpuList.add("CPU架构：" + cpuBean.cpuAbi + "    CPU核数：" + cpuBean.cpuCores)
        cpuList.add("CPU频率：" + cpuBean.cpuFreq + "    CPU硬件名：" + cpuBean.cpuHardware)
        cpuList.add("CPU最大频率：" + cpuBean.cpuMaxFreq + "    CPU最小频率：" + cpuBean.cpuMinFreq)
        cpuAdapter = PhoneInfoListViewAdapter()
        cpuAdapter.setList(cpuList)
        binding.recyclerView1.adapter = cpuAdapter

        //内存信息
        val memoryBean: MemoryBean = DeviceInfo.getMemoryInfo(this)
        val memoryList: MutableList<String> = ArrayList()
        memoryList.add(
            "RAM可用内存：" + memoryBean.ramAvailable + "    RAM全部内存：" + memoryBean.ramTotal
        )
        memoryList.add(
            "ROM可用内存：" + memoryBean.romAvailable + "    ROM全部内存：" + memoryBean.romTotal
        )
        memoryList.add(
            "内存卡可用内存：" + memoryBean.sdCardAvailable + "    内存卡全部内存：" + memoryBean.sdCardTotal
        )
        memoryAdapter = PhoneInfoListViewAdapter()
        memoryAdapter.setList(memoryList)
        binding.recyclerView2.adapter = memoryAdapter

        //获取当前屏幕信息
        val screenBean: ScreenBean = DeviceInfo.getScreenInfo(this)

        val screenList: MutableList<String> = ArrayList()
        screenList.add(
            "像素密度：" + screenBean.densityDpi + "    屏幕密度：" + screenBean.density
        )
        screenList.add(
            "屏幕高度：" + screenBean.height + "    屏幕宽度：" + screenBean.width
        )
        screenList.add(
            "亮度自动调节：" + screenBean.isBrightnessAuto + "    屏幕亮度：" + screenBean.brightness
        )
        screenList.add("屏幕自动旋转：" + screenBean.isAutoRotate)
        screenAdapter = PhoneInfoListViewAdapter()
        screenAdapter.setList(screenList)
        binding.recyclerView3.adapter = screenAdapter

        //获取摄像头信息
        val cameraBean: CameraBean = DeviceInfo.getCameraInfo(this)
        val cameraList: MutableList<String> = ArrayList()
        // Rows and the adapter are built only when at least one camera is listed. With none,
        // recyclerView4 gets no adapter at all rather than an empty one.
        if (cameraBean.cameraInfo.size > 0) { // 如果有摄像头 返回摄像头信息，
            for (i in 0 until cameraBean.cameraInfo.size) {
                // Each element is cast to CameraInfoBean, so an element of another type throws
                // ClassCastException. Every camera adds two rows: its position with flash support,
                // then its output formats.
                val bean: CameraBean.CameraInfoBean =
                    cameraBean.cameraInfo.get(i) as CameraBean.CameraInfoBean
                cameraList.add(
                    "摄像头位置：" + bean.facing + "    是否有闪光灯：" + bean.isFlashAvailable
                )
                cameraList.add(
                    "照片支持的格式：" + bean.outputFormats.toString().replace("[", "").replace("]", "")
                )
            }
            cameraAdapter = PhoneInfoListViewAdapter()
            cameraAdapter.setList(cameraList)
            binding.recyclerView4.adapter = cameraAdapter
        }

        //得到信号强度和基站
        val signalBean: SignalBean = DeviceInfo.getSignalInfo(this)
        val signalList: MutableList<String> = ArrayList()
        signalList.add("bssid：" + signalBean.bssid + "    信号等级：" + signalBean.level)
        signalList.add("mac地址：" + signalBean.macAddress + "    网络类型：" + signalBean.networkType)
        signalList.add("IP地址：" + signalBean.ipAddress + "    ssid：" + signalBean.ssid)
        signalList.add("连接状态：" + signalBean.supplicantState + "    信号强度：" + signalBean.rssi)
        signalList.add("是否开启代理：" + signalBean.isProxy + "    网络速度：" + signalBean.linkSpeed)
        signalAdapter = PhoneInfoListViewAdapter()
        signalAdapter.setList(signalList)
        binding.recyclerView5.adapter = signalAdapter


        //获取音频信息
        val audioBean: AudioBean = DeviceInfo.getAudioInfo(this)
        val audioList: MutableList<String> = ArrayList()
        audioList.add("当前提示音量：" + audioBean.notificationVolume + "    最大提示音量：" + audioBean.maxNotificationVolume)
        audioList.add("当前媒体音量：" + audioBean.musicVolume + "    最大媒体音量：" + audioBean.maxMusicVolume)
        audioList.add("当前闹钟音量：" + audioBean.alarmVolume + "    最大闹钟音量：" + audioBean.maxAlarmVolume)
        audioList.add("当前系统音量：" + audioBean.systemVolume + "    最大系统音量：" + audioBean.maxSystemVolume)
        audioList.add("当前通话音量：" + audioBean.callVolume + "    最大通话音量：" + audioBean.maxCallVolume)
        audioAdapter = PhoneInfoListViewAdapter()
        audioAdapter.setList(audioList)
        binding.recyclerView6.adapter = audioAdapter


        //获取电池信息
        val batteryBean: BatteryBean = DeviceInfo.getBatteryInfo(this)

        val batteryList: MutableList<String> = ArrayList()
        batteryList.add("电池电量：" + batteryBean.level + "    电池健康状况：" + batteryBean.health)

        batteryList.add("电池充电方式：" + batteryBean.plugged + "    电池状态：" + batteryBean.status)
        batteryList.add("电池的技术制造：" + batteryBean.technology + "    电池温度：" + batteryBean.temperature)


        batteryAdapter = PhoneInfoListViewAdapter()
        batteryAdapter.setList(batteryList)
        binding.recyclerView7.adapter = batteryAdapter


        //获取设备信息
        val buildBean: BuildBean = DeviceInfo.getBuildInfo()
        val buildList: MutableList<String> = ArrayList()
        buildList.add("主板名称：" + buildBean.board + "    系统引导程序版本号：" + buildBean.bootloader)
        buildList.add("系统定制商：" + buildBean.brand + "    设备参数：" + buildBean.device)
        buildList.add("显示屏参数：" + buildBean.display)
        buildList.add("设备标签：" + buildBean.tags + "    系统版本：" + buildBean.incremental)
        buildList.add("硬件厂商：" + buildBean.manufacturer + "    手机型号：" + buildBean.model)
        buildList.add("手机厂商：" + buildBean.product + "    硬件名称：" + buildBean.hardware)
        buildList.add("安卓版本：" + buildBean.release + "    API版本：" + buildBean.sdkInt)
        buildAdapter = PhoneInfoListViewAdapter()
        buildAdapter.setList(buildList)
        binding.recyclerView8.adapter = buildAdapter

        // The mixed section draws on five separate queries, including a root check, before any row
        // is built.
        val userAgent = DeviceInfo.getUserAgent(this)
        val isRooted = DeviceInfo.isRoot(this)
        val localBean: LocalBean = DeviceInfo.getLocalInfo()
        val sdCardBean: SDCardBean = DeviceInfo.getSDCardInfo()
        val netWorkBean: NetWorkBean = DeviceInfo.getNetWorkInfo(this)
        val miscList: MutableList<String> = ArrayList()
        miscList.add("UserAgent：" + userAgent)
        miscList.add(
            "网络是否可用：" + netWorkBean.isNetworkAvailable + "    网络类型：" + netWorkBean.networkType
        )
        miscList.add(
            ("国家：" + localBean.country + "    语言：" + localBean.language + "    是否root：" + isRooted
                    + "    ")
        )
        miscList.add(
            "SD卡是否可用：" + sdCardBean.isSdCardEnable + "    SD卡路径：" + sdCardBean.sdCardPath
        )
        // A row holding only spaces, so the section ends in a blank-looking entry. The country row
        // above also ends in four spaces.
        miscList.add("    ")
        miscAdapter = PhoneInfoListViewAdapter()
        miscAdapter.setList(miscList)
        binding.recyclerView9.adapter = miscAdapter

        // Logs the signal bean as JSON under the activity tag. getSignalInfo is queried again
        // here, so the logged values may differ from the ones shown in the list.
        LogUtils.d(
            logTag,
            "aaaaaaa mobileRssi" + GsonUtils.toJson(DeviceInfo.getSignalInfo(this))
        )


    }

}
