/*
 * Downloads files over HTTP with OkHttp, streams them to disk with percent progress reported
 * through DownloadListener, and builds intents that open a downloaded APK in the system installer.
 * Both download overloads follow the same path: build a client, enqueue the call, and in the
 * background callback copy the body into a file created beforehand. The second overload writes to
 * a temporary path and then renames the result into place. downloadApp turns listener events into
 * Handler messages. The singleton keeps the ad listener that downloadApk stores and installApp
 * notifies before it starts the install intent.
 */
package com.zalrilor.libary.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Log
import androidx.core.content.FileProvider
import params.DownloadParameter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

public class TsDownloadUtils private constructor() {
    /**
     * This is overwritten on every downloadApk call, so only the most recent caller's listener
     * receives taskEnd.
     */
    var downLoadAdListener: TsDownLoadAdListener? = null

    fun downloadApk(downloadParameter: DownloadParameter?, downLoadAdListener: TsDownLoadAdListener?) {
        this.downLoadAdListener = downLoadAdListener
        // Only the parameter goes to the service. The listener stays on this instance, where
        // installApp reads it.
        TsDownIntentService.enqueue(downloadParameter)
    }

    fun installApp(context: Context, filePath: String) {
        Log.d(TAG, "install: $filePath")
        // taskEnd fires before the intent is built and started, so it runs even if startActivity
        // then throws.
        downLoadAdListener?.taskEnd()
        val intent = createInstallIntent(context, filePath)
        context.startActivity(intent)
    }

    /**
     * This returns everything after the last slash, so "a/b/app.apk" gives "app.apk". With no
     * slash, lastIndexOf is -1 and the whole string comes back.
     */
    private fun getNameFromUrl(url: String): String = url.substring(url.lastIndexOf("/") + 1)

    /**
     * OkHttp invokes these on its own background threads rather than the caller's thread, so UI
     * work must be posted elsewhere.
     */
    interface DownloadListener {
        fun onSuccess(filePath: String)
        fun onProgress(progress: Int)
        fun onFailure(e: Exception)
    }

    companion object {
        private const val TAG = "DownloadUtils"
        /**
         * The value is in seconds and applies only to connecting, not to reading the body.
         */
        private const val DEFAULT_TIMEOUT = 10
        const val DOWNLOAD_DIR = "Download"
        @JvmField
        val DOWNLOAD_PATH =  Environment.getExternalStorageDirectory().absolutePath
        @JvmField
        val DOWNLOAD_PATH_APK = DOWNLOAD_PATH + "/" + DOWNLOAD_DIR + "/geekWeatherFission_"

        @Volatile
        private var instance: TsDownloadUtils? = null

        @JvmStatic
        fun getInstance(): TsDownloadUtils? {
            if (instance == null) {
                synchronized(TsDownloadUtils::class.java) {
                    if (instance == null) {
                        instance = TsDownloadUtils()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun download(url: String?, filePath: String, listener: DownloadListener?) {
            // A new client is built on every call, so downloads share no connection pool or
            // dispatcher.
            val client = OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(url!!)
                .build()

            val call = client.newCall(request)
            if (!call.isExecuted()) {
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        listener?.onFailure(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val data = ByteArray(8384)
                        var len: Int
                        var total: Long
                        var current: Long = 0
                        // This runs before the status check, so the file and any missing parent
                        // directories exist even when the response then fails.
                        val path = filePath.ensureFileExists()
                        var fileInputStream: InputStream? = null
                        var fileOutputStream: FileOutputStream? = null
                        try {
                            if (!response.isSuccessful) {
                                response.close()
                                // The thrown exception is caught below and reported through
                                // onFailure, the same way as other errors.
                                throw IOException("HTTP ${response.code}")
                            }
                            fileInputStream = response.body!!.byteStream()
                            // contentLength is -1 when the server sends no length. In that case
                            // the total > 0 test below suppresses all progress callbacks.
                            total = response.body!!.contentLength()
                            Log.d(TAG, "total--->$total")
                            val file = File(path)
                            fileOutputStream = FileOutputStream(file)
                            while (fileInputStream.read(data).also { len = it } != -1) {
                                fileOutputStream.write(data, 0, len)
                                current += len.toLong()
                                if (total > 0) {
                                    // This is the percent written so far, truncated: 2,500 of
                                    // 10,000 bytes gives 25. It is computed after every chunk, so
                                    // the same value can be reported several times.
                                    val progress = (current * 1f / total * 100f).toInt()
                                    listener?.onProgress(progress)
                                }
                            }
                            fileOutputStream.flush()
                            // Success reports the path that was passed in, after the flush but
                            // before the streams are closed in finally.
                            listener?.onSuccess(filePath)
                        } catch (e: Exception) {
                            // Any exception is routed here, including one thrown by onProgress or
                            // onSuccess itself.
                            listener?.onFailure(e)
                        } finally {
                            // Close errors are swallowed so that a failing close neither skips the
                            // other close nor replaces the result already reported.
                            try {
                                fileInputStream?.close()
                            } catch (e: IOException) {
                            }
                            try {
                                fileOutputStream?.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                })
            }
        }

        /**
         * This follows the same flow as the overload above, but the body goes into tempPath and
         * reaches destPath only after it has been fully written and flushed.
         */
        @JvmStatic
        fun download(
            url: String?,
            tempPath: String,
            destPath: String,
            listener: DownloadListener
        ) {
            val client = OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(url!!)
                .build()

            val call = client.newCall(request)
            if (!call.isExecuted()) {
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        listener.onFailure(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val data = ByteArray(8384)
                        var len: Int
                        var total: Long
                        var current: Long = 0
                        val tempFile = tempPath.ensureFileExists()
                        var fileInputStream: InputStream? = null
                        var fileOutputStream: FileOutputStream? = null
                        try {
                            if (!response.isSuccessful) {
                                response.close()
                                throw IOException("HTTP ${response.code}")
                            }
                            fileInputStream = response.body!!.byteStream()
                            total = response.body!!.contentLength()
                            Log.d(TAG, "total--->$total")
                            val outFile = File(tempFile)
                            fileOutputStream = FileOutputStream(outFile)
                            while (fileInputStream.read(data).also { len = it } != -1) {
                                fileOutputStream.write(data, 0, len)
                                current += len.toLong()
                                if (total > 0) {
                                    val progress = (current * 1f / total * 100f).toInt()
                                    listener.onProgress(progress)
                                }
                            }
                            fileOutputStream.flush()
                            // This creates destPath's parent directories and an empty file there
                            // before the rename. A false return from renameTo becomes an
                            // IOException, so it reaches onFailure.
                            val destFile = destPath.ensureFileExists()
                            if (!outFile.renameTo(File(destFile))) {
                                throw IOException("Rename failed: $destFile")
                            }
                            // Success reports destPath, not tempPath.
                            listener.onSuccess(destPath)
                        } catch (e: Exception) {
                            listener.onFailure(e)
                        } finally {
                            try {
                                fileInputStream?.close()
                            } catch (e: IOException) {
                            }
                            try {
                                fileOutputStream?.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                })
            }
        }

        // Handler message codes: 1000 progress, 1001 success, 1002 failure
        @JvmStatic
        fun downloadApp(handler: Handler, url: String, path: String) {
            Log.d(TAG, "----download url:$url")
            // This uses the single-path overload, so the file is written in place at path with no
            // temporary copy.
            download(url, path, object : DownloadListener {
                override fun onSuccess(filePath: String) {
                    Log.d(TAG, "------download success file path:$filePath")
                    // The message is sent from OkHttp's thread, and the handler's looper decides
                    // which thread handles it.
                    val message = handler.obtainMessage(1001, filePath)
                    handler.sendMessage(message)
                }

                override fun onProgress(progress: Int) {
                    Log.d(TAG, "------download progress:$progress")
                    // This throttles progress: a message is queued only when no progress message
                    // is still pending, except 100, which is always sent so the final value is
                    // never dropped. For example, while 40 is still queued, 41 to 99 are skipped
                    // until it is handled.
                    if (!handler.hasMessages(1000) || progress == 100) {
                        val message =
                            handler.obtainMessage(1000, progress, 0)
                        handler.sendMessage(message)
                    }
                }

                override fun onFailure(e: Exception) {
                    Log.e(TAG, "------download failed:${e.message}")
                    val message =
                        handler.obtainMessage(1002, e.message)
                    handler.sendMessage(message)
                }
            })
        }

        @JvmStatic
        fun existsFile(filePath: String?): Boolean {
            // This returns true only for an existing regular file, so a directory at the path
            // gives false.
            val file = File(filePath)
            return file.exists() && file.isFile
        }

        @JvmStatic
        fun deleteSingleFile(filePath: String?): Boolean {
            var result = false
            val file = File(filePath)
            // Directories and missing paths are left alone and give false. The result is true only
            // when delete succeeds.
            if (file.exists() && file.isFile) {
                result = file.delete()
            }
            return result
        }

        /**
         * The string is returned unchanged so the call can be used inline. Parent directories are
         * made first because createNewFile fails when they are missing.
         */
        private fun String.ensureFileExists(): String {
            val outFile = File(this)
            outFile.parentFile.also { parentFile ->
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
            }
            File(this).also { file ->
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
            return this
        }

        /**
         * Installs the application being at the specified [filePath].
         *
         * @param context The application context.
         * @param filePath The application installation path.
         */
        @JvmStatic
        fun install(context: Context, filePath: String) {
            // Unlike installApp, this needs no instance and does not call taskEnd on the ad
            // listener.
            Log.d(TAG, "install: $filePath")
            context.startActivity(createInstallIntent(context, filePath))
        }

        /**
         * Builds a new [Intent] to start the installation process of an application.
         *
         * @param context The application context.
         * @param filePath The application installation path.
         * @return Returns the new intent to start the installation process.
         */
        @JvmStatic
        fun createInstallIntent(context: Context, filePath: String): Intent {
            Log.i(TAG, "开始执行安装: $filePath")
            val apkFile = File(filePath)
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application context,
            // and starting an activity from a non-activity context requires a new task.
            val installIntent = Intent(Intent.ACTION_VIEW)
            installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //版本在7.0以上是不能直接通过uri访问的
                Log.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装")
                // Without the read grant, the installer could not open the content URI that
                // belongs to this app.
                installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件
                installIntent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        apkFile
                    ), "application/vnd.android.package-archive"
                )
            } else {
                Log.d(TAG, "正常进行安装")
                // Below Android 7.0 the raw file path is passed, so the installer must be able to
                // read the file at that path itself.
                installIntent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
            return installIntent
        }
    }
}
