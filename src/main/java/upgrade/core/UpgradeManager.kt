/*
 * Runs an app self-update flow. init must run first: it stores the application context and
 * wifiOnly, which every Retrofit request reads, starts MMKV and sets the debug flag.
 * requestLastVersion posts the request as JSON and compares the returned newVersionCode with the
 * caller's versionCode. On a newer version it saves a statistics JSON and the raw response in
 * PreferenceStore, records the response on UpgradeConfigManager and hands display to
 * VersionUpdateHelper. APK downloads first fetch an OSS token through requestOssToken, whose
 * callback is handed to OsOssManager.initOSS. Results go out through one static listener that all
 * instances share.
 */
package upgrade.core

import android.app.Application
import android.content.Context
import api.ApiCalls
import api.UpgradeApi
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.upgrade.bean.OsShowInfoEntity
import com.jalriria.upgrade.bean.OsUpdateStatisticBean
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity
import com.jalriria.upgrade.http.base.OsBaseResponse
import com.jalriria.upgrade.oss.OsImageUploadCallback
import com.jalriria.upgrade.oss.OsInitOssCallback
import com.jalriria.upgrade.oss.OsOssManager
import com.jalriria.upgrade.oss.OsOssUpdateFileCallback
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import config.UpgradeConfig
import config.UpgradeConfigManager
import app.upgrade.UpgradeConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import listeners.UpgradeListener
import loader.LibraryLoader
import network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import upgrade.VersionUpdateHelper
import util.ContextHolder
import util.DownloadManager
import util.FileNameGenerator
import util.LogUtil
import util.PreferenceStore
import java.io.File

/**
 * Reached through getInstance, but the constructor is public, so extra instances can exist; they
 * still share the companion listener.
 */
class UpgradeManager {

    private val logTag = "kmr-->"

    /**
     * Only the Application or applicationContext is stored, so no Activity is held. It stays null
     * until init runs, and startUpgradeService dereferences it with !!.
     */
    private var context: Context? = null

    /**
     * Chooses the Retrofit base URL for every request. It is set only by init; the flag passed to
     * checkUpgrade goes to UpgradeConfigManager instead.
     */
    private var wifiOnly = false


    companion object {
        private var instance: UpgradeManager? = null

        @JvmField
        var listener: UpgradeListener? = null

        @JvmStatic
        fun getInstance(): UpgradeManager? {
                // The second null check inside the class lock stops two threads that both passed
                // the first check from each creating an instance.
                if (instance == null) {
                    synchronized(UpgradeManager::class.java) {
                        if (instance == null) {
                            instance = UpgradeManager()
                        }
                    }
                }
                return instance
            }
    }

    fun dismissDialog() {
        if (listener != null) {
            listener?.dismiss()
        }
    }

    fun setListener(listener: UpgradeListener?) {
        Companion.listener = listener
    }


    /**
     * Steps run in order: flag, ContextHolder, context, MMKV, UpgradeConstants.appContext, debug
     * flag. Later calls rely on the context and appContext set here.
     */
    fun init(context: Context, isDebug: Boolean, wifiOnly: Boolean) {
        this.wifiOnly = wifiOnly
        ContextHolder.init(context)

            if (context is Application) {
                this.context = context
            } else {
                this.context = context.applicationContext
            }


        val mmkvPath = context.filesDir.absolutePath + "/mmkv"
        // Any exception from MMKV.initialize is caught and dropped, so init still sets appContext
        // and the debug flag when MMKV fails to start.
        try {
            MMKV.initialize(mmkvPath, object : MMKV.LibLoader {
                override fun loadLibrary(libName: String) {
                    LibraryLoader.loadLibrary(context, libName)
                }
            })
        } catch (e: Exception) {
        }
        UpgradeConstants.appContext = this.context

        // Throws if UpgradeConfig.instance is null.
        UpgradeConfig.instance!!.flag = isDebug

    }


     fun onNormalUpgrade(osShowInfoEntity: OsShowInfoEntity?) {

        LogUtil.debug("normalUpgrade1-4 : $listener")

        if (listener != null) {
            listener?.showUpgrade(osShowInfoEntity)
        }
    }

    fun requestLastVersion(osUpgradeRequestEntity: OsUpgradeRequestEntity) {

        //封装请求体
        val requestBody = RequestBody.create(
             "application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(osUpgradeRequestEntity)
        )
        //retrofit请求
        val retrofit: Retrofit = RetrofitProvider.getInstance()
            .builder(context?.applicationContext)
            .baseUrl(wifiOnly)
            .build()!!

        // The call runs on the io scheduler and its result is observed on the main thread, so
        // every listener call below arrives on the main thread.
        ApiCalls.getLastVersion(retrofit.create(UpgradeApi::class.java), requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<OsBaseResponse<OsUpgradeResponseDataEntity>> { response ->

                    if (response == null) {
                        listener!!.onFailed("-1", "response is null")
                        return@Consumer
                    }
                    try {

                        val updateInfo = OsUpdateStatisticBean()


                        val data = response.data
                        if (data != null) {
                            LogUtil.log(data.toString())

                            // Both codes are parsed as decimal ints. A null or non-numeric value
                            // throws, and the catch below reports it as onFailed("-1", message).
                            // For example, new "12" against request "11" takes the upgrade branch,
                            // and "11" against "11" takes the else branch.
                            val versionCode = Integer.parseInt(data.newVersionCode!!)
                            val prevVersion =
                                Integer.parseInt(osUpgradeRequestEntity.versionCode!!)

                            updateInfo.versionCode = versionCode.toString() + ""

                            // 版本比最新的大才出升级弹窗
                            if (versionCode > prevVersion) {

                                val configHolder  = UpgradeConfigManager.instance

                                // The response is stored before isForceUpdate and the WiFi check
                                // are read, and it stays there for saveUpdateState, which builds
                                // its key from response.newVersionCode.
                                configHolder.response = data

                                // updateType is "1" for a forced update and "2" otherwise.
                                // downloadEnvironment is "WiFi" only when isOnlyWifi equals 1.
                                updateInfo.updateType =
                                    if (configHolder.isForceUpdate) "1" else "2"
                                val response1 = configHolder.response
                                updateInfo.downloadEnvironment = if (response1 != null && 1 == response1.isOnlyWifi) "WiFi" else "G网+WIFI"

                                updateInfo.cycle = data.remindCycle.toString()
                                updateInfo.againCycle = data.nextRemindCycle.toString()

                                val json = Gson().toJson(updateInfo)
                                // getUpdateJson returns this value.
                                PreferenceStore.putString("UPDATE_JSON_KEY", json)
                                // The listener receives onResult(true) before the raw response is
                                // saved under upgradeResponseKey and before checkUpdateDisplay
                                // runs.
                                listener?.onResult(true)

                                PreferenceStore.putString(
                                    UpgradeConstants.upgradeResponseKey,
                                    Gson().toJson(data)
                                )


                                VersionUpdateHelper.getInstance()
                                    .checkUpdateDisplay(context)
                            } else {

                                // When the app is already current, the server code and message go
                                // out through onError, followed by onResult(false).
                                if (listener != null) {
                                    listener?.onError(response.code, response.msg)
                                    listener?.onResult(false)
                                }
                                LogUtil.error(
                                    getTag(),
                                    "->getLastVersion()->accept()->后台返回的newVersionCode不大于请求的VersionCode"
                                )
                            }
                        } else {
                            // With no data, the order is reversed: onResult(false) comes before
                            // onError.
                            if (listener != null) {
                                listener?.onResult(false)
                                listener!!.onError(response.code, response.msg)
                            }

                            LogUtil.error(
                                getTag(),
                                "->getLastVersion()->accept()->相关信息请求失败:" + response.code + "," + response.msg
                            )
                        }
                    } catch (e: Exception) {



                        LogUtil.error(getTag(), getTag() + "->:" + e.localizedMessage)
                        e.printStackTrace()


                        if (listener != null) {
                            listener!!.onFailed("-1", e.message)
                        }
                    }
                }, Consumer<Throwable> { throwable ->
                    LogUtil.error(getTag(), "accept->相关信息请求失败" + throwable.message)
                    // Transport or stream errors are reported as onFailed with code "-1".
                    if (listener != null) {
                        listener!!.onFailed("-1", throwable.message)
                    }
                })


    }


    fun checkUpgrade(
        osUpgradeRequestEntity: OsUpgradeRequestEntity, wifiOnly: Boolean
    ) {
        // The request is started before appId and isWifiOnly are written to the config.
        // requestOssToken reads that appId later.
        requestLastVersion(osUpgradeRequestEntity)

        val configHolder  = UpgradeConfigManager.instance
        configHolder.appId = osUpgradeRequestEntity.appId

        configHolder.isWifiOnly = wifiOnly
    }

    /**
     * On a null response, a failed response, null data or an error, the callback is not passed on,
     * so the caller is never told.
     */
    fun requestOssToken(callback: OsInitOssCallback) {
        LogUtil.error(logTag, "jdoe->getToken()")
        //retrofit请求
        val retrofit: Retrofit = RetrofitProvider.getInstance()
            .builder(context?.applicationContext)
            .baseUrl(wifiOnly)
            .build()!!

        // The appId comes from UpgradeConfigManager, so it is only set once checkUpgrade has run.
        ApiCalls.getToken(
            retrofit.create(UpgradeApi::class.java),
            appId = UpgradeConfigManager.instance.appId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<OsBaseResponse<OsOssBean>> { response ->

                if (response == null) {
                    return@Consumer
                }
                if (!response.isSuccess()) {


                    LogUtil.error(
                        getTag(),
                        "accept->Token相关信息请求失败:" + response.code + response.msg
                    )

                    return@Consumer
                }
                if (response.data == null) {
                    return@Consumer
                }
                LogUtil.error(getTag(), "jdoe->getToken() 成功")
                OsOssManager.getInstance(context)
                    ?.initOSS(response.data, callback)
            }, Consumer<Throwable> { throwable ->

                LogUtil.error(getTag(), "accept->Token相关信息请求失败" + throwable.message)
            })



    }

    fun downloadApk(url: String?) {
        LogUtil.error(logTag, "jdoe->downLoadApk()")


        // The download starts only when the status is zero or more, and only after OSS
        // initialisation reports success.
        if (DownloadManager.getStatus() >= 0L) {
            requestOssToken(object : OsInitOssCallback {
                override fun onSuccess(success: Boolean) {
                    if (success) {

                        DownloadManager.download(context, url)

                    }
                }
            })
        }
    }

    fun directUploadImage(
        imagePath: String?,
        callback: OsOssUpdateFileCallback?
    ) {
        LogUtil.error(logTag, "jdoe->directUploadImages , imagePath:$imagePath")
        val currentTimeMillis = System.currentTimeMillis()
        // The name is a generated prefix plus the current epoch milliseconds plus ".png".
        val fileName: String =
            FileNameGenerator.generatePrefix() + currentTimeMillis + ".png"
        val instance: OsOssManager? =
            OsOssManager.getInstance(UpgradeConstants.appContext)
        // Uses UpgradeConstants.appContext, which init sets; throws if getInstance returns null.
        instance!!.asyncUploadImage(fileName, imagePath, callback)
    }

    /**
     * Each file gets a URL, or "" if it failed. Entries are appended in the order uploads finish,
     * not the order of imgFiles.
     */
    fun uploadImages(imgFiles: List<File>, callback: OsImageUploadCallback?) {
        requestOssToken(object : OsInitOssCallback {
            override fun onSuccess(
                success: Boolean
            ) {
                // If the token request fails or reports false, no upload starts and
                // callback.onComplete is never called.
                if (success) {
                    val urls: MutableList<String?> = ArrayList()
                    for (file in imgFiles) {
                        if (file == null) {
                            urls.add("")
                            continue
                        }
                        directUploadImage(
                            file.path, object : OsOssUpdateFileCallback {
                                override fun onProgress(currentSize: Long, totalSize: Long) {

                                }

                                override fun onSuccess(result: PutObjectResult?, url: String?) {
                                    urls.add(url)
                                    // Every result appends one entry and checks for completion, so
                                    // the last upload to finish triggers onComplete.
                                    notifyImagesUploaded(imgFiles, urls, callback)
                                }

                                override fun onFailed(code: String?, message: String?) {
                                    urls.add("")
                                    notifyImagesUploaded(imgFiles, urls, callback)
                                }

                            })
                    }
                }
            }
        })
    }

    /**
     * Fires onComplete only when the result count matches the file count. With 3 files, results 1
     * and 2 return silently and result 3 delivers the list.
     */
    private fun notifyImagesUploaded(
        imgFiles: List<File>?,
        resultUrls: List<String?>?,
        callback: OsImageUploadCallback?
    ) {
        if (imgFiles == null) {
            return
        }
        if (resultUrls == null) {
            return
        }
        if (callback == null) {
            return
        }
        if (resultUrls.size == imgFiles.size) {
            callback.onComplete(resultUrls)
        }
    }

    fun startUpgradeCheck(url: String?) {
        // The hint counter is reset on every check.
        UpgradeConstants.hintCount = 0
        // When url matches frontDownloadKey, the config status becomes 11 and the dialog stays
        // open; any other url dismisses it. The download is attempted in both cases.
        if (UpgradeConstants.frontDownloadKey == url) {

            val configHolder  = UpgradeConfigManager.instance
            configHolder.status = 11

        } else {
            dismissDialog()
        }

        downloadApk(url)
    }

    fun getUpdateJson(): String {
        // Returns "" until a check has found a newer version and saved the statistics JSON.
        return PreferenceStore.getString("UPDATE_JSON_KEY", "")
    }

    fun getTag(): String {
        return logTag
    }

    fun getUpdateTimestamp() : String{
        // This class never writes UPDATE_TS_KEY.
        return PreferenceStore.getString("UPDATE_TS_KEY", "")
    }

    fun startUpgradeService() {

        // Throws if init has not run, because context is dereferenced with !!.
        VersionUpdateHelper.getInstance().installApk(context!!, UpgradeConstants.responseJson)

    }

    fun onPause() {
    }

    fun saveUpdateState() {
        val configHolder  = UpgradeConfigManager.instance
        // Marks the key "<appId>_<newVersionCode>" as 1. For example, appId "abc" with
        // newVersionCode "12" gives "abc_12". With no stored response, the version part becomes
        // "null".
        PreferenceStore.putInt(configHolder.appId.toString() + "_" + configHolder.response?.newVersionCode, 1)

        VersionUpdateHelper.getInstance().recordFailedDownload(this.context)
    }

    fun cancelDownload() {
        VersionUpdateHelper.getInstance().saveHintRecord()
    }

    fun onUpdateReady() {
        if (null != listener) listener!!.onUpdateReady()
    }

    fun onUpgradeStart() {
        if (null != listener) listener!!.onUpgradeStart()
    }
}
