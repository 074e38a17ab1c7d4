/*
 * Stores and reads the OAID in the shared key-value store; null is written as empty, and a missing
 * value reads back as empty.
 */
package com.comm.common_sdk.utils

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * OAID：保存在 "mOaid"（AndroidUtil 也从这里取设备id）
 */
object OaidUtil {
    private const val KEY_OAID = "mOaid"

    @JvmStatic
    fun getOaid(): String {
        return TsMmkvUtils.getInstance().getString(KEY_OAID, "") ?: ""
    }

    @JvmStatic
    fun setOaid(oaid: String?) {
        TsMmkvUtils.getInstance().putString(KEY_OAID, oaid ?: "")
    }
}
