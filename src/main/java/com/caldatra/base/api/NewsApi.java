/*
 * A Retrofit service interface. Each method sends an HTTP GET and returns an RxJava Observable,
 * and the response is parsed only once a caller subscribes. Arguments marked @Query are appended
 * to the URL as query parameters. The two weather calls use the same path and parameters and
 * differ only in the bean that the body is converted into.
 */
package com.caldatra.base.api;

import com.caldatra.base.bean.PhoneBean;
import com.caldatra.base.bean.RubblishBean;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.base.bean.WeatherTodayBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi {

    /**
     * 获取每日资讯
     */
    @GET("/toolman/getMiniNews")
    Observable<Object> getMiniNews();

    /**
     * 获取IP信息
     */
    @GET("/api/ipcty")
    Observable<String> getIpInfo(@Query("ip") String api);

    /**
     * 获取垃圾信息
     */
    @GET("/dataApi")
    Observable<RubblishBean> getRubblishInfo(@Query("query") String external_datatype, @Query("url") String url, @Query("type") String type, @Query("src") String print);

    /**
     * Sends the given number as the tel query parameter and converts the response into a
     * PhoneBean.
     */
    @GET("/tel")
    Observable<PhoneBean> getPhoneInfo(@Query("tel") String phoneNum);
    /**
     * 获取每日天气信息
     */
    @GET("/v3/weather/weatherInfo?parameters")
    Observable<WeatherBean> getWeatherInfo(@Query("key") String s, @Query("city") String code, @Query("extensions") String all, @Query("output") String json);
    /**
     * 获取今日天气信息
     */
    @GET("/v3/weather/weatherInfo?parameters")
    Observable<WeatherTodayBean> getWeatherTodayInfo(@Query("key") String s, @Query("city") String code, @Query("extensions") String all, @Query("output") String json);
}
