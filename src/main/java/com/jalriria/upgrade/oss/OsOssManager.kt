/*
 * Singleton for the upgrade module that keeps an OSS client built from STS credentials and
 * delegates image uploads to OsAudioOssManager. initOSS must succeed first; until then
 * asyncUploadImage reports failure with code "-1". The instance keeps the application context of
 * the first non-null context passed to getInstance.
 */
package com.jalriria.upgrade.oss

import android.content.Context
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.jalriria.osscore.oss.OsAudioOssManager
import com.jalriria.osstoken.bean.OsOssBean

/**
 * 升级模块的 OSS 客户端：用服务器给的临时凭证初始化，再上传图片。
 */
class OsOssManager private constructor(private val context: Context) {

    private var oss: OSS? = null
    private var ossBean: OsOssBean? = null

    fun initOSS(bean: OsOssBean?, callback: OsInitOssCallback?) {
        if (bean == null) {
            callback?.onSuccess(false)
            return
        }
        try {
            // Each successful call replaces the client and credentials; if building the client
            // throws, the previous pair stays.
            oss = OSSClient(
                context, bean.endpoint,
                OSSStsTokenCredentialProvider(bean.accessKeyId, bean.accessKeySecret, bean.securityToken)
            )
            ossBean = bean
            callback?.onSuccess(true)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onSuccess(false)
        }
    }

    /**
     * 上传本地图片 imagePath，OSS 上的文件名为 fileName。未初始化时直接回调失败。
     */
    fun asyncUploadImage(fileName: String, imagePath: String?, callback: OsOssUpdateFileCallback?) {
        // Reads the pair once so the checks and the upload use the same values.
        val client = oss
        val bean = ossBean
        if (client == null || bean == null || imagePath.isNullOrEmpty()) {
            callback?.onFailed("-1", "oss not initialized")
            return
        }
        // The !! throws if OsAudioOssManager.getInstance() returns null.
        OsAudioOssManager.getInstance()!!.asyncUploadImage(client, bean, fileName, imagePath, callback)
    }

    companion object {
        @Volatile
        private var instance: OsOssManager? = null

        @JvmStatic
        fun getInstance(context: Context?): OsOssManager? {
            // A null context returns the existing instance, or null if none was created yet.
            if (instance == null && context != null) {
                synchronized(OsOssManager::class.java) {
                    if (instance == null) {
                        instance = OsOssManager(context.applicationContext)
                    }
                }
            }
            return instance
        }
    }
}
