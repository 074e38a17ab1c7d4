/*
 * Singleton entry point that prepares local storage folders and the MMKV store, then routes each
 * OSS download or metadata request through the token manager. init must run first: it keeps the
 * application context, initialises MMKV and the token manager once, and rewrites the root, lottie
 * and ad video directories from that context. Each public request wraps its arguments in a
 * callback and hands it to OsOssTokenManager.getToken, so the transfer itself starts only when
 * that callback receives a token. When the token manager instance is null, the request is dropped
 * and its listener is never called.
 */
package com.jalriria.osscore.manager

import android.app.Application
import android.content.Context
import android.os.Environment
import android.util.Log
import com.jalriria.osscore.OsLog
import com.jalriria.osscore.constant.OsConstants
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.utils.OsFileHelpUtil
import com.jalriria.osstoken.manager.OsOssTokenManager
import com.tencent.mmkv.MMKV
import java.io.File
import nativeloader.LibraryLoader

class OsAudioDownloadManager private constructor() {
    val TAG: String = "AudioDownloadManager"
    private var mContext: Context? = null
    private var mAppCode = "1"
    private var appEnv = 1

    /**
     * Puts downloads under a folder named after the app package, e.g. package com.example.app
     * gives DOWNLOAD_PATH + "/Download/com.example.app/"; with no context the package-less default
     * below stays in place.
     */
    private fun initAudioDownloadRootDir() {
        if (mContext != null) {
            localStoreRootDir = DOWNLOAD_PATH + "/Download/" + mContext!!.packageName + "/"
        }
    }

    /**
     * Default value until init runs; callers can read it, but only initAudioDownloadRootDir
     * changes it.
     */
    var localStoreRootDir: String = DOWNLOAD_PATH + "/Download/"
        private set

    var localAnimationLottieDir: String = "/data/data/animation/lottie/"
        private set

    var localAdVideoDir: String = ""

    /**
     * getExternalFilesDir is app-specific external storage; the !! throws NullPointerException if
     * it returns null, e.g. when that storage is unavailable.
     */
    private fun initLocalAdVideoDir() {
        if (mContext != null) {
            val localRoot = mContext!!.getExternalFilesDir("Download")
            localAdVideoDir = localRoot!!.absolutePath + "/ad/video/"
            Log.i("localAnimationLottieDir", localAdVideoDir)
        }
    }

    /**
     * Same base folder as the ad video directory, with a different subfolder for lottie
     * backgrounds.
     */
    private fun initLocalAnimationLottieDir() {
        if (mContext != null) {
            val localRoot = mContext!!.getExternalFilesDir("Download")
            localAnimationLottieDir = localRoot!!.absolutePath + "/lottie/background/"
            Log.i("localAnimationLottieDir", localAnimationLottieDir)
        }
    }

    /**
     * 初始化mmkv
     *
     * @param context
     */
    private fun initSelf(context: Context, appCode: String, env: Int) {
        OsLog.d(
            TAG,
            "->initSelf()"
        )
        mAppCode = appCode
        appEnv = env
        // Keeps the application context so this long-lived singleton does not hold on to an
        // Activity or other short-lived context.
        mContext = if (context is Application) {
            context
        } else {
            context.applicationContext
        }
        //初始化mmkv
        val path = context.filesDir.absolutePath + "/mmkv"
        // MMKV loads its native library through LibraryLoader; any exception is only printed, and
        // init goes on to set up the directories without rethrowing.
        try {
            MMKV.initialize(
                path
            ) { libName: String? ->
                LibraryLoader.loadLibrary(
                    context,
                    libName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shares the same application context with code that reads OsConstants.mContext.
        OsConstants.mContext = mContext
        // These three must run after mContext is assigned above, because each leaves its directory
        // unchanged while mContext is null.
        initAudioDownloadRootDir()
        initLocalAnimationLottieDir()
        initLocalAdVideoDir()
    }

    /**
     *
     * @param objectKey               oss文件路径
     * @param curSaveFileSize         已保存的字节数
     * ， 方便后续调用callback.onProgress()时，设置正确的进度数据
     * @param localPath               本地存放路径
     * @param fileName                存放到本地的文件名
     * @param fileDownloadListener   文件异步进度返回
     */
    fun downloadPatchTemplateAudioFiles(
        objectKey: String, curSaveFileSize: Long,
        localPath: String, fileName: String,
        fileDownloadListener: OsFileDownloadListener
    ) {
        OsLog.d(
            TAG,
            "->downLoadApk()"
        )
        // The download runs only after the token manager supplies a token to
        // DownloadPatchTemplateAudioFilesCallback, which carries every argument of this call.
        val ossTokenManager = OsOssTokenManager.getInstance()
        ossTokenManager?.getToken(
            DownloadPatchTemplateAudioFilesCallback(
                objectKey,
                curSaveFileSize,
                localPath,
                fileName,
                fileDownloadListener
            )
        )
    }

    /**
     * 下载ai配音生成好的音频文件
     *
     * @param objectKey               oss文件路径
     * @param curSaveFileSize         已保存的字节数，调用方自行设置
     * @param localPath               本地存放路径
     * @param fileName                存放到本地的文件名
     * @param fileDownloadListener     文件异步进度返回
     */
    fun downloadSpeechFile(
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        fileName: String,
        fileDownloadListener: OsFileDownloadListener
    ) {
        OsLog.d(
            TAG,
            "->downloadSpeechFile()"
        )
        // Same token-first flow as the template download; the callback receives localPath before
        // curSaveFileSize, unlike the template callback.
        val ossTokenManager = OsOssTokenManager.getInstance()
        ossTokenManager?.getToken(
            DownloadSpeechFileCallback(
                objectKey,
                localPath,
                curSaveFileSize,
                fileName,
                fileDownloadListener
            )
        )
    }

    /**
     * 获取当前文件的大小(如果没有文件或者，那么就是0)
     */
    fun getCurFileSize(): Long {
        // Checks for template.7z inside the audio subfolder of the root directory.
        val localRoot = localStoreRootDir + "audio/"
        return if (OsFileHelpUtil.isExist(
                localRoot,
                "template.7z"
            )
        ) -1L else 0
    }

    /**
     * Runs initSelf and the token manager's init at most once per process, guarded by sInit.
     */
    fun init(context: Context, appCode: String, env: Int, isOpenDoor: Boolean) {
        OsLog.d(
            TAG,
            "->init()"
        )
        if (!sInit) {
            // Locks on OsOssTokenManager's class, not this one; the second sInit check stops a
            // thread that waited on the lock from repeating initialisation.
            synchronized(OsOssTokenManager::class.java) {
                if (!sInit) {
                    initSelf(context, appCode, env)
                    val ossTokenManager = OsOssTokenManager.getInstance()
                    ossTokenManager?.init(context, appCode, env, isOpenDoor)
                    // Set only after both initialisations finish, so callers that pass the outer
                    // check see a fully prepared manager.
                    sInit = true
                }
            }
        }
    }

    /**
     * 获取oss文件的基本的信息，方便更新下载
     */
    fun obtainFileInfo(
        objectKey: String?,
        obtainFileMetaListener: OsObtainFileMetaListener
    ) {
        OsLog.d(
            TAG,
            "$TAG->obtainFileInfo()"
        )
        val ossTokenManager = OsOssTokenManager.getInstance()
        // The HEAD request for metadata is also issued only after a token arrives, through
        // ObtainFileInfoCallback.
        ossTokenManager?.getToken(
            ObtainFileInfoCallback(
                objectKey,
                obtainFileMetaListener
            )
        )
    }

    companion object {
        /**
         * Evaluated once, when the companion object is first loaded.
         */
        val DOWNLOAD_PATH: String = Environment.getExternalStorageDirectory().absolutePath
        private var sInit = false

        private var instance: OsAudioDownloadManager? = null
        private fun setInstance(osaudioDownloadManager: OsAudioDownloadManager) {
            instance =
                osaudioDownloadManager
        }

        /**
         * Lazily creates the single instance, checking again under the class lock so two threads
         * cannot each create one.
         */
        fun getInstance(): OsAudioDownloadManager? {
            if (instance == null) {
                synchronized(
                    OsAudioDownloadManager::class.java
                ) {
                    if (instance == null) {
                        setInstance(OsAudioDownloadManager())
                    }
                }
            }
            return instance
        }
    }
}
