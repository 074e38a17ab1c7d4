/*
 * Exposes the in-app web view through its ARouter route: each getWebInterface call builds a new
 * OsCommonWebView on the given context. init does nothing, so no setup call has to come first.
 */
package com.jalriria.webview.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebInterface
import com.jalriria.webview.web.webview.OsCommonWebView

/**
 * 每次给出一个新的应用内 WebView（OsCommonWebView，带 js_bridge）。
 */
@Route(path = "/webPage/webpagenew/WebViewService")
class OsWebViewServiceImpl : OsWebViewService {

    override fun init(context: Context?) {
    }

    override fun getWebInterface(context: Context): OsWebInterface {
        return OsCommonWebView(context)
    }
}
