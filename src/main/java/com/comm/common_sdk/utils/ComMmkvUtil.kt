/*
 * Exposes the shared TsMmkvUtils instance, fetched again on every access.
 */
package com.comm.common_sdk.utils

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * 描述:工具类
 */
object ComMmkvUtil {

    @JvmStatic
    val instance: TsMmkvUtils
        get() = TsMmkvUtils.getInstance()
}
