/*
 * Maps a push-type number to the tag string that BxPushUtils adds to the push tag set.
 */
package com.obnolor.shida.main.jpush;

import com.obnolor.shida.main.app.BxMainApp;
import com.zalrilor.libary.utils.log.TsLog;

import app.util.AreaCodeProvider;

/**
 * 第三方推送统一tag管理类
 *
 */
public class BxReceivePushTypeManage {

    private static final String TAG = "ReceivePushTypeManage";

    private static final String positionCityAreaCode = "";

    private BxReceivePushTypeManage() {
    }

    /**
     * Types 0 to 4 and 7 return fixed names and 6 returns the area code from AreaCodeProvider; 5
     * and any other number return the empty string.
     */
    public static String getReceivePushTag(int receivePushType) {
        String tag = "";
        switch (receivePushType) {
            case 0:
                tag = "todayWeather";
                break;
            case 1:
                tag = "tomorrowWeather";
                break;
            case 2:
                tag = "alert";
                break;
            case 3:
                tag = "airQuality";
                break;
            case 4:
                tag = "healthInformation";
                break;
            case 6:
                // Uses BxMainApp's context, so this case depends on that context being available.
                tag = AreaCodeProvider.getAreaCode(BxMainApp.getContext());
                TsLog.d(TAG,"ReceivePushTypeManage->case6:"+tag);
                break;
            case 7:
                tag = "news";
                break;
            default:
                break;
        }
        return tag;
    }
}
