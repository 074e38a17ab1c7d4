/*
 * Fetches temporary OSS credentials over HTTP, builds an OSSClient from them and caches the pair
 * in a singleton. init must run first, since a request without a stored context fails. getToken
 * then reuses the cached pair for 30 minutes and requests a new one after that. TokenCallback runs
 * on an RxJava IO thread for network results, but on the caller's thread for cache hits and setup
 * failures.
 */
package com.jalriria.osstoken.manager

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.jalriria.osscore.OsLog
import com.jalriria.ossservice.service.OssCallbackServer
import com.jalriria.osstoken.api.OsOssService
import com.jalriria.osstoken.bean.OsOssBean
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OSS 临时凭证：向服务器（地址由 OssCallbackServer 提供）取凭证，建 OSS 客户端；
 * 凭证在有效期内复用。
 */
class OsOssTokenManager private constructor() {

    /**
     * 取到凭证后的回调（在后台线程）。
     */
    interface TokenCallback {
        fun onToken(oss: OSS, ossBean: OsOssBean)
        fun onFailed(message: String?)
    }

    private var context: Context? = null
    private var appCode: String? = null
    private var env: Int = 1

    /**
     * Written on the IO thread when a token arrives and read by getToken on any thread; volatile
     * makes each write visible across threads.
     */
    @Volatile
    private var oss: OSS? = null
    @Volatile
    private var ossBean: OsOssBean? = null
    @Volatile
    private var tokenTime: Long = 0

    fun init(context: Context, appCode: String, env: Int, isOpenDoor: Boolean) {
        this.context = context.applicationContext
        this.appCode = appCode
        this.env = env
    }

    fun getToken(callback: TokenCallback) {
        // Copies the fields into locals so the checks and the callback see the same values even if
        // another thread replaces them meanwhile.
        val client = oss
        val bean = ossBean
        // With tokenTime at t, a call at t + 1,799,999 ms reuses the pair, and one at t +
        // 1,800,000 ms requests again. A null client or bean, as before the first success, also
        // requests.
        if (client != null && bean != null && System.currentTimeMillis() - tokenTime < TOKEN_VALID_MILLIS) {
            callback.onToken(client, bean)
            return
        }
        requestToken(callback)
    }

    private fun requestToken(callback: TokenCallback) {
        val ctx = context
        val server = try {
            ARouter.getInstance().navigation(OssCallbackServer::class.java)
        } catch (e: Exception) {
            null
        }
        val baseUrl = server?.requestTokenUrl
        val tokenPath = server?.tokenUrl
        // These failures are reported synchronously on the caller's thread, before any network
        // work.
        if (ctx == null || baseUrl.isNullOrEmpty() || tokenPath.isNullOrEmpty()) {
            callback.onFailed("oss token server not configured")
            return
        }
        try {
            // A new Retrofit and OkHttpClient are built for each request. Retrofit rejects a base
            // URL without a trailing slash, so one is added.
            val service = Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(OsOssService::class.java)
            // The leading slash is dropped so the path is appended to the base URL's own path; a
            // path starting with '/' would replace that path.
            service.getToken(tokenPath.removePrefix("/"), appCode)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val bean = response?.data
                    // Success needs code 0 and non-null data. Otherwise the server's msg, or a
                    // fixed text when msg is null, goes to onFailed and the cache stays unchanged.
                    if (response == null || !response.isSuccess() || bean == null) {
                        OsLog.e(TAG, "getToken failed: " + response?.code + " " + response?.msg)
                        callback.onFailed(response?.msg ?: "token response empty")
                        return@subscribe
                    }
                    val client = OSSClient(
                        ctx, bean.endpoint,
                        OSSStsTokenCredentialProvider(bean.accessKeyId, bean.accessKeySecret, bean.securityToken)
                    )
                    // The cache is written before the callback, so a getToken call from inside
                    // onToken hits it.
                    oss = client
                    ossBean = bean
                    // The 30 minutes count from when the response arrived; this class does not
                    // read the bean's expiration field.
                    tokenTime = System.currentTimeMillis()
                    callback.onToken(client, bean)
                }, { throwable ->
                    OsLog.e(TAG, "getToken error: " + throwable.message)
                    callback.onFailed(throwable.message)
                })
        } catch (e: Exception) {
            OsLog.e(TAG, "getToken error: " + e.message)
            callback.onFailed(e.message)
        }
    }

    companion object {
        private const val TAG = "OsOssTokenManager"

        /** 凭证复用 30 分钟 */
        private const val TOKEN_VALID_MILLIS = 30 * 60 * 1000L

        @Volatile
        private var instance: OsOssTokenManager? = null

        /**
         * Double-checked locking on the volatile instance: the lock guards only creation, and the
         * result is never null despite the nullable type.
         */
        @JvmStatic
        fun getInstance(): OsOssTokenManager? {
            if (instance == null) {
                synchronized(OsOssTokenManager::class.java) {
                    if (instance == null) {
                        instance = OsOssTokenManager()
                    }
                }
            }
            return instance
        }
    }
}
