/*
 * Callbacks the web clients fire during a page load: errors, finish, progress, title and
 * intercepted navigations.
 */
package com.jalriria.webview.web

import android.webkit.WebView

/**
 * 网页加载过程。
 */
interface OsWebViewListener {
    fun onError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
    fun onFinish(url: String?)
    fun onLoad(view: WebView?, newProgress: Int)
    fun onSetTitle(view: WebView?, title: String?)
    fun onShould(view: WebView?, url: String?)
}
