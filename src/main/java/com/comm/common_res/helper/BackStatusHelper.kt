/*
 * Process-wide flag, false at start, that screens set and read directly.
 */
package com.comm.common_res.helper

/**
 * 前后台切换的状态：申请权限时跳出应用，回来时不当作热启动
 */
object BackStatusHelper {
    @JvmField
    var isRequestPermission = false
}
