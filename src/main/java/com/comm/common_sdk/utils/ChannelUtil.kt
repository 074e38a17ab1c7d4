/*
 * Reads the distribution channel from the app's manifest meta-data and caches it in a process-wide
 * field. It falls back to the release channel constant when the context, the meta-data or the
 * value is missing, or when reading throws.
 */
package com.comm.common_sdk.utils

import android.content.pm.PackageManager
import android.text.TextUtils
import com.comm.common_sdk.base.http.Constants
import com.zalrilor.libary.utils.TsContextUtils

/**
 * 渠道：取自清单的 UMENG_CHANNEL meta-data，缺省为官网渠道
 */
object ChannelUtil {
    private var sChannel: String? = null

    /**
     * Read once and kept; never null or empty.
     */
    @JvmStatic
    fun getChannel(): String {
        // The value readChannel returns, fallback included, is kept, so later calls skip the
        // manifest lookup.
        if (TextUtils.isEmpty(sChannel)) {
            sChannel = readChannel()
        }
        return sChannel ?: Constants.CHANNEL_RELEASE
    }

    private fun readChannel(): String {
        try {
            val context = TsContextUtils.getContext() ?: return Constants.CHANNEL_RELEASE
            val info = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val channel = info.metaData?.get("UMENG_CHANNEL")?.toString()
            if (!TextUtils.isEmpty(channel)) {
                return channel!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Constants.CHANNEL_RELEASE
    }
}
