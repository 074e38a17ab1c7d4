package com.comm.common_sdk.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import java.util.Locale

/**
 * 系统信息
 */
object SystemUtil {

    @JvmStatic
    fun getSystemModel(): String {
        return Build.MODEL ?: ""
    }

    @JvmStatic
    fun getDeviceBrand(): String {
        return Build.BRAND ?: ""
    }

    @JvmStatic
    fun getSDK(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Language and country of the system locale, such as "zh-CN".
     */
    @JvmStatic
    fun getSystemLanguage(): String {
        val locale = Locale.getDefault()
        return if (locale.country.isNullOrEmpty()) locale.language else locale.language + "-" + locale.country
    }

    /**
     * Whether the activity's window is translucent or floating (its theme says so).
     */
    @JvmStatic
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        return try {
            val attrs = intArrayOf(
                android.R.attr.windowIsTranslucent,
                android.R.attr.windowIsFloating
            )
            val ta = activity.obtainStyledAttributes(attrs)
            val translucent = ta.getBoolean(0, false)
            val floating = ta.getBoolean(1, false)
            ta.recycle()
            translucent || floating
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Android 8.0 refuses a fixed orientation on a translucent window; the activity's requested
     * orientation is cleared before its window is created.
     */
    @JvmStatic
    fun fixOrientation(activity: Activity): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val info = field.get(activity) as ActivityInfo
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
