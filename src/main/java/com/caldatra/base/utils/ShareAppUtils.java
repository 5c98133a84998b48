/*
 * Persists the advertisement, app and game lists as JSON strings in one SharedWrapper store and
 * reads them back. Each setter serializes the whole list with Gson and replaces the earlier value
 * under its key. Each getter returns a new empty list when the stored string is empty, and
 * otherwise deserializes into a fresh ArrayList. The store is a static field assigned by the
 * constructor, and getInstance lazily creates the shared instance.
 */
package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.model.AdvertiseEntity;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.model.GameEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShareAppUtils {
    private static ShareAppUtils instance;
    /**
     * Static, so every constructor call replaces the store used by all instances.
     */
    private static SharedWrapper sharedWrapper;
    private static String getAdvertise = "getAdvertise";
    private static String appList = "appList";
    private static String getGame = "getGame";
    public ShareAppUtils(){
        // TAG is already set here because instance field initializers run before the constructor
        // body, so "ShareAppUtils" is passed rather than null.
        sharedWrapper  = new SharedWrapper(LeanCloudApp.getApp(),TAG);
    }
    private String TAG = ShareAppUtils.class.getSimpleName();
    public static ShareAppUtils getInstance() {
        if (instance == null) {
            synchronized (ShareAppUtils.class) {
                if (instance == null) {
                    instance = new ShareAppUtils();
                }
            }
        }
        return instance;
    }

    /**
     *  列表
     * @param listData
     */
    public void setAdvertiseList(List<AdvertiseEntity> listData){
        Gson gson = new Gson();
        String strJson = gson.toJson(listData);
        // Overwrites the stored list entirely; nothing is merged with earlier data.
        sharedWrapper.setString(getAdvertise, strJson);
    }

    public List<AdvertiseEntity> getAdvertiseList(){
        String ss = sharedWrapper.getString(getAdvertise, "");
        // An empty string means nothing has been saved yet, which yields an empty list without
        // calling Gson.
        if(ss.isEmpty()){
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the ArrayList<AdvertiseEntity> element type, so
        // Gson builds AdvertiseEntity objects instead of generic maps.
        return gson.fromJson(ss, new TypeToken<ArrayList<AdvertiseEntity>>() {
        }.getType());
    }


    /**
     *  列表
     * @param listData
     */
    public void setAppList(List<AppEntity> listData){
        Gson gson = new Gson();
        String strJson = gson.toJson(listData);
        sharedWrapper.setString(appList, strJson);
    }

    public List<AppEntity> getAppList(){
        String ss = sharedWrapper.getString(appList, "");
        if(ss.isEmpty()){
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(ss, new TypeToken<ArrayList<AppEntity>>() {
        }.getType());
    }

    /**
     *  列表
     * @param listData
     */
    public void setGameList(List<GameEntity> listData){
        Gson gson = new Gson();
        String strJson = gson.toJson(listData);
        // Same JSON round trip as the other two lists, stored under the "getGame" key.
        sharedWrapper.setString(getGame, strJson);
    }

    public List<GameEntity> getGameList(){
        String ss = sharedWrapper.getString(getGame, "");
        if(ss.isEmpty()){
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(ss, new TypeToken<ArrayList<GameEntity>>() {
        }.getType());
    }


}
