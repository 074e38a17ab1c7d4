/*
 * Hands out an OsWebInterface for the given context, through an implementation found by ARouter.
 */
package com.common.webviewservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.listener.OsWebInterface;

/**
 * 提供应用内网页的 WebView（OsWebInterface）
 */
public interface OsWebViewService extends IProvider {

    OsWebInterface getWebInterface(Context context);
}
