/*
 * Delegates to KeyUtils.encode, so a null string is signed as empty text.
 */
package com.comm.common_sdk.utils

/**
 * 请求签名：签名串的 MD5（小写十六进制）
 */
object SignUtil {
    @JvmStatic
    fun sign(content: String?): String {
        return KeyUtils.encode(content)
    }
}
