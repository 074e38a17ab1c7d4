package com.common.webviewservice.listener;

import androidx.activity.ComponentActivity;

/**
 * 承载网页的页面（Activity 或 Fragment）提供给 WebView 的回调
 */
public interface OsWebAppCallback {

    ComponentActivity getCurActivity();

    String getPageSource();

    /**
     * 网页要求关闭页面
     */
    void onActivityBack(int backType);

    /**
     * 网页要求返回上一页
     */
    void onWebviewBack();
}
