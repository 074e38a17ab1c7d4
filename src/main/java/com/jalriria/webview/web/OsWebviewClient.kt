/*
 * Decides where each link tapped in the page opens and reports load state. http and https links
 * stay in the WebView, and other schemes go to an ACTION_VIEW activity. The progress indicator is
 * shown from page start until page finish. Only main-frame load errors reach the listener.
 */
package com.jalriria.webview.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalriria.webview.web.coolindicator.OsCoolIndicator

/**
 * 网页内的 http(s) 链接在本页打开，其他协议（电话、应用）交给系统；主框架加载失败时通知 OsWebViewListener。
 */
open class OsWebviewClient(
    private val context: Context?,
    private val webView: WebView?,
    private val listener: OsWebViewListener?,
    private val indicator: OsCoolIndicator?
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // The listener hears every navigation, including ones handed to another app below.
        listener?.onShould(view, url)
        // Returning false lets the WebView load the link itself; a null url is left to it as well.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        indicator?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        indicator?.visibility = View.INVISIBLE
        listener?.onFinish(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failures of subresources such as images are ignored, and a null request is treated as
        // main-frame. Missing error fields fall back to ERROR_UNKNOWN and null.
        if (request == null || request.isForMainFrame) {
            listener?.onError(view, error?.errorCode ?: ERROR_UNKNOWN, error?.description?.toString(), request?.url?.toString())
        }
    }
}
