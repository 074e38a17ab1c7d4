/*
 * After a token is obtained, asks OsAudioOssManager for the metadata of objectKey and reports the
 * result to the given listener.
 */
package com.jalriria.osscore.manager

import com.alibaba.sdk.android.oss.OSS
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.oss.OsAudioOssManager
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.manager.OsOssTokenManager

/**
 * 取到凭证后查询 OSS 文件的元信息。
 */
class ObtainFileInfoCallback(
    private val objectKey: String?,
    private val obtainFileMetaListener: OsObtainFileMetaListener
) : OsOssTokenManager.TokenCallback {

    override fun onToken(oss: OSS, ossBean: OsOssBean) {
        OsAudioOssManager.getInstance()!!.obtainFileInfo(oss, ossBean, objectKey, obtainFileMetaListener)
    }

    override fun onFailed(message: String?) {
        // Unlike the download callbacks, a token failure reaches the listener directly, without
        // post, and keeps the error message.
        obtainFileMetaListener.onFailed(message)
    }
}
