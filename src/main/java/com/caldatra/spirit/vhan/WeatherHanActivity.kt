/*
 * Loads weather as soon as the screen is built and shows it in text views whose ids do not match
 * what they hold. initViews opens a loading dialog and calls ApiRequests.getWeather. The
 * showWeather callback closes the dialog and, on success, fills in daytime, night and air-quality
 * values.
 */
package com.caldatra.spirit.vhan

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.WeatherData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHanWeatherBinding
import api.ApiRequests
import api.WeatherCallback

@Route(path = "/spirit/WeatherHanActivity")
class WeatherHanActivity : BaseVBActivity<ActivityHanWeatherBinding>(R.layout.activity_han_weather),
    WeatherCallback {

    var logTag = "WeatherHanActivity"

    /**
     * The dialog is dismissed on every callback. A null bean or success == false leaves all views
     * as they are, with no message.
     */
    override fun showWeather(bean: WeatherData?) {
        dismissLoadingDialog()
        bean?.let { weather ->
            //判断是否成功

            if (weather.success) {
                (binding as ActivityHanWeatherBinding).tipDesc.text = weather.info.week
                (binding as ActivityHanWeatherBinding).windDesc.text = weather.info.date
                (binding as ActivityHanWeatherBinding).weatherDesc.text = weather.city
                (binding as ActivityHanWeatherBinding).uvLabel.text =
                    "白天：" + weather.info.type
                (binding as ActivityHanWeatherBinding).windText.text =
                    weather.info.low + "-" + weather.info.high
                (binding as ActivityHanWeatherBinding).humidityLabel.text = weather.info.fengxiang + " " + weather.info.fengli

                (binding as ActivityHanWeatherBinding).uvText.text =
                    "晚间：" + weather.info.night.type

                (binding as ActivityHanWeatherBinding).humidityText.text = weather.info.night.fengxiang + " " + weather.info.night.fengli

                (binding as ActivityHanWeatherBinding).weatherTextView.text = "空气质量指数：" + weather.info.air.aqi + "     " + weather.info.air.aqi_name
                (binding as ActivityHanWeatherBinding).windLabel.text = weather.info.tip

            }


        }
    }

    override fun initViews() {
        setTransparentStatusBar()
        initArouter()
        // Must come before the request so the dismiss in showWeather has a dialog to close.
        showLoadingDialog(this)
        ApiRequests.getWeather(this)
    }

    override fun initData() {

    }


}
