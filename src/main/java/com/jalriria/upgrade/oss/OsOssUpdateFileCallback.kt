/*
 * Events of one file upload: progress, then either success with the object's address or failure
 * with a string code.
 */
package com.jalriria.upgrade.oss

import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * 上传文件到 OSS 的过程。
 */
interface OsOssUpdateFileCallback {
    fun onProgress(currentSize: Long, totalSize: Long)

    /** url 为上传后文件的访问地址 */
    fun onSuccess(result: PutObjectResult?, url: String?)

    fun onFailed(code: String?, message: String?)
}
