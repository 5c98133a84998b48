/*
 * Stores a list of SensorEntity objects as one JSON string in a SharedWrapper store and reads it
 * back, through a lazily created singleton. The companion store is assigned only in the
 * constructor, so getInstance must run first; before that, clearTools writes nothing but still
 * sends the refresh event.
 */
package com.caldatra.base.utils

import com.caldatra.base.LeanCloudApp
import com.caldatra.base.event.EventUtils
import com.caldatra.base.model.SensorEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShareWebUtils{

    private val TAG = ShareWebUtils::class.java!!.getSimpleName()
    init {
        sharedWrapper = SharedWrapper(LeanCloudApp.context, TAG)
    }
    var webTools: MutableList<SensorEntity>?
        get() {
        var webtools = sharedWrapper?.getString(web_tools, "")
        val listType = object : TypeToken<MutableList<SensorEntity>>() {

        }.type
        // A missing or empty stored string gives a new empty ArrayList, not null.
        if (webtools != null && webtools.length != 0) {
            val gsons= Gson()
            return gsons.fromJson<MutableList<SensorEntity>>(webtools, listType)
        }
        return ArrayList()
    }

        set(webtool) {
        var gson = Gson()
        // The whole list is written each time, replacing the earlier value.
        val json = gson.toJson(webtool)
        sharedWrapper?.setString(web_tools, json)
    }

    companion object {
        /**
         * 缓存web工具
         */
        private const val web_tools = "web_tools"

        private var sharedWrapper: SharedWrapper? = null
        private var instance :ShareWebUtils?=null
        @JvmStatic
        fun getInstance():ShareWebUtils?{
            if(instance==null){
                synchronized(ShareWebUtils::class.java){
                    if(instance==null){
                        instance= ShareWebUtils()
                    }
                }
            }
            return instance
        }

        /**
         * 清空缓存的web端的传感器
         */
        @JvmStatic
        fun clearTools() {
            // Writing an empty string makes the webTools getter return an empty list afterwards.
            sharedWrapper?.setString(web_tools, "")
            EventUtils.refreshCleanToolsEvent(1)
        }
    }

}
