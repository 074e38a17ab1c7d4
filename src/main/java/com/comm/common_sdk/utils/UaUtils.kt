/*
 * Returns the system http.agent property, or builds a Dalvik-style string from the Android release
 * and device model when that property is empty.
 */
package com.comm.common_sdk.utils

/**
 * 请求的 User-Agent：系统 http.agent，缺省为 Android 加机型
 */
object UaUtils {
    @JvmStatic
    fun getUa(): String {
        val agent = System.getProperty("http.agent")
        if (!agent.isNullOrEmpty()) return agent
        return "Dalvik (Linux; U; Android " + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL + ")"
    }
}
