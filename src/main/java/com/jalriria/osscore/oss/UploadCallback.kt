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
 * 上传结果：成功时给出文件的访问地址 https://{bucket}.{endpoint 主机}/{objectKey}。
 */
class UploadCallback(
    private val beginTime: Long,
    private val ossBean: OsOssBean,
    private val ossFileName: String,
    private val ossUploadFileCallback: OsOssUpdateFileCallback?
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        OsLog.d(OsAudioOssManager.TAG, "upload success in " + (System.currentTimeMillis() - beginTime) + "ms: " + ossFileName)
        ossUploadFileCallback?.onSuccess(result, objectUrl(ossBean, ossFileName))
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        val code = serviceException?.errorCode ?: "-1"
        val message = serviceException?.rawMessage ?: clientException?.message
        OsLog.e(OsAudioOssManager.TAG, "upload failed: $ossFileName $code $message")
        ossUploadFileCallback?.onFailed(code, message)
    }

    companion object {
        @JvmStatic
        fun objectUrl(ossBean: OsOssBean, objectKey: String): String {
            val host = (ossBean.endpoint ?: "")
                .removePrefix("https://")
                .removePrefix("http://")
                .trimEnd('/')
            return "https://" + ossBean.path + "." + host + "/" + objectKey
        }
    }
}
