package com.caldatra.base.api;

import com.caldatra.base.bean.PhoneBean;
import com.caldatra.base.bean.RubblishBean;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.base.bean.WeatherTodayBean;

import o00OOOO0.OooOo00;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi {

    /**
     * 获取每日资讯
     */
    @GET("/toolman/getMiniNews")
    OooOo00<Object> getMiniNews();

    /**
     * 获取IP信息
     */
    @GET("/api/ipcty")
    OooOo00<String> getIpInfo(@Query("ip") String api);

    /**
     * 获取垃圾信息
     */
    @GET("/dataApi")
    OooOo00<RubblishBean> getRubblishInfo(@Query("query") String external_datatype, @Query("url") String url, @Query("type") String type, @Query("src") String print);

    /**
     * No doc comment here; the phone number is sent as the "tel" query value.
     */
    @GET("/tel")
    OooOo00<PhoneBean> getPhoneInfo(@Query("tel") String phoneNum);
    /**
     * 获取每日天气信息
     */
    @GET("/v3/weather/weatherInfo?parameters")
    OooOo00<WeatherBean> getWeatherInfo(@Query("key") String s, @Query("city") String code, @Query("extensions") String all, @Query("output") String json);
    /**
     * 获取今日天气信息
     */
    @GET("/v3/weather/weatherInfo?parameters")
    OooOo00<WeatherTodayBean> getWeatherTodayInfo(@Query("key") String s, @Query("city") String code, @Query("extensions") String all, @Query("output") String json);
}
