/*
 * Holds fixed request-header values and channel names, plus SERVER_TIME, which
 * GlobalHttpHandlerImpl updates from response Date headers.
 */
package com.comm.common_sdk.base.http

object Constants {

    /**
     * 请求设备类型
     */
    const val DEVICE_TYPE = "Android"

    /**
     * 操作系统版本
     */
    const val OS_VERSION = "0"

    /**
     * 服务器时间
     */
    @JvmField
    var SERVER_TIME: Long = 0
    const val CHANNEL_TEST = "bxtq_test"
    const val CHANNEL_RELEASE = "bxtq_guanwang"
}
