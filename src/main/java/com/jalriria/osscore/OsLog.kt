/*
 * Writes debug and error messages to Logcat, using the tag osscore when none is given and an empty
 * message for null.
 */
package com.jalriria.osscore

import android.util.Log

/**
 * OSS 组件日志。
 */
object OsLog {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: "osscore", msg ?: "")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: "osscore", msg ?: "")
    }
}
