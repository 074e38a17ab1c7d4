package com.comm.common_sdk.utils

import android.content.Context

/**
 * 设备标识
 */
object PhoneInfoUtils {
    /**
     * Apps may not read the IMEI; the OAID stands in for it, empty when none is known.
     */
    @JvmStatic
    fun getIMEI(context: Context?): String {
        return OaidUtil.getOaid()
    }

    @JvmStatic
    fun getAndroidId(context: Context?): String {
        if (context == null) return "unknown"
        return AndroidUtil.getAndroidId(context)
    }
}
