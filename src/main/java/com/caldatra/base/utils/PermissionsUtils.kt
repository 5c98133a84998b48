package com.caldatra.base.utils

import android.Manifest
import android.content.Context
import com.caldatra.base.utils.permission.PermissionInterceptor
import o000Ooo0.o000OOo

object PermissionsUtils {
    // 获取相机和文件读写权限
    @JvmStatic
    fun getCameraStorage(context: Context): o000OOo {
        // Each builder gets a fresh PermissionInterceptor; getCameraStorage asks for CAMERA and
        // MANAGE_EXTERNAL_STORAGE together in one call.
        return o000OOo
            .OooO(context)
            .OooO0o(
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
            .OooO0OO(PermissionInterceptor())
    }

    // 获取文件读写权限
    @JvmStatic
    fun getWriteStorage(context: Context): o000OOo {
        // Uses the same permission list as getReadStorage, so the write and read helpers behave
        // identically.
        return o000OOo.OooO(context)
            .OooO0o(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .OooO0OO(PermissionInterceptor())
    }

    // 获取拨打电话权限
    fun getCallPhone(context: Context): o000OOo {
        return o000OOo.OooO(context)
            .OooO0o(Manifest.permission.CALL_PHONE)
            .OooO0OO(PermissionInterceptor())
    }

    // 获取相机权限
    fun getCamera(context: Context): o000OOo {
        return o000OOo.OooO(context)
            .OooO0o(Manifest.permission.CAMERA)
            .OooO0OO(PermissionInterceptor())
    }

    // 读数据/存储空间的权限
    fun getReadStorage(context: Context): o000OOo {
        return o000OOo.OooO(context)
            .OooO0o(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .OooO0OO(PermissionInterceptor())
    }

    /**
     * 写数据/存储空间+录音
     */
    fun getRecordAudioStorage(context: Context): o000OOo {
        // Storage here is MANAGE_EXTERNAL_STORAGE, not the read/write storage permissions,
        // matching the other storage helpers.
        return o000OOo.OooO(context)
            .OooO0o(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .OooO0OO(PermissionInterceptor())
    }

    /**
     * 获取WiFi信息的状态
     */
    fun getWifiState(context: Context): o000OOo {
        // Both fine and coarse location are listed alongside ACCESS_WIFI_STATE, so all three go
        // through the same interceptor.
        return o000OOo.OooO(context)
            .OooO0o(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .OooO0OO(PermissionInterceptor())
    }
}
