/*
 * code defaults to -1, so a response whose code is never set is not successful.
 */
package com.jalriria.upgrade.http.base

/**
 * 服务器通用应答：code 为 0 表示成功。
 */
class OsBaseResponse<T> {
    var code: Int = -1
    var msg: String? = null
    var data: T? = null

    fun isSuccess(): Boolean = code == 0
}
