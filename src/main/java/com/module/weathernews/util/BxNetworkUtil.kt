package com.module.weathernews.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a usable network.
 */
class BxNetworkUtil {
    companion object {
        /** false for a null context or when the connectivity service cannot say */
        @JvmStatic
        fun isNetworkActive(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            return try {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val info = manager?.activeNetworkInfo
                info != null && info.isConnected
            } catch (e: Exception) {
                false
            }
        }
    }
}
