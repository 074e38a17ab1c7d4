/*
 * Runs the same freshness check for the background animation package, against the local Lottie
 * animation folder. When the server copy is newer, it downloads into that same folder.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import java.io.File

/**
 * 背景动画包：服务器上的文件比本地动画目录新时重新下载。
 */
class BackgroundAnimInfoCallback(private val helper: OssToolHelper) : OsObtainFileMetaListener {

    override fun onSuccess(objectKey: String?, lastModified: Long, contentLength: Long) {
        val localDir = OsAudioDownloadManager.getInstance()!!.localAnimationLottieDir
        // A missing folder has lastModified 0, so a positive server time starts a download. A null
        // objectKey always takes the log-only branch.
        if (objectKey != null && lastModified > File(localDir).lastModified()) {
            OsLog.d(TAG, "天气背景动画有更新，重新下载 objectKey=$objectKey")
            helper.downloadBackgroundAnimationFiles(objectKey, localDir, 0)
        } else {
            OsLog.d(TAG, "天气背景动画有效")
        }
    }

    override fun onFailed(message: String?) {
        OsLog.e(TAG, "天气背景动画信息获取失败: $message")
    }

    companion object {
        private const val TAG = "osstools"
    }
}
