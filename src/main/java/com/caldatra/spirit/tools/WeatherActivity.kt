/*
 * Shows the current weather for one area code plus a forecast list, reusing values cached in the
 * ShareWeatherUtils singleton while they are fresh. onPreInit builds a RecyclerView whose adapter
 * carries an inflated header and is backed by castList, then either requests both weather payloads
 * or redraws from the cache. Results come back through WeatherCallback: onWeather only caches the
 * forecast, while onWeatherToday caches the live report and calls updateWeatherUi, which fills the
 * header and appends the forecast casts to castList.
 */
package com.caldatra.spirit.tools

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.WeatherListViewAdapter
import com.caldatra.base.bean.WeatherBean
import com.caldatra.base.bean.WeatherTodayBean
import com.caldatra.base.utils.ShareWeatherUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWeatherLayoutBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import net.api.ApiHttpUtils
import net.api.WeatherCallback

@Route(path = "/spirit/WeatherActivity")
class WeatherActivity : BaseVBActivity<ActivityWeatherLayoutBinding>(R.layout.activity_weather_layout),WeatherCallback {

    private var tag: String = "WeatherActivity"
    private var headerView: View? = null
    private val adapter: WeatherListViewAdapter =
        WeatherListViewAdapter()
    /**
     * Backing list handed to the adapter with setNewInstance, so items appended here appear after
     * notifyDataSetChanged.
     */
    private val castList:MutableList<WeatherBean.ForecastsBean.CastsBean> = mutableListOf()
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Only caches the forecast and never redraws, so the forecast list shows whatever this has
     * stored by the time the live report arrives.
     */
    override fun onWeather(info: WeatherBean) {
        ShareWeatherUtils.getInstance().allweather = info
    }

    override fun onWeatherToday(bean: WeatherTodayBean?) {
        ShareWeatherUtils.getInstance().todayWeather = bean
        updateWeatherUi()
    }

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setTransparentStatusBar()
        setupFavoriteButton()
        // Inflated without a parent so the adapter can own it as its header; updateWeatherUi finds
        // its TextViews by id.
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.header_weather_view_layout, null, false)
        headerView?.apply {
            adapter.addHeaderView(this)
        }
        adapter.setNewInstance(castList)
        val layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Report times are GMT+08 wall-clock text, so parsing in that zone gives a true epoch for
        // the age check below.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        f.timeZone = TimeZone.getTimeZone("GMT+08")
        // No cached live entries means nothing to show, so both payloads are requested for the
        // same area code.
        if (ShareWeatherUtils.getInstance().todayWeather?.lives.isNullOrEmpty()) {
            //加载天气
            ApiHttpUtils.loadWeather(this@WeatherActivity,"110100")
            //加载当天天气
            ApiHttpUtils.loadWeatherToday(this@WeatherActivity,"110100")
        } else {
            val date = ShareWeatherUtils.getInstance().todayWeather?.lives?.get(0)?.reporttime?.let { f.parse(it) } as Date
            val todayTimestamp = date.time / 1000L
            val oldTimeStamp = System.currentTimeMillis() / 1000L
            // The cache goes stale after 600 seconds: a report at 12:00:00 checked at 12:11:00
            // gives 660 > 600 and refetches, while at 12:05:00 it gives 300 and redraws from the
            // cache.
            if (oldTimeStamp - todayTimestamp > 600) {
                ApiHttpUtils.loadWeather(this@WeatherActivity,"110100")
                ApiHttpUtils.loadWeatherToday(this@WeatherActivity,"110100")

            } else {
                //数据未过期， 直接设置
                updateWeatherUi()
            }
        }
    }

    /**
     * Reads only the cached singleton, not any callback argument, and uses just the first live
     * entry and the first forecast.
     */
    private fun updateWeatherUi() {
        ShareWeatherUtils.getInstance().todayWeather?.apply {
            lives?.apply {
                headerView?.findViewById<TextView>(R.id.placeTv)?.text = this[0].city
                headerView?.findViewById<TextView>(R.id.weatherTv)?.text = "天气：${this[0].weather}"
                headerView?.findViewById<TextView>(R.id.windTv)?.text =
                    "风向：${this[0].winddirection}  风力：${this[0].windpower}级"
                headerView?.findViewById<TextView>(R.id.temperatureTv)?.text =
                    "气温: ${this[0].temperature}°C"
                headerView?.findViewById<TextView>(R.id.humidityTv)?.text =
                    "空气湿度：${this[0].humidity_float}"

                // Spins the header image one full turn counter-clockwise every 20 seconds,
                // linearly and without end.
                rotateAnimator = ObjectAnimator.ofFloat(
                    headerView?.findViewById<ImageView>(R.id.imageView),
                    "rotation",
                    0f,
                    -360f
                )
                rotateAnimator?.apply {
                    duration = 20_000L
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
        ShareWeatherUtils.getInstance().allweather?.apply {
            forecasts?.apply {
                LogUtils.d(tag, "casts${this[0].casts?.size}")
                this[0].casts?.let {
                    // Appends the casts to the adapter's backing list; notifyDataSetChanged then
                    // rebinds every row.
                    castList.addAll(
                        it
                    )
                    adapter.notifyDataSetChanged()
                    LogUtils.d(tag, "casts size${castList.size}")
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super so the infinite animator stops driving the header view once the
        // screen is gone.
        rotateAnimator?.cancel()
        super.onDestroy()

    }
}
