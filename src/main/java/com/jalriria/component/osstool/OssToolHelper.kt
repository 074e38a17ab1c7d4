/*
 * OssToolHelper is a singleton that decides whether each of three remote resources needs a fresh
 * download or a validity check: the template voice archive, the background music mp3 and the
 * background animation archive. For each one it checks a local path, and if that path is missing
 * it starts a download at offset zero on a new thread. Otherwise it asks the download manager for
 * the remote file information on a new thread, passing a callback object that holds this helper.
 * The internal download methods and the formatter stay visible to other classes in the module,
 * such as those callbacks.
 */
package com.jalriria.component.osstool

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsAnimationDownloadListener
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.manager.OsAudioDownloadManager
import java.io.File
import java.text.SimpleDateFormat

/**
 * The private constructor makes getInstance the only way to get an instance.
 */
class OssToolHelper private constructor(){
    //日期格式化工具类
    internal val mSimpleDateFormat: SimpleDateFormat

    /**
     * 请求天气语音播报文件，并获取文件信息
     */
    private fun requestDownloadAudio() {
        // Any exception thrown here, including a NullPointerException from a null manager
        // instance, is logged and swallowed.
        try {
            //当前模板音频压缩包的服务器objectKey
            val templateObjectKey = "audio/template.7z"

            //当前音频下载的本地的根目录
            val srcFile = OsAudioDownloadManager.getInstance()!!.localStoreRootDir + "audio/"
            //解压目录
            val templatePathFile = srcFile + "template"
            // For example, a root of "/r/" gives srcFile "/r/audio/", an archive saved as
            // "/r/audio/template.7z" and a checked directory "/r/audio/template".
            val tFile = File(templatePathFile)
            // Only the existence of the extracted directory is tested, not its contents, so any
            // existing directory takes the validation path.
            if (!tFile.exists()) { //文件不存在，直接下载
                OsLog.d(TAG, "天气语音播报文件不存在，直接下载")
                downloadPatchTemplateAudioFiles(templateObjectKey, srcFile, 0)
            } else { //文件存在，检查是否有效
                OsLog.d(TAG, "天气语音播报文件存在，检查是否有效")
                // The file info request runs on its own thread, and its result arrives only
                // through AudioInfoCallback.
                OsThreadToolUtils.newThread(Runnable {
                    OsAudioDownloadManager.getInstance()!!.obtainFileInfo(templateObjectKey,
                        AudioInfoCallback(this@OssToolHelper)
                    )
                })
            }
        } catch (e: java.lang.Exception) {
            OsLog.e(TAG,"osstools->initAudioDownload()->Exception:" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 请求背景动画文件，文件夹不存在则直接下载，否则检查是否有效
     * @param packageName
     * @param skinType
     */
    private fun requestDownloadBackgroundAnim(packageName : String, skinType : String?) {
        try {
            //当前背景动画的服务器objectKey
            //背景动画组装路径 animation/lottie/background/android/[包名]/[换肤类型]/background.7z
            val backgroundAnimObjectKey = "animation/lottie/background/android/" + packageName + "/" + (if (TextUtils.isEmpty(skinType)) "defaultSkin" else skinType) + "/background.7z"

            //当前背景动画下载的本地的根目录
            val localStoreRootDir = OsAudioDownloadManager.getInstance()!!.localAnimationLottieDir

            // The whole lottie directory is checked rather than one folder per skin, so once it
            // exists, a new skin type goes to validation with its own key instead of a direct
            // download.
            val backFile = File(localStoreRootDir)
            if (!backFile.exists()) { //文件不存在，直接下载
                OsLog.d(TAG, "天气背景动画文件夹不存在，直接下载 objectKey=$backgroundAnimObjectKey")
                downloadBackgroundAnimationFiles(backgroundAnimObjectKey, localStoreRootDir, 0)
            } else { //文件存在，检查是否有效
                OsLog.d(TAG, "天气背景动画文件，检查是否有效")
                OsThreadToolUtils.newThread(Runnable {
                    OsAudioDownloadManager.getInstance()!!.obtainFileInfo(backgroundAnimObjectKey,
                        BackgroundAnimInfoCallback(this@OssToolHelper)
                    )
                })
            }
        } catch (e: java.lang.Exception) {
            OsLog.e(TAG,"天气背景动画文件，下载异常: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 请求背景音乐文件，并获取文件信息
     */
    private fun requestDownloadBackgroundMusic() {
        try {
            //背景音乐的服务器objectKey
            val speechBgObjectKey = "audio/bgm/voice_broadcast_bg.mp3"

            //背景音乐下载的本地目录
            val srcFile: String = OsAudioDownloadManager.getInstance()!!.localStoreRootDir + "audio/bgm/"

            //背景音乐本地文件
            val bgFile = File(srcFile, "voice_broadcast_bg.mp3")
            // Unlike the template, this checks the mp3 file itself rather than a directory.
            if (!bgFile.exists()) { //文件不存在，直接下载
                OsLog.d(TAG, "背景音乐文件不存在，直接下载")
                downloadSpeechBgFile(speechBgObjectKey, srcFile)
            } else { //文件存在，检查是否有效
                OsLog.d(TAG, "背景音乐文件存在，检查是否有效")
                OsThreadToolUtils.newThread(Runnable {
                    OsAudioDownloadManager.getInstance()!!.obtainFileInfo(speechBgObjectKey,
                        BgmInfoCallback(this@OssToolHelper)
                    )
                })
            }
        } catch (e: java.lang.Exception) {
            OsLog.d(TAG, "背景音乐文件下载异常 message = " + e.message)
            e.printStackTrace()
        }
    }

    //下载服务器的模板音频文件
    internal fun downloadPatchTemplateAudioFiles(objectKey: String?, localDirFile: String, curSaveFileSize: Long) {

        //通过状态标记当前正在下载
        OsAudioDownloadListener.getInstance().isAudioDownloadState = true

        //开始下载
        OsThreadToolUtils.newThread(Runnable {  //参数：objectKey 已下载大小 保存到本地路径 压缩包名 回调函数
            // A null objectKey throws inside the worker thread, outside the caller's try block.
            OsAudioDownloadManager.getInstance()!!.downloadPatchTemplateAudioFiles(
                objectKey!!,
                curSaveFileSize,
                localDirFile,
                "template.7z",
                TemplateAudioDownloadCallback(this@OssToolHelper)
            )
        })
    }

    /**
     * The flag is set inside the worker thread, so right after this returns
     * isBackGroundDownloadState may still read false; the manager's template download method is
     * reused, saving the archive as "background.7z".
     */
    internal fun downloadBackgroundAnimationFiles(
        objectKey: String?,
        localDirFile: String,
        curSaveFileSize: Long
    ) {

        //开始下载
        OsThreadToolUtils.newThread(Runnable {
            //通过状态标记当前正在下载
            OsAnimationDownloadListener.getInstance().isDownloadState = true

            //参数：objectKey 已下载大小 保存到本地路径 压缩包名 回调函数
            OsAudioDownloadManager.getInstance()!!.downloadPatchTemplateAudioFiles(
                objectKey!!,
                curSaveFileSize,
                localDirFile,
                "background.7z",
                BackgroundAnimationDownloadCallback(this@OssToolHelper)
            )
        })
    }

    //下载服务器的背景音乐文件
    internal fun downloadSpeechBgFile(objectKey: String?, localDirFile: String?) {
        //开始下载
        OsThreadToolUtils.newThread(Runnable {  //参数：objectKey 已下载大小 保存到本地路径 文件名 回调函数
            // Always starts from byte 0, since this method has no size parameter.
            OsAudioDownloadManager.getInstance()!!.downloadSpeechFile(
                objectKey!!,
                0L,
                localDirFile!!,
                "voice_broadcast_bg.mp3",
                SpeechBgDownloadCallback(this@OssToolHelper)
            )
        })
    }

    //请求检查背景动画文件
    fun requestCheckBackGround(packageName : String, skinType : String?) {
        requestDownloadBackgroundAnim(packageName, skinType)
    }

    //请求检查语音播报、背景音乐和背景动画文件
    fun requestCheckDownload(packageName : String, skinType : String?) {
        // Each request starts its own threads and returns without waiting, so the three checks run
        // concurrently and in no fixed order of completion.
        requestDownloadAudio()
        requestDownloadBackgroundMusic()
        requestDownloadBackgroundAnim(packageName, skinType)
    }

    //请求检查语音播报和背景音乐文件
    fun requestCheckVoice() {
        requestDownloadAudio()
        requestDownloadBackgroundMusic()
    }

    companion object {
        private const val TAG = "osstools"

        /**
         * Gives a 19-character timestamp with a 24-hour clock.
         */
        const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

        //音频文件-mp3格式
        const val POINT_MP3 = ".mp3"

        //OssToolHelper单例对象
        @Volatile
        private var mInstance: OssToolHelper? = null
        /**
         * Double-checked locking: the volatile field plus the second null check inside the lock
         * allow only one instance even when several threads call this at once.
         */
        fun getInstance(): OssToolHelper? {
            if (mInstance == null) {
                synchronized(OssToolHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = OssToolHelper()
                    }
                }
            }
            return mInstance
        }

        //主线程Handler
        private val sHandler = Handler(Looper.getMainLooper())

        //在主线程执行Runnable
        fun post(runnable: Runnable?) {
            // Queues the runnable on the main looper, giving code on the worker threads started
            // here a way to run work on the main thread.
            if (sHandler != null) {
                sHandler.post(runnable)
            }
        }
    }

    init {
        // SimpleDateFormat keeps mutable state, so this single shared instance should not be used
        // by two threads at once.
        mSimpleDateFormat = SimpleDateFormat(TIME_FORMAT)
    }
}
