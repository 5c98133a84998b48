/*
 * A screen that only applies the shared base chrome (title, back button, transparent status bar
 * and favorite button) over its own layout and loads no data.
 */
package com.caldatra.spirit.tools

import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWeatherCityLayoutBinding

class WeatherCityActivity : BaseVBActivity<ActivityWeatherCityLayoutBinding>(R.layout.activity_weather_city_layout){
    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setTransparentStatusBar()
        setupFavoriteButton()
    }
}
