package permissions;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission answer of the camera screens: the granted permissions come to
 * {@link #onPermissionResult} with whether every one asked for was granted. (A Java interface, so
 * that Kotlin callers may override with List or MutableList.)
 */
public interface PermissionCallback extends OnPermissionCallback {

    /**
     * Only grants are routed to onPermissionResult; a denial still goes to onDenied itself.
     */
    @Override
    default void onGranted(List<String> permissions, boolean allGranted) {
        onPermissionResult(permissions, allGranted);
    }

    default void onPermissionResult(List<String> permissions, boolean granted) {
    }
}
