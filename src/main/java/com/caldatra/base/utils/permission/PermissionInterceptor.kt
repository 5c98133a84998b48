package com.caldatra.base.utils.permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * The interceptor of every PermissionsUtils request: granted and denied results go on to the
 * caller's callback as they are.
 */
class PermissionInterceptor : IPermissionInterceptor
