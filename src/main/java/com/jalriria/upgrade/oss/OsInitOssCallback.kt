/*
 * OsOssManager.initOSS passes true once a client is built, and false for missing credentials or an
 * exception.
 */
package com.jalriria.upgrade.oss

/**
 * OSS 客户端初始化结果。
 */
interface OsInitOssCallback {
    fun onSuccess(success: Boolean)
}
