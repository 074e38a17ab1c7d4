/*
 * Waits for a token request to finish. On success it passes the ready OSS client, the bucket
 * details and the stored download parameters to OsAudioOssManager.downloadSpeech. On failure it
 * reports to the download listener through OsAudioOssManager.post.
 */
package com.jalriria.osscore.manager

import com.alibaba.sdk.android.oss.OSS
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.oss.OsAudioOssManager
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.manager.OsOssTokenManager

/**
 * 取到凭证后下载模板音频包（或背景动画包）。
 */
class DownloadPatchTemplateAudioFilesCallback(
    private val objectKey: String,
    private val curSaveFileSize: Long,
    private val localPath: String,
    private val fileName: String,
    private val fileDownloadListener: OsFileDownloadListener
) : OsOssTokenManager.TokenCallback {

    override fun onToken(oss: OSS, ossBean: OsOssBean) {
        OsAudioOssManager.getInstance()!!.downloadSpeech(
            oss, ossBean, objectKey, curSaveFileSize, localPath, fileName, fileDownloadListener
        )
    }

    override fun onFailed(message: String?) {
        // The token error message is dropped; the listener learns only that the download failed.
        OsAudioOssManager.post(Runnable { fileDownloadListener.onFailed() })
    }
}
