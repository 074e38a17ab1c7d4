/*
 * Callback for the retry action on the network error view.
 */
package com.common.webviewservice.listener;

/**
 * 网络错误页的重试
 */
public interface OsErrorReLoadListener {

    void errorReload();
}
