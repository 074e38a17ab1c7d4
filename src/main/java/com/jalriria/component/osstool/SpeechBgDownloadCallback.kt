/*
 * Stores the downloaded background music path under KEY_BG_FILE, the key BgmInfoCallback also
 * writes for an up-to-date local file. A failure is only logged and leaves the previously stored
 * path unchanged.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsFileDownloadListener

/**
 * 背景音乐下载完成后记下本地文件路径。
 */
class SpeechBgDownloadCallback(private val helper: OssToolHelper) : OsFileDownloadListener {

    override fun onSuccess(filePath: String?) {
        OsLog.d(TAG, "背景音乐下载完成: $filePath")
        // A null filePath is stored as is.
        OsMmkvUtils.getInstance()!!.putString(KEY_BG_FILE, filePath)
    }

    override fun onFailed() {
        OsLog.e(TAG, "背景音乐下载失败")
    }

    companion object {
        private const val TAG = "osstools"
        const val KEY_BG_FILE = "audio_voice_bg_file_local_path_name"
    }
}
