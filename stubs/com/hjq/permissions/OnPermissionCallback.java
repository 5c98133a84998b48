// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, on JitPack only, not served
// here): the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

/** Told which of the asked permissions the user granted, and which he refused. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
