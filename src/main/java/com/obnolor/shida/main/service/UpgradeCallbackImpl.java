/*
 * Supplies the upgrade service, registered under an ARouter path, with its endpoints. The token
 * request base and the upgrade base both come from ApiManage.getWeatherURL. The latest-version
 * path and the token path are fixed relative strings, and the token path is the same one
 * OssCallbackImpl returns.
 */
package com.obnolor.shida.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ApiManage;
import com.service.upgrade.service.OsUpgradeCallbackService;

/**
 * 描述: 升级服务数据字段的具体实现
 */
@Route(path = "/upgradeServerCallback/callback")
public final class UpgradeCallbackImpl implements OsUpgradeCallbackService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String getRequestTokenURL() {
        return ApiManage.getWeatherURL();
    }

    @Override
    public String getUpgradeURL() {
        return ApiManage.getWeatherURL();
    }

    @Override
    public String getLastVersionUrl() {
        return "/weatapi/versionSdk/getLastVersion/v1";
    }

    @Override
    public String getTokenUrl() {
        return "/weatapi/v1/oss/token";
    }
}
