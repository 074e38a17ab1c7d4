/*
 * Decides whether the background music must be fetched again. It compares the server's time and
 * size with the local voice_broadcast_bg.mp3 in audio/bgm/ under the store root. If either
 * differs, it downloads into that folder. Otherwise an existing local file's path is stored under
 * the same key that SpeechBgDownloadCallback writes.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import java.io.File

/**
 * 背景音乐：服务器上的文件更新或大小不同时重新下载，否则记下本地文件。
 */
class BgmInfoCallback(private val helper: OssToolHelper) : OsObtainFileMetaListener {

    override fun onSuccess(objectKey: String?, lastModified: Long, contentLength: Long) {
        val dir = OsAudioDownloadManager.getInstance()!!.localStoreRootDir + "audio/bgm/"
        val bgFile = File(dir, BGM_FILE_NAME)
        // A non-positive contentLength skips the size test. A missing file has time 0 and length
        // 0, so for example a server size of 5000 counts as changed.
        val changed = lastModified > bgFile.lastModified() || (contentLength > 0 && contentLength != bgFile.length())
        if (objectKey != null && changed) {
            OsLog.d(TAG, "背景音乐有更新，重新下载")
            helper.downloadSpeechBgFile(objectKey, dir)
        } else if (bgFile.exists()) {
            OsMmkvUtils.getInstance()!!.putString(SpeechBgDownloadCallback.KEY_BG_FILE, bgFile.absolutePath)
        }
    }

    override fun onFailed(message: String?) {
        OsLog.e(TAG, "背景音乐信息获取失败: $message")
    }

    companion object {
        private const val TAG = "osstools"
        const val BGM_FILE_NAME = "voice_broadcast_bg.mp3"
    }
}
