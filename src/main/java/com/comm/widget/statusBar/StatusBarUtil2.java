package com.comm.widget.statusBar;

import android.app.Activity;

import com.comm.common_sdk.statusbar.StatusBarUtil;

/**
 * Transparent status bar with the page drawn beneath it.
 */
public class StatusBarUtil2 {

    public static void setStatusBarTrans(Activity activity) {
        StatusBarUtil.fullScreenTranslucentStatus(activity);
    }
}
