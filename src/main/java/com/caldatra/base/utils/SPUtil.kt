/*
 * Reads and writes primitive values in one private SharedPreferences file named after this object.
 * The getter or putter is chosen from the runtime type of the value passed in.
 */
package com.caldatra.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.caldatra.base.LeanCloudApp

/**
 * SP 的工具类
 */
object SPUtil {
    /**
     * Opened once, when SPUtil is first used, so LeanCloudApp.context must already be set by then.
     */
    private var mPref: SharedPreferences? =
        LeanCloudApp.context.getSharedPreferences(SPUtil.javaClass.simpleName, Context.MODE_PRIVATE)

    /**
     * 根据Key获取对应的存在的值,这里没有加类型校验,默认只能支持基本数据类型
     */
    @JvmStatic
    operator fun get(key: String?, defaultObject: Any): Any {
        // The default's type picks the getter: get("n", 0) reads an Int. A default of any other
        // type returns "" without reading anything.
        return when (defaultObject) {
            is String -> mPref?.getString(key, defaultObject) ?: ""
            is Int -> mPref?.getInt(key, defaultObject) ?: 0
            is Boolean -> mPref?.getBoolean(key, defaultObject) ?: false
            is Float -> mPref?.getFloat(key, defaultObject) ?: 0.0f
            is Long -> mPref?.getLong(key, defaultObject) ?: 0L
            else -> {
                ""
            }
        }
    }

    /**
     * 存入一个键值对: 如果当前的key已经有对应的值，那么会覆盖key之前的值
     */
    @JvmStatic
    fun save(key: String?, data: Any) {
        mPref?.edit()?.run {
            when (data) {
                is String -> putString(key, data)
                is Int -> putInt(key, data)
                is Boolean -> putBoolean(key, data)
                is Float -> putFloat(key, data)
                is Long -> putLong(key, data)
                else -> {
                    // Other types are stored as their toString text, so a Double 1.5 becomes "1.5"
                    // and can only be read back with a String default.
                    putString(key, data.toString())
                }
            }
        }?.apply()
    }

}
