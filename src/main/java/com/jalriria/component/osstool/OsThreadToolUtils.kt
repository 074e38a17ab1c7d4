/*
 * Runs tasks on one shared cached thread pool. Idle threads are reused. Every thread is named
 * "osstools" and is a daemon, so none keeps the JVM alive.
 */
package com.jalriria.component.osstool

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台执行任务。
 */
object OsThreadToolUtils {

    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "osstools").apply { isDaemon = true }
    }

    @JvmStatic
    fun newThread(runnable: Runnable) {
        executor.execute(runnable)
    }
}
