/*
 * Shows the location dialogs on the home screen and keeps static references to them so dismissAll
 * and dismissLocationDialogs can close them later. The references are not cleared on dismissal and
 * are overwritten on the next show. The first-location dialog is shown once per stored flag in
 * TsMmkvUtils; later calls run removePriorityAndShowNext(4) on the d4 DialogManager instance
 * instead. The unlocated dialog needs a default city but no located city, and it shows only after
 * the stored timestamp is at least the configured number of days old.
 */
package com.obnolor.shida.tq.helper;

import android.app.Activity;

import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.comm.common_res.config.AppConfigMgr;
import com.zalrilor.libary.utils.TsMmkvUtils;

import app.dialog.RegularDialogs;
import dialog.CenterDialog;
import listener.DialogCallback;
import app.shared.DateUtil;

public class DialogManager {
    //dialog优先级
    public static final int DIALOG_PRIORITY = 3;
    //主页弹窗
    public static CenterDialog mainDialog;
    public static CenterDialog unlocationDialog;
    public static CenterDialog firstLocationDialog;
    public static final String TAG = "DialogManager";

    /**
     * 关闭所有的dialog
     */
    public static void dismissAll() {
        dismissDialog(mainDialog);
        dismissDialog(unlocationDialog);
        dismissDialog(firstLocationDialog);
    }

    public static void dismissLocationDialogs() {
        dismissDialog(unlocationDialog);
        dismissDialog(firstLocationDialog);
    }

    /**
     * Accepts null, so dismissing works before any dialog was created.
     */
    public static void dismissDialog(CenterDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static boolean isUnlocationShowing() {
        if (unlocationDialog != null) {
            return unlocationDialog.isShowing();
        }
        return false;
    }


    /**
     * 首次定位，显示当前所在城市弹窗
     */
    public static CenterDialog showFirstLocationDialog(Activity activity, String cityName,
                                                       String locationStr, DialogCallback callback) {
        if (activity == null) {
            return null;
        }

        // The flag is stored before showing, so this branch runs once for the stored data.
        if (!TsMmkvUtils.getInstance().getBoolean("HOME_FIRST_LOCATION_DIALOG", false)) {
            TsMmkvUtils.getInstance().putBoolean("HOME_FIRST_LOCATION_DIALOG", true);
            firstLocationDialog = RegularDialogs.showCurrentLocationDialog(
                    activity,
                    cityName,
                    locationStr,
                    callback
            );
        } else {
            //已显示过，移除该优先级的弹窗并显示下一个
            d4.DialogManager.getInstance().removePriorityAndShowNext(4);
        }

        // On the repeat path this is the reference from an earlier call, or null in a new process.
        return firstLocationDialog;
    }

    /**
     * 首页未定位显示，可自定义显示间隔
     */
    public static CenterDialog showUnlocationDialog(Activity activity, DialogCallback callback) {
        if (activity == null) {
            return null;
        }
        //已经定位
        if (AttentionCityManager.getInstance().queryLocatedCity() != null) {
            return null;
        }
        //未添加城市的用户，直接返回
        if (AttentionCityManager.getInstance().queryDefaultCity() == null) {
            return null;
        }

        //第一次检查时只记录时间，不弹窗
        long showTime = TsMmkvUtils.getInstance().getLong("HOME_UNLOCATION_DIALOG", 0);
        if (showTime == 0) {
            TsMmkvUtils.getInstance().putLong("HOME_UNLOCATION_DIALOG", System.currentTimeMillis());
            return null;
        }
        //未定位，间隔几天显示一次
        int intervalDay = AppConfigMgr.getLocationDialogIntervalDay();
        if (!DateUtil.isReachedAfterDays(System.currentTimeMillis(), showTime, intervalDay)) {
            return null;
        }

        // Restamping before showing starts the next full interval from now.
        TsMmkvUtils.getInstance().putLong("HOME_UNLOCATION_DIALOG", System.currentTimeMillis());

        unlocationDialog = RegularDialogs.showCurrentWeatherDialog(
                activity,
                callback
        );

        return unlocationDialog;
    }

    public static CenterDialog createLocationDialog(Activity activity, DialogCallback callback) {
        return null;
    }
}
