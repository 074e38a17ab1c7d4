/*
 * Handles the end of an OSS object download. On success it creates the directory if needed,
 * streams the object body into localPath/fileName, and reports the absolute path. On a write error
 * or a failed request it logs and reports failure. Both outcomes reach the listener through
 * OsAudioOssManager.post.
 */
package com.jalriria.osscore.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsFileDownloadListener
import java.io.File
import java.io.FileOutputStream

/**
 * 把下载到的 OSS 文件写到 localPath/fileName（curSaveFileSize > 0 时续写），在主线程回调结果。
 */
class DownloadSpeechCallback(
    private val manager: OsAudioOssManager,
    private val curSaveFileSize: Long,
    private val localPath: String,
    private val fileName: String,
    private val fileDownloadListener: OsFileDownloadListener?
) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

    override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
        val file = File(localPath, fileName)
        try {
            val dir = File(localPath)
            if (!dir.exists()) {
                // If the directory cannot be created, opening the file below throws and the
                // failure path runs.
                dir.mkdirs()
            }
            // A null result or null body is treated as a failure and goes to the catch block.
            val input = result?.objectContent ?: throw IllegalStateException("empty object")
            // use closes both streams even if copying throws. With curSaveFileSize above zero, for
            // example 2048 bytes already saved, the body is appended after them; at zero or below,
            // the file is overwritten.
            input.use { ins ->
                FileOutputStream(file, curSaveFileSize > 0).use { out ->
                    ins.copyTo(out)
                }
            }
            OsLog.d(OsAudioOssManager.TAG, "download success: " + file.absolutePath)
            OsAudioOssManager.post(Runnable { fileDownloadListener?.onSuccess(file.absolutePath) })
        } catch (e: Exception) {
            OsLog.e(OsAudioOssManager.TAG, "download write error: " + e.message)
            // Only a fresh download deletes its partial file; a resumed download keeps the bytes
            // saved earlier.
            if (curSaveFileSize <= 0) {
                file.delete()
            }
            OsAudioOssManager.post(Runnable { fileDownloadListener?.onFailed() })
        }
    }

    override fun onFailure(
        request: GetObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The client error message is logged when present, otherwise the service error message.
        OsLog.e(
            OsAudioOssManager.TAG,
            "download failed: " + request?.objectKey + " " + (clientException?.message ?: serviceException?.message)
        )
        OsAudioOssManager.post(Runnable { fileDownloadListener?.onFailed() })
    }
}
