/*
 * Stores two strings, a channel value and a channel URL, in a SharedWrapper store and reads them
 * back, passing "" as the default. The store is a static field set by the constructor, and
 * getInstance lazily creates the one shared instance.
 */
package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;

public class SharePojieUtils {
    public static String specialChannel = "52pojie";
    /**
     * These two fields are storage keys, not values: setChannel writes under "CHANNEL_VALUE" and
     * setChannelUrl under "CHANNEL_URL".
     */
    public static String channelUrl = "CHANNEL_URL";
    public static String channel = "CHANNEL_VALUE";
    private static SharePojieUtils instance;
    private static SharedWrapper sharedWrapper;
    private String TAG = SharePojieUtils.class.getSimpleName();
    public SharePojieUtils(){
        // TAG's initializer has already run before this body, so "SharePojieUtils" is passed
        // rather than null.
        sharedWrapper  = new SharedWrapper(LeanCloudApp.getApp(),TAG);
    }

    public  static  SharePojieUtils getInstance() {
        if (instance == null) {
            synchronized (SharePojieUtils.class) {
                if (instance == null) {
                    instance = new SharePojieUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Channel
     * @param value
     */
    public void setChannel(String value){
        sharedWrapper.setString(channel , value);
    }
    public String getChannel(){
       return  sharedWrapper.getString(channel,"");
    }

    /**
     * ChannelUrl
     * @param value
     */
    public void setChannelUrl(String value){
        sharedWrapper.setString(channelUrl , value);
    }
    public String getChannelUrl(){
        return  sharedWrapper.getString(channelUrl,"");
    }

}
