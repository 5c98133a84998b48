/*
 * Compares two version numbers given as arrays of numeric strings, major part first, for forced
 * and ordinary update checks.
 */
package com.caldatra.base.utils

/**
 * app版本升级的工具
 */
object UpdateUtils {

    private val TAG = UpdateUtils::class.java.simpleName

    /**
     * 检测当前是否需要强制更新
     *
     * @param newArray 新版本的版本号数组
     * @param oldArray 当前应用的版本号数组
     * @return true 需要强制更新，否则不强制更新
     */
    fun isMustUpdate(newArray: Array<String>, oldArray: Array<String>): Boolean {
        // Only the first two parts count: new 1.3.0 over old 1.2.5 forces an update, while 1.2.9
        // over 1.2.0 does not. Parts that are not numbers throw NumberFormatException.
        if (newArray[0].toInt() > oldArray[0].toInt()) {
            return true
        } else {
            if (newArray[0].toInt() == oldArray[0].toInt()) {
                if (newArray[1].toInt() > oldArray[1].toInt()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 检测当前是是否是可以更新的
     *
     * @param newArray 新版本的版本号数组
     * @param oldArray 旧版本的版本号数组
     * @return true 可以升级
     */
    fun isUpdate(newArray: Array<String>, oldArray: Array<String>): Boolean {
        // Both arrays must have exactly three parts, and this is checked before any indexing.
        // Otherwise no update is offered.
        if (newArray.size != 3) {
            return false
        }
        if (oldArray.size != 3) {
            return false
        }

        if (newArray[0].toInt() > oldArray[0].toInt()) {
            return true
        } else {
            if (newArray[0].toInt() == oldArray[0].toInt()) {
                if (newArray[1].toInt() > oldArray[1].toInt()) {
                    return true
                } else {
                    if (newArray[1].toInt() == oldArray[1].toInt()) {
                        // The patch part decides only when major and minor match: 1.2.3 over 1.2.1
                        // gives true, and equal versions give false.
                        return newArray[2].toInt() > oldArray[2].toInt()
                    }
                }
            }
        }
        return false
    }
}
