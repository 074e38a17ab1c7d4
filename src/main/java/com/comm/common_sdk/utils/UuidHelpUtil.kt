/*
 * Creates a random UUID, strips its hyphens to leave 32 hex characters, and saves it under
 * KEY_UUID when the store holds none.
 */
package com.comm.common_sdk.utils

import android.text.TextUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import java.util.UUID

/**
 * 设备 uuid：首次生成后保存，之后一直不变
 */
object UuidHelpUtil {
    private const val KEY_UUID = "key_device_uuid"

    @JvmStatic
    fun getUuid(): String? {
        val mmkv = TsMmkvUtils.getInstance()
        var uuid = mmkv.getString(KEY_UUID, "")
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "")
            mmkv.putString(KEY_UUID, uuid)
        }
        return uuid
    }
}
