/*
 * Handles the server metadata of the template audio package. When the server file's modification
 * time is newer than the local audio/template folder's, it asks the helper to download into audio/
 * under the local store root. Otherwise it only logs.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import java.io.File

/**
 * 模板音频包：服务器上的文件比本地解压目录新时重新下载。
 */
class AudioInfoCallback(private val helper: OssToolHelper) : OsObtainFileMetaListener {

    override fun onSuccess(objectKey: String?, lastModified: Long, contentLength: Long) {
        val root = OsAudioDownloadManager.getInstance()!!.localStoreRootDir
        // The root is joined without a separator, so localStoreRootDir must already end with one.
        val templateDir = File(root + "audio/template")
        // A missing folder reports lastModified 0, so any positive server time triggers a
        // download. A null objectKey never does.
        if (objectKey != null && lastModified > templateDir.lastModified()) {
            OsLog.d(TAG, "天气语音播报文件有更新，重新下载")
            helper.downloadPatchTemplateAudioFiles(objectKey, root + "audio/", 0)
        } else {
            OsLog.d(TAG, "天气语音播报文件有效")
        }
    }

    override fun onFailed(message: String?) {
        OsLog.e(TAG, "天气语音播报文件信息获取失败: $message")
    }

    companion object {
        private const val TAG = "osstools"
    }
}
