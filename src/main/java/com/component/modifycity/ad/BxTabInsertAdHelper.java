/*
 * Hands out one shared helper per process through lazy double-checked creation; loadAd accepts a
 * position and an activity but does nothing with them.
 */
package com.component.modifycity.ad;

import android.app.Activity;

/**
 * 设置 tab 的插屏广告位。没有接入广告平台，加载请求不展示任何内容。
 */
public class BxTabInsertAdHelper {

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built instance.
     */
    private static volatile BxTabInsertAdHelper sInstance;

    private BxTabInsertAdHelper() {
    }

    public static BxTabInsertAdHelper getInstance() {
        if (sInstance == null) {
            synchronized (BxTabInsertAdHelper.class) {
                if (sInstance == null) {
                    sInstance = new BxTabInsertAdHelper();
                }
            }
        }
        return sInstance;
    }

    public void loadAd(String adPosition, Activity activity) {
    }
}
