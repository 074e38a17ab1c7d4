/*
 * Forwards each upload progress report from the OSS SDK, as bytes sent so far and total bytes, to
 * the upload callback when one is set.
 */
package com.jalriria.osscore.oss

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.jalriria.upgrade.oss.OsOssUpdateFileCallback

/**
 * 上传进度，转给 OsOssUpdateFileCallback。
 */
class UploadProgressCallback(
    private val ossUploadFileCallback: OsOssUpdateFileCallback?
) : OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        ossUploadFileCallback?.onProgress(currentSize, totalSize)
    }
}
