/*
 * Runs a runnable on a new thread of its own; null is ignored.
 */
package com.comm.common_sdk.utils

/**
 * 后台线程
 */
object ThreadTools {
    @JvmStatic
    fun newThread(runnable: Runnable?) {
        if (runnable == null) return
        Thread(runnable).start()
    }
}
