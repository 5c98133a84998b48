package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for XXPermissions' interceptor (XXPermissions is on JitPack only, not served): the step
 * between a request's result and the caller's callback. By default it hands the result straight on.
 */
public interface IPermissionInterceptor {

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, doNotAskAgain);
    }
}
