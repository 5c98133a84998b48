/*
 * Shows five horoscope readings for one zodiac sign, fetched one after another as a chain: today,
 * then nextday, week, month and year. Each successful answer is appended to horoscopeList, and the
 * adapter is then told to redraw. A failed answer adds nothing and ends the chain. Picking a sign
 * in the wheel dialog clears the list and starts a new chain under a higher chainId. Chain
 * forwards only answers whose id still matches, so a late answer for the old sign can neither land
 * in the new list nor trigger more requests.
 */
package com.caldatra.spirit.vhan

import android.content.ContextWrapper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.HoroscopeListViewAdapter
import com.caldatra.base.bean.Horoscope
import com.caldatra.base.bean.HoroscopeData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityConstellationLayoutBinding
import api.HoroscopeCallback
import api.ApiRequests
import picker.WheelPickerDialog

@Route(path = "/spirit/ConstellationActivity")
class ConstellationActivity : BaseVBActivity<ActivityConstellationLayoutBinding>(R.layout.activity_constellation_layout), HoroscopeCallback, View.OnClickListener {
    /**
     * Picker position of the current sign, passed back to the dialog so it opens on the last
     * choice; it starts at 0, which matches the default sign "aries".
     */
    private var selectedIndex: Int = 0
    private var logTag = "ConstellationActivity"

    //模拟执行多次请求 然后合并数据展示到界面上
    private var adapter: HoroscopeListViewAdapter = HoroscopeListViewAdapter()
    /**
     * Cleared and appended in place, never replaced, so the list handed to the adapter in initView
     * stays the one being filled.
     */
    var horoscopeList: ArrayList<HoroscopeData> = ArrayList()
    private var sign = "aries"
    /**
     * Incremented before each new chain, and every Chain compares its own id with this value on
     * each answer. For example, chain 1 is waiting on its "week" answer when the user picks
     * gemini: chainId becomes 2, and chain 1's answer is ignored.
     */
    private var chainId = 0
    /**
     * Assigned in fetchToday before the first request, so each follow-up request sent from
     * onHoroscopeResult goes through the current chain.
     */
    private lateinit var chainCallback: Chain
    /**
     * Reached only through Chain, and only for the latest chain. The type just answered picks the
     * next type to request, and "year" has no follow-up, so a full run yields five entries. When
     * success is false, no entry is added and no next request is sent.
     */
    override fun onHoroscopeResult(info: Horoscope, type: String) {
        if (info.success) {
            horoscopeList.add(info.data)
            if (type.equals("today")) {
                //今天的数据已經得到 再去获取明天的数据
                ApiRequests.getHoroscope(sign, "nextday", chainCallback)
            }
            if (type.equals("nextday")) {
                ApiRequests.getHoroscope(sign, "week", chainCallback)
            }
            if (type.equals("week")) {
                ApiRequests.getHoroscope(sign, "month", chainCallback)
            }
            if (type.equals("month")) {
                ApiRequests.getHoroscope(sign, "year", chainCallback)
            }
            // Runs after the next request has been sent, so the list redraws once per answer.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        fetchToday()
    }

    override fun initView() {
        setTransparentStatusBar()
        setupTitle()
        binding.tvOrderBy.setOnClickListener(this)
        binding.recyclerView.adapter = adapter
        adapter.setNewInstance(horoscopeList)
    }

    /**
     * Clearing the list and bumping chainId in the same call keeps answers for the previous sign
     * out of the new list.
     */
    private fun fetchToday() {
        horoscopeList.clear()
        chainCallback = Chain(++chainId)
        ApiRequests.getHoroscope(sign, "today", chainCallback)
    }

    /** One fetch chain: the answers of a chain that a newer sign replaced are dropped. */
    private inner class Chain(private val id: Int) : ContextWrapper(this@ConstellationActivity), HoroscopeCallback {
        override fun onHoroscopeResult(info: Horoscope, type: String) {
            if (id == chainId) this@ConstellationActivity.onHoroscopeResult(info, type)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_order_by -> {
                val wheelPickerDialog = WheelPickerDialog(this)
                wheelPickerDialog.show()
                wheelPickerDialog.setData(signNames)
                wheelPickerDialog.setSelectedPosition(selectedIndex)
                wheelPickerDialog.setOnSelectedPositionListener(object : WheelPickerDialog.OnSelectedPositionListener {
                    override fun onSelected(data: Any?, position: Int) {
                        // data is Any?, so a null item would show the text "null".
                        binding.tvOrderBy.text = String.format("%s", data.toString())
                        selectedIndex = position
                        // Positions follow the order of signNames, mapping each label to the sign
                        // key sent in requests.
                        when (position) {
                            0 -> {
                                sign = "aries"
                                fetchToday()
                            }
                            1 -> {
                                sign = "taurus"
                                fetchToday()
                            }
                            2 -> {
                                sign = "gemini"
                                fetchToday()
                            }
                            3 -> {
                                sign = "cancer"
                                fetchToday()
                            }
                            4 -> {
                                sign = "leo"
                                fetchToday()
                            }
                            5 -> {
                                sign = "virgo"
                                fetchToday()
                            }
                            6 -> {
                                sign = "libra"
                                fetchToday()
                            }
                            7 -> {
                                sign = "scorpio"
                                fetchToday()
                            }
                            8 -> {
                                sign = "sagittarius"
                                fetchToday()
                            }
                            9 -> {
                                sign = "capricorn"
                                fetchToday()
                            }
                            10 -> {
                                sign = "aquarius"
                                fetchToday()
                            }
                            // A position outside 0 to 11 still updates the label and
                            // selectedIndex, but it starts no fetch.
                            11 -> {
                                sign = "pisces"
                                fetchToday()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Picker labels, in the same order as the positions handled in onClick.
     */
    private val signNames = listOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座")
}
