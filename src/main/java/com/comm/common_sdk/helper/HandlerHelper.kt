/*
 * Runs tasks on the main thread through one handler bound to the main looper, at once or after a
 * delay; a null task is ignored.
 */
package com.comm.common_sdk.helper

import android.os.Handler
import android.os.Looper

/**
 * 主线程执行
 */
object HandlerHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable?) {
        if (runnable == null) return
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun postDelay(runnable: Runnable?, delayMillis: Long) {
        if (runnable == null) return
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
