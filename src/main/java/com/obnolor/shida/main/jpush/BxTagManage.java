/*
 * Picks the environment tag that BxPushUtils adds to the push tag set, based on the app's
 * environment setting.
 */
package com.obnolor.shida.main.jpush;

import android.util.Log;

import app.config4.AppEnvironment2;

/**
 * 推送环境tag管理类
 *
 */
public class BxTagManage {

    private static final String TAG = "TagManage";

    private BxTagManage() {
    }

    public static String getEnvirTag() {
        String bx_env_tag;
        // Only the Product value of useProduction() yields "Product"; every other value falls
        // through to "Test".
        switch (AppEnvironment2.useProduction()) {
            case Product:
                bx_env_tag = "Product";
                break;
            default:
                bx_env_tag = "Test";
                break;
        }
        Log.d(TAG, "getEnvirTag()->tag: " + bx_env_tag);
        return bx_env_tag;
    }
}
