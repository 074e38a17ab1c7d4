/*
 * Runs after the animation package has downloaded. It unpacks the package into the archive's own
 * folder and stores that folder's path under KEY_LOTTIE_DIR only when unpacking succeeded. On
 * success and on failure alike, it then clears the shared downloading flag on
 * OsAnimationDownloadListener.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsFileDownloadListener
import java.io.File

/**
 * 背景动画包下载完成后解压到动画目录并记下该目录，清除“正在下载”状态。
 */
class BackgroundAnimationDownloadCallback(private val helper: OssToolHelper) : OsFileDownloadListener {

    override fun onSuccess(filePath: String?) {
        if (filePath != null) {
            val archive = File(filePath)
            val dir = archive.parentFile
            // extractArchive already returns false for a null folder, so the dir check here only
            // satisfies Kotlin's nullability.
            if (TemplateAudioDownloadCallback.extractArchive(archive, dir) && dir != null) {
                OsMmkvUtils.getInstance()!!.putString(KEY_LOTTIE_DIR, dir.absolutePath)
            }
        }
        // The flag is cleared even when filePath is null or extraction failed.
        OsAnimationDownloadListener.getInstance().isDownloadState = false
    }

    override fun onFailed() {
        OsLog.e(TAG, "天气背景动画下载失败")
        OsAnimationDownloadListener.getInstance().isDownloadState = false
    }

    companion object {
        private const val TAG = "osstools"
        const val KEY_LOTTIE_DIR = "lottie_bg_file_local_path_name"
    }
}
