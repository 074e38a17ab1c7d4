/*
 * Reports the result of an OSS upload. Success logs the elapsed time and passes the SDK result and
 * the object's address to the callback. Failure logs and passes on an error code and message.
 */
package com.jalriria.osscore.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jalriria.osscore.OsLog
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.upgrade.oss.OsOssUpdateFileCallback

/**
 * 上传结果：成功时给出文件的访问地址（见 objectUrl）。
 */
class UploadCallback(
    private val beginTime: Long,
    private val ossBean: OsOssBean,
    private val ossFileName: String,
    private val ossUploadFileCallback: OsOssUpdateFileCallback?
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        OsLog.d(OsAudioOssManager.TAG, "upload success in " + (System.currentTimeMillis() - beginTime) + "ms: " + ossFileName)
        // The address is computed from the bucket settings and the file name, not read from the
        // SDK result.
        ossUploadFileCallback?.onSuccess(result, objectUrl(ossBean, ossFileName))
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Client-side errors carry no service code, so they report -1.
        val code = serviceException?.errorCode ?: "-1"
        // A service error's raw message is preferred over the client exception's message.
        val message = serviceException?.rawMessage ?: clientException?.message
        OsLog.e(OsAudioOssManager.TAG, "upload failed: $ossFileName $code $message")
        ossUploadFileCallback?.onFailed(code, message)
    }

    companion object {
        /**
         * The object's address as OSS serves it: virtual-hosted {scheme}://{bucket}.{host}/{key},
         * or path-style {endpoint}/{bucket}/{key} when the endpoint is an IP address or localhost
         * (OSS has no bucket subdomain there). The endpoint's scheme is kept (https when it names
         * none).
         */
        @JvmStatic
        fun objectUrl(ossBean: OsOssBean, objectKey: String): String {
            // Trailing slashes are dropped so the built address has no double slash.
            val endpoint = (ossBean.endpoint ?: "").trimEnd('/')
            val scheme = Regex("^([a-zA-Z]+)://").find(endpoint)?.groupValues?.get(1) ?: "https"
            val rest = endpoint.replace(Regex("^[a-zA-Z]+://"), "")
            // Any path and port are cut off, so localhost:9000 gives localhost; host is used only
            // for the path-style test.
            val host = rest.substringBefore('/').substringBefore(':')
            // Slashes around the bucket name are trimmed, so /b/ becomes b.
            val bucket = (ossBean.path ?: "").trim('/')
            return if (host == "localhost" || host.matches(Regex("\\d{1,3}(\\.\\d{1,3}){3}"))) {
                "$scheme://$rest/$bucket/$objectKey"
            } else {
                "$scheme://$bucket.$rest/$objectKey"
            }
        }
    }
}
