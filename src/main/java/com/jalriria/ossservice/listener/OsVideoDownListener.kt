/*
 * Reports one video download's outcome: a local path or a failure message.
 */
package com.jalriria.ossservice.listener

/**
 * 视频下载结果。
 */
interface OsVideoDownListener {
    /** localPath：下载到本地的文件 */
    fun onSuccess(localPath: String?)

    fun onFailed(message: String?)
}
