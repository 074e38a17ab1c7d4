/*
 * Hands each download url to whatever activity can view it, using the app context from
 * TsContextUtils. Nothing is downloaded by the WebView itself.
 */
package com.jalriria.webview.web.webview

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.zalrilor.libary.utils.TsContextUtils

/**
 * 网页中的下载链接交给系统（浏览器）处理。
 */
class WebDownloadListener : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val ctx = TsContextUtils.getContext() ?: return
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Required because the context is not an activity, and starting one from such a
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
