/*
 * Checks whether a package is installed by asking the package manager for its info; a missing
 * package throws, which gives false.
 */
package com.comm.common_sdk.utils

import android.content.Context
import android.text.TextUtils

/**
 * 应用信息
 */
object AppInfoUtils {
    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || TextUtils.isEmpty(packageName)) return false
        return try {
            context.packageManager.getPackageInfo(packageName!!, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
