/*
 * Delivers the storage permission result to SoftManageActivity. A denial or a partial grant shows
 * a toast asking for read/write access. Only a full grant calls saveApk with the package name, and
 * the call is skipped when that name is null.
 */
package com.caldatra.spirit.sensor

import android.content.pm.PackageInfo

import com.caldatra.base.utils.ToastUitls

import com.hjq.permissions.OnPermissionCallback

open class WritePermissionCallback protected constructor(
    private val activity: SoftManageActivity,
    private val packageInfo: PackageInfo?
) : OnPermissionCallback {

    override fun onDenied(
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean
    ) {
        super.onDenied(deniedPermissions, doNotAskAgain)
        ToastUitls.showShortToast(activity, "需要读写权限")
    }

    override fun onGranted(
        grantedPermissions: List<String>,
        all: Boolean
    ) {
        if (!all) {
            ToastUitls.showShortToast(activity, "需要读写权限")
            return
        }
        packageInfo?.packageName?.let { activity.saveApk(it) }
    }
}
