package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback (XXPermissions is on JitPack only, not served).
 */
public interface OnPermissionCallback {

    /** Some or all of the permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; doNotAskAgain when the system won't ask for one of them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
