// Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions, not served here): the
// type of the interceptor a request is given.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
