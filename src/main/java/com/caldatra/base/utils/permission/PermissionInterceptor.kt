package com.caldatra.base.utils.permission

import com.hjq.permissions.IPermissionInterceptor

/** The interceptor PermissionsUtils gives every request; it keeps the library's own handling. */
class PermissionInterceptor : IPermissionInterceptor
