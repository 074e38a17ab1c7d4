/*
 * Supplies the OSS service, registered under an ARouter path, with the weather API base address
 * from ApiManage as the token request host and a fixed relative token path; init does nothing.
 */
package com.obnolor.shida.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ApiManage;
import com.jalriria.ossservice.service.OssCallbackServer;

/**
 * 描述: OSS服务数据字段的具体实现
 */
@Route(path = "/osstoolCallback/service")
public class OssCallbackImpl implements OssCallbackServer {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getRequestTokenUrl() {
        return ApiManage.getWeatherURL();
    }

    @Override
    public String getTokenUrl() {
        return "/weatapi/v1/oss/token";
    }
}
