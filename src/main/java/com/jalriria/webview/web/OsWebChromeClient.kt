/*
 * Passes page load progress and received titles to the optional listener after the platform has
 * handled them. It also supplies the default video poster from a drawable resource id when one is
 * given.
 */
package com.jalriria.webview.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 把加载进度和标题交给 OsWebViewListener；视频未播放时显示 defaultVideoId 指定的封面图。
 */
open class OsWebChromeClient(
    private val context: Context?,
    private val listener: OsWebViewListener?,
    private val defaultVideoId: Int
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener?.onLoad(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onSetTitle(view, title)
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        if (context != null && defaultVideoId != 0) {
            // A zero id means no poster was given, so the platform default is used; a null context
            // falls back the same way.
            return BitmapFactory.decodeResource(context.resources, defaultVideoId)
        }
        return super.getDefaultVideoPoster()
    }
}
