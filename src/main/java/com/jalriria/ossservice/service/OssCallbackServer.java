/*
 * Looked up through ARouter by OsOssTokenManager, which joins the two values into the token
 * request address.
 */
package com.jalriria.ossservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * OSS 令牌接口的地址，由主模块提供：getRequestTokenUrl 为服务器根地址，getTokenUrl 为接口路径。
 */
public interface OssCallbackServer extends IProvider {

    String getRequestTokenUrl();

    String getTokenUrl();
}
