/*
 * Wraps an in-app WebView: it loads URLs, follows the host page's pause, resume and destroy, calls
 * page JavaScript and reports whether it can go back.
 */
package com.common.webviewservice.listener;

import android.view.View;
import android.webkit.WebView;

/**
 * 应用内网页的 WebView 接口
 */
public interface OsWebInterface {

    void loadUrl(String url);

    /**
     * 添加到页面容器中的视图
     */
    View getWebView();

    /**
     * 真正加载网页的 WebView
     */
    WebView getRealWebView();

    void setCacheMode(int cacheMode);

    void onPause();

    void onResume();

    void onDestroy();

    /**
     * 调用网页的 js 方法 callbackMethod(callbackParams)
     */
    void jsCallback(String callbackMethod, String callbackParams);

    /**
     * Sets the callback the host page provides to the WebView.
     */
    void setWebAppCallback(OsWebAppCallback callback);

    /**
     * 能返回时返回上一页
     */
    boolean canGoBack();
}
