package com.caldatra.spirit.vhan

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.WeatherData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHanWeatherBinding
import api.ApiRequests
import api.WeatherCallback

/**
 * Weather screen that asks for the forecast as soon as views are set up and fills the labels from
 * the callback.
 */
@Route(path = "/spirit/WeatherHanActivity")
class WeatherHanActivity : BaseVBActivity<ActivityHanWeatherBinding>(R.layout.activity_han_weather),
    WeatherCallback {

    var logTag = "WeatherHanActivity"

    /**
     * The loading dialog is dismissed even for a null or failed result; the labels then keep their
     * layout text.
     */
    override fun showWeather(bean: WeatherData?) {
        dismissLoadingDialog()
        bean?.let { weather ->
            //判断是否成功

            if (weather.success) {
                (getBinding() as ActivityHanWeatherBinding).tipDesc.text = weather.info.week
                (getBinding() as ActivityHanWeatherBinding).windDesc.text = weather.info.date
                (getBinding() as ActivityHanWeatherBinding).weatherDesc.text = weather.city
                (getBinding() as ActivityHanWeatherBinding).uvLabel.text =
                    "白天：" + weather.info.type
                (getBinding() as ActivityHanWeatherBinding).windText.text =
                    weather.info.low + "-" + weather.info.high
                (getBinding() as ActivityHanWeatherBinding).humidityLabel.text = weather.info.fengxiang + " " + weather.info.fengli

                (getBinding() as ActivityHanWeatherBinding).uvText.text =
                    "晚间：" + weather.info.night.type

                (getBinding() as ActivityHanWeatherBinding).humidityText.text = weather.info.night.fengxiang + " " + weather.info.night.fengli

                (getBinding() as ActivityHanWeatherBinding).weatherTextView.text = "空气质量指数：" + weather.info.air.aqi + "     " + weather.info.air.aqi_name
                (getBinding() as ActivityHanWeatherBinding).windLabel.text = weather.info.tip

            }


        }
    }

    /**
     * The request starts at once, so the loading dialog shows until showWeather is called.
     */
    override fun initViews() {
        initStatusBar()
        initLogback()
        initArouter()
        showLoadingDialog(this)
        ApiRequests.getWeather(this)
    }

    override fun initData() {

    }


}
