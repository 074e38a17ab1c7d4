/*
 * Downloads a video by URL with OkHttp into the ad video folder, naming the file after the URL's
 * last path segment. A non-empty file already there, or a missing URL or folder, is reported at
 * once on the calling thread. Otherwise the download runs on the OsThreadToolUtils pool into a
 * .tmp file, which is then renamed to the target. The result is posted to the main thread. The
 * downloading flag on OsVideoDownloadListener is set before the task starts and cleared on both
 * outcomes.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsVideoDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import com.jalriria.ossservice.listener.OsVideoDownListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * 下载视频到本地（OsAudioDownloadManager.localAdVideoDir），已下载过的直接返回本地文件。结果在主线程回调。
 */
class OsVideoHelper private constructor() {

    /**
     * One lazily built client is shared by every download of the singleton.
     */
    private val client by lazy { OkHttpClient() }

    fun downLoadVideoInfo(videoUrl: String, videoDownListener: OsVideoDownListener?) {
        val dir = OsAudioDownloadManager.getInstance()?.localAdVideoDir
        if (videoUrl.isEmpty() || dir.isNullOrEmpty()) {
            videoDownListener?.onFailed("no video url or local dir")
            return
        }
        val fileName = videoUrl.substringBefore('?').substringAfterLast('/').ifEmpty { videoUrl.hashCode().toString() }
        val target = File(dir, fileName)
        // A zero-length file counts as not downloaded.
        if (target.isFile && target.length() > 0) {
            videoDownListener?.onSuccess(target.absolutePath)
            return
        }
        OsVideoDownloadListener.getInstance().setDownloading(true)
        OsThreadToolUtils.newThread(Runnable {
            // Writing to a separate .tmp file keeps a half-written download from passing the check
            // above on a later call.
            val tmp = File(dir, "$fileName.tmp")
            try {
                File(dir).mkdirs()
                client.newCall(Request.Builder().url(videoUrl).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx status or a missing body is thrown into the catch, so HTTP errors
                    // follow the failure path.
                    if (!response.isSuccessful || body == null) {
                        throw IllegalStateException("http " + response.code)
                    }
                    body.byteStream().use { input ->
                        FileOutputStream(tmp).use { output -> input.copyTo(output) }
                    }
                }
                // A failed rename is also treated as a failed download.
                if (!tmp.renameTo(target)) throw IllegalStateException("rename failed")
                OsVideoDownloadListener.getInstance().setDownloading(false)
                OsHandlerHelper.post(Runnable { videoDownListener?.onSuccess(target.absolutePath) })
            } catch (e: Exception) {
                OsLog.e(TAG, "downLoadVideoInfo error: " + e.message)
                // Removes any partial .tmp file so the next attempt starts clean.
                tmp.delete()
                OsVideoDownloadListener.getInstance().setDownloading(false)
                OsHandlerHelper.post(Runnable { videoDownListener?.onFailed(e.message) })
            }
        })
    }

    companion object {
        private const val TAG = "osstools"

        @Volatile
        private var instance: OsVideoHelper? = null

        @JvmStatic
        fun getInstance(): OsVideoHelper? {
            if (instance == null) {
                synchronized(OsVideoHelper::class.java) {
                    if (instance == null) {
                        instance = OsVideoHelper()
                    }
                }
            }
            return instance
        }
    }
}
