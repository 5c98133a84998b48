package permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * The app's name for the permission-request callback that PermissionsUtils' requests take. Some
 * screens take the answer under the names {@link #onPermissionResult} (the granted permissions and
 * whether every one asked for was granted) and {@link #onPermissionDenied}.
 */
public interface PermissionCallback extends OnPermissionCallback {

    @Override
    default void onGranted(List<String> permissions, boolean allGranted) {
        // Routed to the app's name. An implementation that overrides neither method does nothing
        // on a grant.
        onPermissionResult(permissions, allGranted);
    }

    @Override
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // A refusal likewise goes to onPermissionDenied, which is empty by default.
        onPermissionDenied(permissions, doNotAskAgain);
    }

    default void onPermissionResult(List<String> permissions, boolean granted) {
    }

    default void onPermissionDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
