/*
 * Queues runnables on the main thread through one shared Handler. They run later, in the order
 * posted, even when posted from the main thread.
 */
package com.jalriria.component.osstool

import android.os.Handler
import android.os.Looper

/**
 * 切到主线程执行。
 */
object OsHandlerHelper {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
