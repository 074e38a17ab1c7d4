/*
 * Wraps Alibaba OSS SDK calls that upload a local file, download an object with resume support and
 * read an object's metadata, all asynchronously through an OSS client and bucket path supplied by
 * the caller. Each method builds an SDK request from OsOssBean.path and the object key, then hands
 * completion to a dedicated callback class. Download progress events are re-posted to the main
 * thread through the shared handler in the companion. Instances come from the lazily created
 * singleton in getInstance.
 */
package com.jalriria.osscore.oss

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.Range
import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.upgrade.oss.OsOssUpdateFileCallback
import java.io.File
import java.text.SimpleDateFormat

class OsAudioOssManager {
    private var file: File? = null
    private var saveFileSize: Long = 0
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss"
    )

    /**
     * 异步上传本地文件到oss
     */
    fun asyncUploadImage(
        oSS: OSS,
        ossBean: OsOssBean,
        ossFileName: String,
        localFile: String,
        ossUploadFileCallback: OsOssUpdateFileCallback?
    ) {
        // Captured before validation and passed to UploadCallback together with the bean and
        // object name.
        val beginTime = System.currentTimeMillis()
        OSSLog.logDebug("upload start")
        // This check and the missing-file check below both return without calling
        // ossUploadFileCallback, so the caller gets no result for rejected input.
        if ("" == ossFileName) {
            Log.w("AsyncPutImage", "ObjectNull")
            return
        }
        if (!File(localFile).exists()) {
            Log.w("AsyncPutImage", "FileNotExist")
            Log.w("LocalFile", localFile)
            return
        }
        OSSLog.logDebug("create PutObjectRequest ")
        // 构造上传请求
        val put = PutObjectRequest(ossBean.path, ossFileName, localFile)
        // Asks the SDK to verify a CRC64 checksum of the uploaded data.
        put.crc64 = OSSRequest.CRC64Config.YES
        // 传入进度回调
        put.progressCallback =
            UploadProgressCallback(ossUploadFileCallback)
        OSSLog.logDebug(" asyncPutObject ")
        oSS.asyncPutObject(
            put,
            UploadCallback(
                beginTime,
                ossBean,
                ossFileName,
                ossUploadFileCallback
            )
        )
    }

    /**
     * 从oss下载文件到本地
     *
     * @param oSS
     * @param ossBean
     * @param objectKey               oss文件名
     * @param curSaveFileSize         已保存的字节数
     * @param localPath               本地存放路径
     * @param fileName                存放到本地的文件名
     * @param fileDownloadListener   文件异步进度返回
     */
    fun downloadSpeech(
        oSS: OSS,
        ossBean: OsOssBean,
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        fileName: String,
        fileDownloadListener: OsFileDownloadListener?
    ) {
        OsLog.d(
            TAG, TAG + "->objectKey: " + objectKey +
                    ",->curSaveFileSize: " + curSaveFileSize + ",->localPath: " + localPath + ",->fileName: " + fileName
        )
        val get = GetObjectRequest(ossBean.path, objectKey)
        get.progressListener =
            OSSProgressCallback { request, currentSize, totalSize ->
                post {
                    // Adds the bytes already saved so progress covers the whole file, e.g. saved
                    // 500, current 250, total 500 gives 100 * 750 / 1000 = 75.
                    val progress =
                        (100 * (currentSize + curSaveFileSize) / (curSaveFileSize + totalSize)).toInt()
                    fileDownloadListener?.onProgress(progress, totalSize)
                }
            }
        // Requests bytes from curSaveFileSize to the end of the object (end -1), so an earlier
        // partial download resumes instead of restarting.
        get.range = Range(curSaveFileSize, -1)
        // Passes this manager plus the saved size, path and file name so the callback can write
        // the received bytes locally.
        oSS.asyncGetObject(
            get,
            DownloadSpeechCallback(
                this,
                curSaveFileSize,
                localPath,
                fileName,
                fileDownloadListener
            )
        )
    }

    /**
     * 获取oss文件的基本的信息
     *
     * @param oSS
     * @param ossBean
     * @param objectKey
     * @param obtainFileMetaListener
     */
    fun obtainFileInfo(
        oSS: OSS,
        ossBean: OsOssBean,
        objectKey: String?,
        obtainFileMetaListener: OsObtainFileMetaListener?
    ) {
        Log.d(
            TAG,
            "$TAG->obtainFileInfo()"
        )
        // A HEAD request returns only the object's metadata, without downloading its content.
        val request = HeadObjectRequest(ossBean.path, objectKey)
        oSS.asyncHeadObject(
            request,
            ObtainFileInfoCallback(
                obtainFileMetaListener
            )
        )
    }

    companion object {
        internal const val TAG = "AudioOssManager"
        val DOWNLOAD_PATH: String =  Environment.getExternalStorageDirectory().absolutePath

        /**
         * Volatile so the unlocked null check in getInstance sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: OsAudioOssManager? = null
        /**
         * Bound to the main looper, so every runnable given to post runs on the UI thread.
         */
        private val sHandler = Handler(Looper.getMainLooper())
        private fun setInstance(osaudioOssManager: OsAudioOssManager) {
            instance = osaudioOssManager
        }

        fun getInstance(): OsAudioOssManager? {
            if (instance == null) {
                synchronized(
                    OsAudioOssManager::class.java
                ) {
                    if (instance == null) {
                        setInstance(
                            OsAudioOssManager()
                        )
                    }
                }
            }
            return instance
        }

        /**
         * Queues the runnable and returns at once; it runs later on the main thread.
         */
        fun post(runnable: Runnable?) {
            if (sHandler != null) {
                sHandler.post(runnable)
            }
        }
    }
}
