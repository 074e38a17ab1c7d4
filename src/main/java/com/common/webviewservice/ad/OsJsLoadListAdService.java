package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 网页列表中插入的广告
 */
public interface OsJsLoadListAdService extends IProvider {
}
