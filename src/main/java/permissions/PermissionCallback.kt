package permissions

import com.hjq.permissions.OnPermissionCallback

/**
 * Permission answer of the camera screens: the granted permissions come to [onPermissionResult]
 * with whether every one asked for was granted.
 */
interface PermissionCallback : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        onPermissionResult(permissions, allGranted)
    }

    fun onPermissionResult(permissions: MutableList<String>, granted: Boolean) {}
}
