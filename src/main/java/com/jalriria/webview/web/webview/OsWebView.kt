/*
 * Plain WebView subclass. Its initData applies the settings the app's pages rely on, and none of
 * them take effect until it is called.
 */
package com.jalriria.webview.web.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 应用内网页使用的 WebView。
 */
class OsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * 开启 JS、DOM 存储，网页自适应屏幕宽度。
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initData() {
        val s = settings
        s.javaScriptEnabled = true
        s.domStorageEnabled = true
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        s.cacheMode = WebSettings.LOAD_DEFAULT
        // Compatibility mode lets an https page load some http content.
        s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        s.setSupportZoom(false)
    }
}
