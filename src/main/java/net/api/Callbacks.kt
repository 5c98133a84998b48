package net.api

import com.caldatra.base.bean.PhoneBean
import com.caldatra.base.bean.WeatherBean
import com.caldatra.base.bean.WeatherTodayBean

/** The answers of [ApiHttpUtils], each to the screen that asked. */
interface MiniNewsCallback {
    /** The day's news (date, weiyu, news, head_image), or null when there is none. */
    fun onMiniNews(data: HashMap<String, Any>?)
}

interface IpInfoCallback {
    /** The place of the address as text, the server's reason when it refused, or null. */
    fun getIpInfo(info: String?)
}

/**
 * type is the category, or a not-found or failure line; list holds the matches with the
 * explanation, or the error text.
 */
interface ExcerptCallback {
    fun onExcerpt(type: String, list: String)
}

interface PhoneInfoCallback {
    /**
     * Null when the request failed.
     */
    fun onPhoneInfo(bean: PhoneBean?)
}

interface WeatherCallback {
    fun onWeather(info: WeatherBean)
    /**
     * Null when the request failed.
     */
    fun onWeatherToday(bean: WeatherTodayBean?)
}
