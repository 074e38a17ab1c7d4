/*
 * Thin handle on an OsCommonWebView for bridge code: its context cast to ComponentActivity (null
 * otherwise), its mUrl, and forwarding of JS callbacks.
 */
package com.jalriria.webview.web.webview

import androidx.activity.ComponentActivity

/**
 * JS 桥访问网页所在页面的入口：取页面 Activity、回调网页 JS。
 */
class WebCallback(private val webView: OsCommonWebView) {

    /** 网页所在的页面 */
    fun getActivity(): ComponentActivity? = webView.context as? ComponentActivity

    /** 当前网页地址 */
    fun getUrl(): String? = webView.mUrl

    /** 回调网页中的 JS 方法 */
    fun jsCallback(callbackMethod: String?, callbackParams: String?) {
        webView.jsCallback(callbackMethod, callbackParams)
    }
}
