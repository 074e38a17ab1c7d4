/*
 * Reads the modified time and content length from the metadata of an OSS head request and passes
 * them, with the object key, to the listener. A failure passes on the client or service error
 * message.
 */
package com.jalriria.osscore.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectResult
import com.jalriria.osscore.listeners.OsObtainFileMetaListener

/**
 * 把 OSS 文件元信息（修改时间、大小）交给监听者。
 */
class ObtainFileInfoCallback(
    private val obtainFileMetaListener: OsObtainFileMetaListener?
) : OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> {

    override fun onSuccess(request: HeadObjectRequest?, result: HeadObjectResult?) {
        val metadata = result?.metadata
        // A missing result, metadata or date gives 0, so callers see 0 rather than null for
        // unknown values.
        val lastModified = metadata?.lastModified?.time ?: 0L
        val contentLength = metadata?.contentLength ?: 0L
        // The listener is called directly here, not through OsAudioOssManager.post as downloads
        // are.
        obtainFileMetaListener?.onSuccess(request?.objectKey, lastModified, contentLength)
    }

    override fun onFailure(
        request: HeadObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The client error message is used when both exceptions are present.
        obtainFileMetaListener?.onFailed(clientException?.message ?: serviceException?.message)
    }
}
