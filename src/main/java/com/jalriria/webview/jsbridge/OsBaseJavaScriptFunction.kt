package com.jalriria.webview.jsbridge

/**
 * 以 addJavascriptInterface 注入网页的 JS 桥对象的基类。
 */
abstract class OsBaseJavaScriptFunction
