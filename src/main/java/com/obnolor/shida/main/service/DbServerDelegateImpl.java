/*
 * Registers under an ARouter path an implementation of the database module's callback interface;
 * it supplies the app Context from BxMainApp and reports push tags through BxPushUtils, and init
 * does nothing.
 */
package com.obnolor.shida.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.jpush.BxPushUtils;
import com.service.dbcitys.BxTsDBServerDelegate;

/**
 * 数据库模块服务类
 */
@Route(path = "/dbModule/appmodule")
public class DbServerDelegateImpl implements BxTsDBServerDelegate {

    @Override
    public void init(Context context) {
    }

    @Override
    public Context getAppContext() {
        return BxMainApp.getContext();
    }

    @Override
    public void reportPushTag() {
        BxPushUtils.reportTag();
    }

}
