package permission;

import com.hjq.permissions.OnPermissionCallback;

/** The app's name for the permission-request callback that PermissionsUtils' requests take. */
public interface PermissionCallback extends OnPermissionCallback {
}
