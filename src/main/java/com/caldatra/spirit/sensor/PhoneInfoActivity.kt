package com.caldatra.spirit.sensor

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.PhoneInfoListViewAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPhoneInfoBinding
import com.blankj.utilcode.util.OooOOO0_2
import com.blankj.utilcode.util.Oooo0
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

/**
 * Reached through the router path, so a change to this string must match every caller that
 * navigates here.
 */
@Route(path = "/spirit/PhoneInfoActivity")
class PhoneInfoActivity : BaseVBActivity<ActivityPhoneInfoBinding>(R.layout.activity_phone_info) {

    private lateinit var memoryAdapter: PhoneInfoListViewAdapter
    private lateinit var cpuAdapter: PhoneInfoListViewAdapter
    private lateinit var screenAdapter: PhoneInfoListViewAdapter
    private lateinit var cameraAdapter: PhoneInfoListViewAdapter
    private lateinit var audioAdapter: PhoneInfoListViewAdapter
    private lateinit var signalAdapter: PhoneInfoListViewAdapter
    private lateinit var batteryAdapter: PhoneInfoListViewAdapter
    private lateinit var miscAdapter: PhoneInfoListViewAdapter
    private lateinit var buildAdapter: PhoneInfoListViewAdapter


    /**
     * Tag used for the log line at the end of getPhoneInfo.
     */
    private val logTag = "PhoneInfoActivity";

    /**
     * Toolbar and status-bar setup run before the lists are filled, and all nine sections are
     * built synchronously on the UI thread.
     */
    override fun initView() {
        initImmersionBar()
        setToolBarTitle()
        setTitleMarginStatusBar()
        getPhoneInfo();
    }

    /**
     * The hardware queries read data that can need runtime permissions; this method assumes they
     * were already granted by the time initView runs.
     */
    @SuppressLint("MissingPermission")
    fun getPhoneInfo() {
        //cpu信息
        val cpuBean: CpuBean = DeviceInfo.getCpuInfo()
        // Each section follows the same pattern: build strings with two fields per row separated
        // by four spaces, then give a fresh adapter its list and attach it to that section's
        // RecyclerView.
        val cpuList: MutableList<String> = ArrayList()
        val cpuInfo: String = cpuBean.OooO0oo()
        // The temperature text is checked for "null℃" so that a missing reading does not show as a
        // literal "null" next to the unit; the name is shown alone in that case.
        if (cpuInfo.contains("null℃")) {
            cpuList.add("CPU名称：" + cpuBean.OooO0oO())
        } else {
            cpuList.add("CPU名称：" + cpuBean.OooO0oO() + "    CPU温度：" + cpuBean.OooO0oo())
        }
        cpuList.add("CPU架构：" + cpuBean.OooO00o() + "    CPU核数：" + cpuBean.OooO0O0())
        cpuList.add("CPU频率：" + cpuBean.OooO0OO() + "    CPU硬件名：" + cpuBean.OooO0Oo())
        cpuList.add("CPU最大频率：" + cpuBean.OooO0o0() + "    CPU最小频率：" + cpuBean.OooO0o())
        cpuAdapter = PhoneInfoListViewAdapter()
        cpuAdapter.setList(cpuList)
        viewDataBinding.recyclerView1.adapter = cpuAdapter

        //内存信息
        val memoryBean: MemoryBean = DeviceInfo.getMemoryInfo(this)
        val memoryList: MutableList<String> = ArrayList()
        memoryList.add(
            "RAM可用内存：" + memoryBean.OooO00o() + "    RAM全部内存：" + memoryBean.OooO0O0()
        )
        memoryList.add(
            "ROM可用内存：" + memoryBean.OooO0OO() + "    ROM全部内存：" + memoryBean.OooO0Oo()
        )
        memoryList.add(
            "内存卡可用内存：" + memoryBean.OooO0o0() + "    内存卡全部内存：" + memoryBean.OooO0o()
        )
        memoryAdapter = PhoneInfoListViewAdapter()
        memoryAdapter.setList(memoryList)
        viewDataBinding.recyclerView2.adapter = memoryAdapter

        //获取当前屏幕信息
        val screenBean: ScreenBean = DeviceInfo.getScreenInfo(this)

        val screenList: MutableList<String> = ArrayList()
        screenList.add(
            "像素密度：" + screenBean.OooO00o() + "    屏幕密度：" + screenBean.OooO0O0()
        )
        screenList.add(
            "屏幕高度：" + screenBean.OooO0OO() + "    屏幕宽度：" + screenBean.OooO0oO()
        )
        screenList.add(
            "亮度自动调节：" + screenBean.OooO0Oo() + "    屏幕亮度：" + screenBean.OooO0o()
        )
        screenList.add("屏幕自动旋转：" + screenBean.OooO0o0())
        screenAdapter = PhoneInfoListViewAdapter()
        screenAdapter.setList(screenList)
        viewDataBinding.recyclerView3.adapter = screenAdapter

        //获取摄像头信息
        val cameraBean: CameraBean = DeviceInfo.getCameraInfo(this)
        val cameraList: MutableList<String> = ArrayList()
        // The camera list and its adapter are only built when at least one camera is reported, so
        // recyclerView4 keeps no adapter on a device with none and cameraAdapter stays
        // uninitialised.
        if (cameraBean.OooO00o().size > 0) { // 如果有摄像头 返回摄像头信息，
            for (i in 0 until cameraBean.OooO00o().size) {
                val bean: CameraBean.CameraInfoBean =
                    cameraBean.OooO00o().get(i) as CameraBean.CameraInfoBean
                cameraList.add(
                    "摄像头位置：" + bean.OooO00o() + "    是否有闪光灯：" + bean.OooO0O0()
                )
                cameraList.add(
                    "照片支持的格式：" + bean.OooO0OO().toString().replace("[", "").replace("]", "")
                )
            }
            cameraAdapter = PhoneInfoListViewAdapter()
            cameraAdapter.setList(cameraList)
            viewDataBinding.recyclerView4.adapter = cameraAdapter
        }

        //得到信号强度和基站
        val signalBean: SignalBean = DeviceInfo.getSignalInfo(this)
        val signalList: MutableList<String> = ArrayList()
        signalList.add("bssid：" + signalBean.OooO00o() + "    信号等级：" + signalBean.OooO0O0())
        signalList.add("mac地址：" + signalBean.OooO0Oo() + "    网络类型：" + signalBean.OooO())
        signalList.add("IP地址：" + signalBean.OooOO0() + "    ssid：" + signalBean.OooO0oO())
        signalList.add("连接状态：" + signalBean.OooO0oo() + "    信号强度：" + signalBean.OooO0o())
        signalList.add("是否开启代理：" + signalBean.OooO0o0() + "    网络速度：" + signalBean.OooO0OO())
        signalAdapter = PhoneInfoListViewAdapter()
        signalAdapter.setList(signalList)
        viewDataBinding.recyclerView5.adapter = signalAdapter


        //获取音频信息
        val audioBean: AudioBean = DeviceInfo.getAudioInfo(this)
        val audioList: MutableList<String> = ArrayList()
        audioList.add("当前提示音量：" + audioBean.OooO00o() + "    最大提示音量：" + audioBean.OooO0o())
        audioList.add("当前媒体音量：" + audioBean.OooO0O0() + "    最大媒体音量：" + audioBean.OooO0oO())
        audioList.add("当前闹钟音量：" + audioBean.OooO0OO() + "    最大闹钟音量：" + audioBean.OooO0oo())
        audioList.add("当前系统音量：" + audioBean.OooO0Oo() + "    最大系统音量：" + audioBean.OooO())
        audioList.add("当前通话音量：" + audioBean.OooO0o0() + "    最大通话音量：" + audioBean.OooOO0())
        audioAdapter = PhoneInfoListViewAdapter()
        audioAdapter.setList(audioList)
        viewDataBinding.recyclerView6.adapter = audioAdapter


        //获取电池信息
        val batteryBean: BatteryBean = DeviceInfo.getBatteryInfo(this)

        val batteryList: MutableList<String> = ArrayList()
        batteryList.add("电池电量：" + batteryBean.OooO00o() + "    电池健康状况：" + batteryBean.OooO0O0())

        batteryList.add("电池充电方式：" + batteryBean.OooO0OO() + "    电池状态：" + batteryBean.OooO0Oo())
        batteryList.add("电池的技术制造：" + batteryBean.OooO0o0() + "    电池温度：" + batteryBean.OooO0o())


        batteryAdapter = PhoneInfoListViewAdapter()
        batteryAdapter.setList(batteryList)
        viewDataBinding.recyclerView7.adapter = batteryAdapter


        //获取设备信息
        val buildBean: BuildBean = DeviceInfo.getBuildInfo()
        val buildList: MutableList<String> = ArrayList()
        buildList.add("主板名称：" + buildBean.OooO00o() + "    系统引导程序版本号：" + buildBean.OooO0O0())
        buildList.add("系统定制商：" + buildBean.OooO0OO() + "    设备参数：" + buildBean.OooO0Oo())
        buildList.add("显示屏参数：" + buildBean.OooO0o0())
        buildList.add("设备标签：" + buildBean.OooO0oO() + "    系统版本：" + buildBean.OooO0oo())
        buildList.add("硬件厂商：" + buildBean.OooO() + "    手机型号：" + buildBean.OooOO0())
        buildList.add("手机厂商：" + buildBean.OooOO0O() + "    硬件名称：" + buildBean.OooO0o())
        buildList.add("安卓版本：" + buildBean.OooOO0o() + "    API版本：" + buildBean.OooOOO0())
        buildAdapter = PhoneInfoListViewAdapter()
        buildAdapter.setList(buildList)
        viewDataBinding.recyclerView8.adapter = buildAdapter

        // Miscellaneous values from several sources are gathered into one section shown in
        // recyclerView9.
        val userAgent = DeviceInfo.getUserAgent(this)
        val isRooted = DeviceInfo.isRoot(this)
        val localBean: LocalBean = DeviceInfo.getLocalInfo()
        val sdCardBean: SDCardBean = DeviceInfo.getSDCardInfo()
        val netWorkBean: NetWorkBean = DeviceInfo.getNetWorkInfo(this)
        val miscList: MutableList<String> = ArrayList()
        miscList.add("UserAgent：" + userAgent)
        miscList.add(
            "网络是否可用：" + netWorkBean.OooO00o() + "    网络类型：" + netWorkBean.OooO0O0()
        )
        miscList.add(
            ("国家：" + localBean.OooO00o() + "    语言：" + localBean.OooO0O0() + "    是否root：" + isRooted
                    + "    ")
        )
        miscList.add(
            "SD卡是否可用：" + sdCardBean.OooO00o() + "    SD卡路径：" + sdCardBean.OooO0O0()
        )
        // A blank row is appended as the last item of the miscellaneous list.
        miscList.add("    ")
        miscAdapter = PhoneInfoListViewAdapter()
        miscAdapter.setList(miscList)
        viewDataBinding.recyclerView9.adapter = miscAdapter

        // Signal info is queried a second time here only for the log line; the earlier result is
        // not reused.
        Oooo0.OooO(
            logTag,
            "aaaaaaa mobileRssi" + OooOOO0_2.OooO0o0(DeviceInfo.getSignalInfo(this))
        )


    }

}
