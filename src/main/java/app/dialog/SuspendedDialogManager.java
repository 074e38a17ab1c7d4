/*
 * Decides whether to show the home-screen floating-window permission prompt and shows it. It keeps
 * a counter and a timestamp in MMKV, combined with the configured day interval. The very first
 * eligible call only records the counter and timestamp. The second call shows the dialog. Later
 * calls show it only once DateUtil.isReachedAfterDays accepts the stored time and the interval.
 * The dialog's confirm button leads into openSuspendedSettings, which may route to a guide screen
 * after the system settings jump.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.suspended.PhoneRomUtil;
import com.comm.common_sdk.suspended.SkipSystemUtils;
import com.comm.common_sdk.utils.RouterUtils;
import com.component.statistic.helper.BxXtDeskStatisticHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;

import listener.DialogCallback;

import app.shared.DateUtil;
import com.jalriria.component.regular.utils.OsSuspendedWindowUtils;

/****
 * <pre>
 * 首页悬浮窗弹窗管理类
 *     </pre>
 */
public class SuspendedDialogManager {

    public static final String TAG = "DialogManager";

    /**
     * 首页开启悬浮窗引导弹窗
     */
    public static Dialog showSuspendedDialog(FragmentActivity activity, final DialogCallback callback) {
        if (null == activity) {
            return null;
        }
        // If the permission is already granted, the method leaves without touching the stored
        // counter or timestamp.
        if (OsSuspendedWindowUtils.isOpenSuspendedWindowPermission(activity)) {
            TsLog.d(TAG, "================悬浮窗权限===================已经开启悬浮窗权限");
            return null;
        }
        //弹窗间隔天数
        int dayNum = AppConfigMgr.getSuspendedDialogIntervalDay();
        if (dayNum == -1) {
            //关闭
            TsLog.d(TAG, "================悬浮窗权限===================配置天数为-1不展示弹窗");
            return null;
        }
        // Counter of how often the prompt logic has advanced. Only the values 0 and 1 change the
        // flow, and the counter stops being raised once it reaches 5.
        int optionNums = TsMmkvUtils.getInstance().getInt("HOME_SUSPENDED_WINDOW_DIALOG", 0);
        TsLog.e("deskPush", "=========optionNums=========" + optionNums);
        // Example: on a fresh install the counter is 0, so this call writes 1 and the current time
        // and shows nothing. The next call sees 1 and shows the dialog no matter what the interval
        // is.
        if (optionNums == 0) {
            // 第一次直接不弹 记录弹窗次数为1
            TsLog.d(TAG, "================悬浮窗权限=================== 是否为首次不弹窗");
            TsMmkvUtils.getInstance().putInt("HOME_SUSPENDED_WINDOW_DIALOG", optionNums + 1);
            TsMmkvUtils.getInstance().putLong("HOME_SUSPENDED_WINDOW_TIME_DIALOG", System.currentTimeMillis());
            return null;
        }

        //获取缓存上一次弹窗时间
        long dialogTime = TsMmkvUtils.getInstance().getLong("HOME_SUSPENDED_WINDOW_TIME_DIALOG", 0);
        // Covers a counter above 0 with no stored timestamp. The time is recorded, no dialog is
        // shown, and the interval counts from this moment.
        if (dialogTime == 0) {
            TsLog.d(TAG, "================悬浮窗权限=================== 缓存检测到通知关闭的时间");
            TsMmkvUtils.getInstance().putLong("HOME_SUSPENDED_WINDOW_TIME_DIALOG", System.currentTimeMillis());
            return null;
        } else {
            // Example: with dayNum 3 and the counter at 2, the dialog appears only when
            // DateUtil.isReachedAfterDays(now, dialogTime, 3) returns true. Each time the dialog
            // is shown, the timestamp resets to now.
            if (optionNums == 1 || DateUtil.isReachedAfterDays(System.currentTimeMillis(), dialogTime, dayNum)) {
                if (optionNums < 5) {
                    TsMmkvUtils.getInstance().putInt("HOME_SUSPENDED_WINDOW_DIALOG", optionNums + 1);
                }
                TsMmkvUtils.getInstance().putLong("HOME_SUSPENDED_WINDOW_TIME_DIALOG", System.currentTimeMillis());
                // The returned dialog is the one the helper produces. Both click handlers check
                // callback for null, so passing null still logs the statistic and opens settings.
                return PermissionDialogHelper.getInstance().showSuspendDialog(activity, new OsDialogCallback() {
                    @Override
                    public void onOkClick(View view) {
                        //跳转系统的悬浮窗界面
                        openSuspendedSettings(activity);
                        BxXtDeskStatisticHelper.permissionClick("开启按钮", "0");
                        if (callback != null) {
                            callback.clickOk("");
                        }
                    }

                    @Override
                    public void onNeverClick(View view) {
                        BxXtDeskStatisticHelper.permissionClick("返回按钮", "1");
                        if (callback != null) {
                            callback.clickCancel();
                        }
                    }
                });
            } else {
                TsLog.d(TAG, "================悬浮窗权限=================== 在有效时间内");
            }
        }
        // Reached when the interval has not yet passed, so every path that shows no dialog returns
        // null.
        return null;
    }

    /**
     * Tries to jump to the system floating-window setting. It then checks the permission at once,
     * right after the jump call.
     */
    public static void openSuspendedSettings(Context context) {
        boolean ret = SkipSystemUtils.goToSuspendedToastSetting(context);
        boolean permission = OsSuspendedWindowUtils.isOpenSuspendedWindowPermission(context);

        //oppo机型不跳转引导页
        if (ret && !permission && !PhoneRomUtil.isOppo()) {
            // This runs only when the jump reported success, the permission is still off, and
            // PhoneRomUtil does not identify the device as Oppo. The flag set here is shared
            // static state in BackStatusHelper.
            BackStatusHelper.isRequestPermission = true;
            RouterUtils.navigation(context, "/deskPush/FloatPermissionGuideActivity");
        }
    }
}
