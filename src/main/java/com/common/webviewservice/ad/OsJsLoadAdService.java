package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 网页通过 JS 请求的广告
 */
public interface OsJsLoadAdService extends IProvider {
}
