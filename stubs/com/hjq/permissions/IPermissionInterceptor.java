// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, on JitPack only, not served
// here): the type of the app's request interceptor.
package com.hjq.permissions;

/** Handed to {@link XXPermissions#interceptor}; the stand-in keeps the library's own handling. */
public interface IPermissionInterceptor {
}
