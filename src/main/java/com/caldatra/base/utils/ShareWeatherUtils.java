/*
 * Caches today's weather and the full weather data as JSON in a SharedWrapper store, each under
 * its own key, and restores them as WeatherTodayBean and WeatherBean. Setters replace the stored
 * value wholesale, and getters parse whatever string is stored. As in the other Share* helpers,
 * the store is a static field set by the constructor, and getInstance lazily creates one instance.
 */
package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.base.bean.WeatherTodayBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ShareWeatherUtils {
    private static ShareWeatherUtils instance;
    private static SharedWrapper sharedWrapper;
    private static String todayweather = "todayweather";
    private static String allweather = "allweather";

    public ShareWeatherUtils(){
        // TAG's initializer runs before the constructor body, so "ShareWeatherUtils" is passed
        // rather than null.
        sharedWrapper  = new SharedWrapper(LeanCloudApp.getApp(),TAG);
    }
    private String TAG = ShareWeatherUtils.class.getSimpleName();
    public static ShareWeatherUtils getInstance() {
        if (instance == null) {
            synchronized (ShareWeatherUtils.class) {
                if (instance == null) {
                    instance = new ShareWeatherUtils();
                }
            }
        }
        return instance;
    }

    /**
     *  今天
     * @param weatherBean
     */
    public void setTodayWeather(WeatherTodayBean weatherBean){
        Gson gson = new Gson();
        String strJson = gson.toJson(weatherBean);
        // Stores the whole bean; a later call overwrites it instead of merging.
        sharedWrapper.setString(todayweather, strJson);
    }

    public WeatherTodayBean getTodayWeather(){
        String ss = sharedWrapper.getString(todayweather, "");
        Gson gson = new Gson();
        // A TypeToken of a non-generic type gives the same result as passing
        // WeatherTodayBean.class.
        return gson.fromJson(ss, new TypeToken<WeatherTodayBean>() {
        }.getType());
    }


    /**
     *  全部
     * @param weatherBean
     */
    public void setAllweather(WeatherBean weatherBean){
        Gson gson = new Gson();
        String strJson = gson.toJson(weatherBean);
        // Kept under a key separate from today's entry, so the two can be updated independently.
        sharedWrapper.setString(allweather, strJson);
    }

    public WeatherBean getAllweather(){
        String ss = sharedWrapper.getString(allweather, "");
        Gson gson = new Gson();
        return gson.fromJson(ss, new TypeToken<WeatherBean>() {
        }.getType());
    }




}
