/*
 * Builds XXPermissions requests for a given context, each with a fixed set of permissions and a
 * new PermissionInterceptor attached. None of these methods starts a request: each returns the
 * configured builder, and the caller chains the request call onto it. Every method repeats the
 * same builder chain, so a new permission group means copying one method and changing its
 * permission list.
 */
package com.caldatra.base.utils

import android.Manifest
import android.content.Context
import com.caldatra.base.utils.permission.PermissionInterceptor
import com.hjq.permissions.XXPermissions

object PermissionsUtils {
    // 获取相机和文件读写权限
    @JvmStatic
    fun getCameraStorage(context: Context): XXPermissions {
        return XXPermissions
            .with(context)
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
            .interceptor(PermissionInterceptor())
    }

    // 获取文件读写权限
    @JvmStatic
    fun getWriteStorage(context: Context): XXPermissions {
        return XXPermissions.with(context)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor())
    }

    // 获取拨打电话权限
    fun getCallPhone(context: Context): XXPermissions {
        return XXPermissions.with(context)
            .permission(Manifest.permission.CALL_PHONE)
            .interceptor(PermissionInterceptor())
    }

    // 获取相机权限
    fun getCamera(context: Context): XXPermissions {
        return XXPermissions.with(context)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
    }

    // 读数据/存储空间的权限
    fun getReadStorage(context: Context): XXPermissions {
        // Asks for exactly the same permission as getWriteStorage, so both methods return
        // equivalent requests.
        return XXPermissions.with(context)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor())
    }

    /**
     * 写数据/存储空间+录音
     */
    fun getRecordAudioStorage(context: Context): XXPermissions {
        return XXPermissions.with(context)
            .permission(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .interceptor(PermissionInterceptor())
    }

    /**
     * 获取WiFi信息的状态
     */
    fun getWifiState(context: Context): XXPermissions {
        // Bundles both location permissions with the Wi-Fi state permission in a single request.
        return XXPermissions.with(context)
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .interceptor(PermissionInterceptor())
    }
}
