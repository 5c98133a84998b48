package com.caldatra.base.utils.permission

import com.hjq.permissions.IPermissionInterceptor

/** The interceptor every permission request of [com.caldatra.base.utils.PermissionsUtils] is given. */
class PermissionInterceptor : IPermissionInterceptor
