/*
 * Shared singleton that only logs JavaScript results under the OsCommonWebView tag.
 */
package com.jalriria.webview.web.webview

import android.util.Log
import android.webkit.ValueCallback

/**
 * 执行 JS 的返回值，只记日志。
 */
object JsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("OsCommonWebView", "js result: $value")
    }
}
