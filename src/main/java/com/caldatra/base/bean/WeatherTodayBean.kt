package com.caldatra.base.bean

import java.io.Serializable

/**
 * Today's weather (AMap weatherInfo with extensions=base): lives holds one entry per city, its
 * values as text.
 */
class WeatherTodayBean : Serializable {
    /**
     * Even status and count arrive as text.
     */
    var status: String? = null
    var count: String? = null
    var info: String? = null
    var infocode: String? = null
    /**
     * lives is null when missing; temperature and humidity are text and need parsing before any
     * arithmetic.
     */
    var lives: List<LivesBean>? = null

    class LivesBean : Serializable {
        var province: String? = null
        var city: String? = null
        var adcode: String? = null
        var weather: String? = null
        var temperature: String? = null
        var winddirection: String? = null
        var windpower: String? = null
        var humidity: String? = null
        var reporttime: String? = null
        var temperature_float: String? = null
        var humidity_float: String? = null
    }
}
