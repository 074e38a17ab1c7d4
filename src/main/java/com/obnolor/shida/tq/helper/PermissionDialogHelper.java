/*
 * Builds and shows the app's permission dialogs through OsDialogHelper, records results in
 * PermissionCache and click or grant statistics, and also runs the protocol-update dialog with its
 * detain dialog. The request methods first check whether the permission is already granted and, if
 * so, call back at once; otherwise they open showPermissionDialogInternal's large image dialog.
 * When that request fails, its wrapped callback opens a follow-up text dialog through
 * showPermissionDialogDefault and showPermissionDialog, in settings mode when the user chose
 * never-ask-again. That choice is stored by markPermissionDenied, so the next image dialog for the
 * same key also opens in settings mode. Shared state is the singleton INSTANCE, its dialog field,
 * the static voiceRequested flag, BackStatusHelper.isRequestPermission and MMKV entries that limit
 * how often prompts appear.
 */
package com.obnolor.shida.tq.helper;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.constant.BxPermissionStatus;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.suspended.PhoneRomUtil;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.component.regular.OsDialogHelper;
import com.jalriria.component.regular.OsPermissionHelper;
import com.jalriria.component.regular.OsRegularConfig;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularIconBean;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.TsToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.cache3.PermissionCache;
import app.shared.NavUtil;

import callback.ConfirmCallback;

public class PermissionDialogHelper {

    /**
     * MMKV key holding the date of the last allowed prompt; recordPermissionCheckTime and
     * shouldCheckPermissionToday write it and shouldCheckPermissionToday reads it.
     */
    public static final String checkTimeKey = "PERMISSION_CHECK_TIME";
    /**
     * MMKV key holding how many times shouldCheckPermissionToday has allowed a prompt; it is read
     * with a default of 1.
     */
    public static final String checkLimitKey = "PERMISSION_CHECK_LIMIT";

    //弹窗
    public static final PermissionDialogHelper INSTANCE = new PermissionDialogHelper();
    /**
     * Holds the dialog most recently shown by showPermissionDialog or
     * showPermissionDialogInternal; each call overwrites it, so with two dialogs open it refers
     * only to the later one.
     */
    public Dialog dialog;

    //更新下次权限继续申请的时间
    public void recordPermissionCheckTime() {
        // Writing today's date makes shouldCheckPermissionToday return false for the rest of the
        // day, because isToday then matches.
        TsMmkvUtils.getInstance().putString(checkTimeKey, TsTimeUtils.getCurrDate());
    }

    public static PermissionDialogHelper getInstance() {
        // Eagerly created singleton, so every caller shares the dialog field and the cached state.
        return INSTANCE;
    }

    //存储key
    public static final String locationKey = "REGULAR_PERMISSION_LOCATION";
    /**
     * These keys choose the branches in getStatKey, showPermissionDialog and
     * showPermissionDialogInternal; any other string finds no branch there.
     */
    public static final String storageKey = "REGULAR_PERMISSION_STORAGE";
    public static final String cameraKey = "REGULAR_PERMISSION_CAMERA";
    public static final String phoneKey = "REGULAR_PERMISSION_PHONE";

    /**
     * The logout keys are handled only in showPermissionDialog and carry no system permission
     * there: permissionArray stays null and only the texts change.
     */
    public static final String logoutKey = "REGULAR_PERMISSION_LOGOUT";
    public static final String confirmLogoutKey = "REGULAR_PERMISSION_CONFIRM_LOGOUT";

    /**
     * Set to true by requestVoiceBroadcastPermission just before it shows its dialog; nothing in
     * this class resets it to false.
     */
    public static boolean voiceRequested = false;

    public final void recordDialogClick(String buttonName, String blockName) {
        // The button text is sent as the button name and the dialog title as the block name.
        BxXtStatisticHelper.dialogClick(buttonName, blockName);
    }


    /**
     * 上报统计
     */
    public final void recordLocationStat(String permissionName, String result) {
        // Only the location key is reported; result is "1" after a grant and "0" after a denial,
        // and calls for other keys do nothing.
        if (TextUtils.equals(permissionName, locationKey)) {
            BxXtStatistic.grand("location", result);
        }
    }


    /**
     * Maps a dialog key to the key used in PermissionCache. The camera key maps to itself, and any
     * other key, including both logout keys, yields an empty string.
     */
    public final String getStatKey(String permissionName) {
        String result = "";
        if (TextUtils.equals(permissionName, locationKey)) {
            result = "zx_permsssion_location";
        } else if (TextUtils.equals(permissionName, storageKey)) {
            result = "zx_permsssion_writestorage";
        } else if (TextUtils.equals(permissionName, cameraKey)) {
            result = permissionName;
        } else if (TextUtils.equals(permissionName, phoneKey)) {
            result = "zx_permsssion_readphonestate";
        }

        return result;
    }

    public boolean isPermissionPermanentlyDenied(String permission) {
        // The same mapping is used by markPermissionGranted and markPermissionDenied, so this
        // reads back exactly what they wrote.
        String localPermissionKey = getStatKey(permission);

        String permissionStatus = PermissionCache.getPermission(localPermissionKey);

        // True only when the cached status is the never-ask-again name. A later
        // markPermissionGranted overwrites it with the success name and makes this false again.
        return BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(permissionStatus);
    }


    /**
     * 检测当天权限是否继续弹窗
     *
     * @return true允许弹窗 false不允许弹窗
     */
    public boolean shouldCheckPermissionToday() {

        // When no date is stored, the default is today, so isToday matches and the method returns
        // false without writing anything; it only returns true after a date from an earlier day
        // has been stored.
        String checkTime = TsMmkvUtils.getInstance().getString(checkTimeKey, TsTimeUtils.getCurrDate());
        // Example: the limit starts at 1; if getStartPermissionNum() returns 3, prompts are
        // allowed on two later days (1→2, then 2→3), and after that never again.
        int checkLimit = TsMmkvUtils.getInstance().getInt(checkLimitKey, 1);

        //不是当天且次数未达到AppConfigMgr.getStartPermissionNum()时可以弹窗，弹窗时刷新日期和次数
        if (!TsTimeUtils.isToday(checkTime) && checkLimit < AppConfigMgr.getStartPermissionNum()) {
            //更新数据
            TsMmkvUtils.getInstance().putString(checkTimeKey, TsTimeUtils.getCurrDate());
            // Date and count are updated together, so a second call on the same day sees today's
            // date and returns false.
            TsMmkvUtils.getInstance().putInt(checkLimitKey, checkLimit + 1);

            return true;
        } else {
            return false;
        }
    }



    /**
     * 是否跳过权限弹窗，目前始终展示
     *
     * @param activity 上下文
     * @param fragment fragment
     * @return false展示权限弹框
     */
    public boolean isPermissionSkipped(FragmentActivity activity, Fragment fragment) {
        // Returns false for every input, so callers always go on to show the dialog.
        return false;
    }


    /**
     * 获取定位权限
     *
     * @param activity 上下文
     */
    public void requestLocationPermission(FragmentActivity activity, OsDialogCallback osDialogCallback) {
        // Any exception thrown while checking or building the dialog is printed and swallowed; in
        // that case the callback is never invoked.
        try {

            //如果权限当前已经允许，则不再处理
            if (OsPermissionHelper.Companion.getInstance().isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                osDialogCallback.onPermissionSuccess();
            } else {
                // Goes through showPermissionDialogSimple, which passes a null fragment, so the
                // activity hosts the dialog.
                PermissionDialogHelper.getInstance().showPermissionDialogSimple(activity, locationKey, activity.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, osDialogCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请存储权限
     */
    public void requestSharePermission(FragmentActivity activity, FinishCallback osDialogCallback) {
        // With a FinishCallback, the caller ends up in onFinishListener both when the permission
        // is already granted and, through FinishCallback's defaults, after a cancel or any
        // permission result.
        try {

            //如果权限当前已经允许，则不再处理
            if (OsPermissionHelper.Companion.getInstance().isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                osDialogCallback.onFinishListener();
            } else {
                showPermissionDialogSimple(activity, storageKey, "天气分享", R.mipmap.icon_regular_dialog_share, osDialogCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 申请存储的权限
     */
    public void requestVideoForecastPermission(FragmentActivity activity, FinishCallback osDialogCallback) {
        // Same flow as requestSharePermission; only the title and icon differ.
        try {

            //如果权限当前已经允许，则不再处理
            if (OsPermissionHelper.Companion.getInstance().isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                osDialogCallback.onFinishListener();
            } else {
                showPermissionDialogSimple(activity, storageKey, "天气视频预报", R.mipmap.icon_regular_dialog_video, osDialogCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 语音播报权限
     */
    public void requestVoiceBroadcastPermission(FragmentActivity activity, FinishCallback osDialogCallback) {

        //已获取权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // This calls onPermissionSuccess rather than onFinishListener; FinishCallback routes
            // it to onFinishListener unless a subclass overrides it. Unlike the other request
            // methods, this one has no try/catch.
            osDialogCallback.onPermissionSuccess();
            return;
        }

        voiceRequested = true;

        showPermissionDialogSimple(activity, storageKey, "天气语音播报", R.mipmap.icon_regular_dialog_voice, osDialogCallback);
    }


    /**
     * 申请个性化天气资讯的电话状态权限
     *
     * @param activity 上下文
     * @return true展示了权限弹窗
     */
    public boolean requestPersonalizedNewsPermission(FragmentActivity activity, Fragment fragment, FinishCallback osDialogCallback) {
        // Returns true only when the dialog was shown; it returns false when the permission is
        // already granted or when an exception was caught.
        try {

            //如果权限当前已经允许，则不再弹窗
            if (!OsPermissionHelper.Companion.getInstance().isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                //显示弹窗
                if (fragment != null) {
                    // With isFragmentCallback true, showPermissionDialogInternal passes a null
                    // activity to OsDialogHelper, so the fragment hosts the dialog.
                    showPermissionDialogInternal(activity, fragment, true, phoneKey, "个性化天气资讯", R.mipmap.icon_regular_dialog_news, osDialogCallback);
                } else {
                    // This branch is reached only with a null fragment, so the activity hosts the
                    // dialog.
                    showPermissionDialogInternal(activity, fragment, false, phoneKey, "个性化天气资讯", R.mipmap.icon_regular_dialog_news, osDialogCallback);
                }

                return true;

            } else {
                // A null callback is allowed here; showDailyRefusePrompt passes null, and the
                // wrapped callbacks in the show methods check for null too.
                if (osDialogCallback != null) {
                    osDialogCallback.onFinishListener();
                }

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 申请电话状态权限，45天数据
     *
     * @param activity 上下文
     */
    public void requestPhoneStatePermission(FragmentActivity activity, Fragment fragment, FinishCallback osDialogCallback) {
        // Both the grant check and the dialog go through the fragment; the activity is used only
        // for the follow-up text dialogs shown after a denial.
        try {

            //如果权限当前已经允许，则不再处理
            if (OsPermissionHelper.Companion.getInstance().isGranted(fragment, Manifest.permission.READ_PHONE_STATE)) {
                osDialogCallback.onFinishListener();
            } else {
                showPermissionDialogInternal(activity, fragment, true, phoneKey, "45日天气数据", R.mipmap.icon_regular_dialog_rain, osDialogCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请电话状态权限，分钟级降水数据
     *
     * @param activity 上下文
     */
    public void requestPhoneStateHydroPermission(FragmentActivity activity, Fragment fragment, FinishCallback osDialogCallback) {
        // Identical to requestPhoneStatePermission apart from the title text.
        try {

            //如果权限当前已经允许，则不再处理
            if (OsPermissionHelper.Companion.getInstance().isGranted(fragment, Manifest.permission.READ_PHONE_STATE)) {
                osDialogCallback.onFinishListener();
            } else {
                showPermissionDialogInternal(activity, fragment, true, phoneKey, "分钟级降水数据", R.mipmap.icon_regular_dialog_rain, osDialogCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the shared colours and backgrounds. Callers apply it before setting their own fields,
     * so anything they set afterwards overrides these values.
     */
    public void applyDialogStyle(OsDialogBean dialogBean) {

        dialogBean.bigBackground = R.color.black_60;
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10;

        dialogBean.titleColor = R.color.color_first_level;
        dialogBean.contentColor = R.color.color_second_level;
        dialogBean.cancelColor = R.color.color_third_level;

        dialogBean.isBlur = false;

        dialogBean.cancelNormalColor = R.color.color_f0f0f0;
    }

    /**
     * 显示权限设置弹窗，无icon样式
     */
    public Dialog showPermissionDialogDefault(FragmentActivity activity, String permission, final boolean isSetting, OsDialogCallback osDialogCallback) {
        // Passing 0 as title_icon makes showPermissionDialog build its title from the permission
        // name and highlight that name.
        return showPermissionDialog(activity, permission, isSetting, 0, osDialogCallback);
    }


    /**
     * 只悬浮窗设置
     */
    public Dialog showSuspendDialog(FragmentActivity activity, OsDialogCallback osDialogCallback) {
        //导入模板样式
        ArrayList<OsRegularIconBean> iconBeans = new ArrayList<>();

        // The three icon entries, each with the same text colour, become the row of features shown
        // above the content.
        OsRegularIconBean osRegularIconBean = new OsRegularIconBean();
        osRegularIconBean.icon = R.mipmap.bx_suspension_yubao_01;
        osRegularIconBean.textColor = R.color.app_theme_blue_color;
        osRegularIconBean.iconDescribe = "天气预警";
        iconBeans.add(osRegularIconBean);

        osRegularIconBean = new OsRegularIconBean();
        osRegularIconBean.textColor = R.color.app_theme_blue_color;
        osRegularIconBean.icon = R.mipmap.bx_suspension_yubao_02;
        osRegularIconBean.iconDescribe = "降雨提醒";
        iconBeans.add(osRegularIconBean);

        osRegularIconBean = new OsRegularIconBean();
        osRegularIconBean.textColor = R.color.app_theme_blue_color;
        osRegularIconBean.icon = R.mipmap.bx_suspension_yubao_03;
        osRegularIconBean.iconDescribe = "早晚播报";
        iconBeans.add(osRegularIconBean);

        final OsDialogBean dialogBean = new OsDialogBean();
        final String title = "天气变化早知道";

        applyDialogStyle(dialogBean);
        dialogBean.icons = iconBeans;
        dialogBean.title = title;
        dialogBean.threeBackground = R.drawable.bx_bg_shape_suspend_small;

        String[] highLightText;
        // On Xiaomi and vivo the text also asks for the background pop-up permission, and both
        // phrases are highlighted.
        if ((PhoneRomUtil.isXiaoMi() || PhoneRomUtil.isVivo())) {
            String content = "获取以上服务，需要开启悬浮窗及后台弹出界面权限";
            dialogBean.content = content;

            highLightText = new String[]{"悬浮窗", "后台弹出界面"};
        } else {
            String content = "获取以上服务，需要开启悬浮窗权限";
            dialogBean.content = content;

            highLightText = new String[]{"悬浮窗"};
        }

        String ok = activity.getResources().getString(R.string.regular_permission_ok);
        dialogBean.ok = ok;

        String cancelString = activity.getResources().getString(R.string.str_regular_negative_use);
        dialogBean.cancel = cancelString;

        dialogBean.highLightText = highLightText;

        //特殊规则，悬浮窗权限，需要设置在 dialog 中修改状态
        dialogBean.isOpenSuspend = true;
        dialogBean.permissions = new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW};

        // The returned dialog is not stored in the dialog field.
        return OsDialogHelper.showProtocalImageSmall(activity, dialogBean, osDialogCallback);
    }

    public void markPermissionGranted(String permission) {
        String localPermissionKey = getStatKey(permission);

        // Overwrites any never-ask-again status for this key, so isPermissionPermanentlyDenied
        // returns false afterwards.
        PermissionCache.setPermission(localPermissionKey, BxPermissionStatus.PermissionSuccess.getName());
    }

    public void markPermissionDenied(String permission) {
        String localPermissionKey = getStatKey(permission);

        // After this, the next showPermissionDialogInternal call for the same key opens in
        // settings mode with the settings button label.
        PermissionCache.setPermission(localPermissionKey, BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName());
    }

    /**
     * 显示权限弹窗，activity 已结束时返回 null
     */
    public Dialog showPermissionDialog(FragmentActivity activity, String permission, final boolean isSetting, int title_icon, OsDialogCallback osDialogCallback) {

        // Builds a text dialog. In request mode (isSetting false) its ok button asks for the
        // permission again; in settings mode it shows setting tips and the settings label.
        final OsDialogBean dialogBean = new OsDialogBean();

        applyDialogStyle(dialogBean);

        // Cancel and ok texts are set first, so the logout branches below can replace them.
        String cancelString = activity.getResources().getString(R.string.regular_permission_cancel);
        dialogBean.cancel = cancelString;

        String ok;
        if (isSetting) {
            ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            ok = activity.getResources().getString(R.string.regular_permission_ok);
        }

        dialogBean.ok = ok;

        String permissionContent = "";
        String[] permissionArray = null;
        String permissionTips = "";
        String permissionName = "";

        if (TextUtils.equals(permission, locationKey)) {
            permissionContent = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            permissionArray = new String[2];
            permissionArray[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
            permissionArray[1] = Manifest.permission.ACCESS_FINE_LOCATION;

            permissionTips = activity.getResources().getString(R.string.dialog_permission_location_setting_tips, activity.getString(R.string.app_name));

            permissionName = "定位";
        } else if (TextUtils.equals(permission, storageKey)) {
            permissionContent = activity.getResources().getString(R.string.dialog_permission_keep_storage_content);

            permissionArray = new String[1];
            permissionArray[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

            permissionTips = activity.getResources().getString(R.string.dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));

            permissionName = "存储";
        } else if (TextUtils.equals(permission, cameraKey)) {
            permissionContent = activity.getResources().getString(R.string.dialog_permission_keep_camera_content);

            permissionArray = new String[1];
            permissionArray[0] = Manifest.permission.CAMERA;

            permissionTips = activity.getResources().getString(R.string.dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));

            permissionName = "摄像头";
        } else if (TextUtils.equals(permission, phoneKey)) {
            permissionContent = activity.getResources().getString(R.string.dialog_permission_keep_phone_content);

            permissionArray = new String[1];
            permissionArray[0] = Manifest.permission.READ_PHONE_STATE;

            permissionTips = activity.getResources().getString(R.string.dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));

            permissionName = "电话";
        } else if (TextUtils.equals(permission, logoutKey)) {
            permissionContent = activity.getResources().getString(R.string.dialog_permission_logout_content);

            dialogBean.title = "注销帐户";
            dialogBean.highLightText = new String[]{"不可恢复的操作"};
            dialogBean.cancel = "继续注销";
            dialogBean.ok = "返回";
        } else if (TextUtils.equals(permission, confirmLogoutKey)) {
            permissionContent = activity.getResources().getString(R.string.dialog_permission_confirm_logout_content);

            dialogBean.title = "确认注销";
            dialogBean.highLightText = new String[]{"彻底删除你的帐户信息"};
            dialogBean.cancel = "确认注销";
            dialogBean.ok = "取消";
        }

        dialogBean.content = permissionContent;
        dialogBean.permissions = permissionArray;
        // Setting tips and the isSetting flag are applied only in settings mode; in request mode
        // they are left unset.
        if (isSetting) {
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
        }

        // A non-zero icon keeps whatever title is already set and shows the icon. Otherwise the
        // title is formatted from permissionName, for example "定位" for locationKey.
        if (title_icon != 0) {
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = title_icon;
        } else {
            dialogBean.title = activity.getResources().getString(R.string.dialog_permission_keep_title, permissionName);
            dialogBean.highLightText = new String[]{permissionName};
        }

        // When the activity is finishing, the method returns null and leaves the dialog field
        // unchanged; resources have already been read by this point.
        if (activity.isFinishing()) {
            return null;
        }
        this.dialog = OsDialogHelper.showTextDialog(activity, dialogBean, new OsDialogCallback() {

            // Counter kept separately for each dialog, used by onPermissionStatus to skip its
            // first two calls.
            public int permissionStatusCount = 0;

            @Override
            public void onOkClick(View view) {

                // In request mode, the global flag is set while the system request is pending and
                // cleared again by each permission result below; in settings mode it is left
                // alone.
                if (!isSetting) {
                    BackStatusHelper.isRequestPermission = true;
                }

                if (osDialogCallback != null) {
                    osDialogCallback.onOkClick(view);
                }

                OsDialogBean osDialogBean = dialogBean;

                // The click is reported with the final ok text, which may be a settings or logout
                // label.
                recordDialogClick(osDialogBean.ok, osDialogBean.title);

            }

            @Override
            public void onNeverClick(View view) {
                if (osDialogCallback != null) {
                    osDialogCallback.onNeverClick(view);
                }

                OsDialogBean osDialogBean = dialogBean;

                recordDialogClick(osDialogBean.cancel, osDialogBean.title);
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermission) {
                if (!isSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }

                if (osDialogCallback != null) {
                    osDialogCallback.onPermissionFailure(deniedPermission);
                }

                // Reports only for the location key (see recordLocationStat).
                recordLocationStat(permission, "0");
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                if (!isSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }

                //标记该权限被永久拒绝
                markPermissionDenied(permission);

                if (osDialogCallback != null) {
                    osDialogCallback.onPermissionFailureWithAskNeverAgain(deniedPermission);
                }


                recordLocationStat(permission, "0");
            }

            @Override
            public void onPermissionSuccess() {
                if (!isSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }

                if (osDialogCallback != null) {
                    osDialogCallback.onPermissionSuccess();
                }

                recordLocationStat(permission, "1");

            }

            @Override
            public void onPermissionStatus(List<String> permissionStatue) {
                //前两次状态回调忽略
                if (permissionStatusCount < 2) {
                    permissionStatusCount++;
                    return;
                }

                // An empty or null status list counts as a failure, and the caller receives a null
                // list.
                if (permissionStatue == null || permissionStatue.isEmpty()) {
                    if (osDialogCallback != null) {
                        osDialogCallback.onPermissionFailure(null);
                    }

                    //权限状态被设置为拒绝
                    recordLocationStat(permission, "0");

                } else {
                    //部分权限获取成功，需要把该权限标记为允许
                    for (String singlePermission : dialogBean.permissions) {
                        markPermissionGranted(permission);
                    }

                    // Success is forwarded and reported only when the status list has at least as
                    // many entries as the dialog requests. A shorter list still runs the marking
                    // loop above but notifies no one.
                    if (permissionStatue.size() >= dialogBean.permissions.length) {
                        if (osDialogCallback != null) {
                            osDialogCallback.onPermissionSuccess();
                        }

                        //上报授权成功
                        recordLocationStat(permission, "1");
                    }
                }
            }
        });

        return this.dialog;
    }

    /**
     * 只弹弹窗，不弹授权
     */
    public Dialog showPermissionDialogSimple(FragmentActivity activity, String permission, String dialogTitle, int icon, OsDialogCallback osDialogCallback) {
        // Uses the activity as host and no fragment; this is what the location, share, video and
        // voice requests use.
        return showPermissionDialogInternal(activity, null, false, permission, dialogTitle, icon, osDialogCallback);
    }

    /**
     * 弹窗申请权限
     */
    public Dialog showPermissionDialogInternal(FragmentActivity activity, Fragment fragment, final boolean isFragmentCallback, final String permission, final String permissionTitle, int icon, OsDialogCallback osDialogCallback) {

        //当被永久拒绝时，弹出设置弹窗
        boolean isPermissionPermanentlyDenied = isPermissionPermanentlyDenied(permission);

        final OsDialogBean dialogBean = new OsDialogBean();

        applyDialogStyle(dialogBean);

        // Texts come from the application context, not from the activity.
        String cancelString = BxMainApp.getContext().getResources().getString(R.string.str_regular_negative_use);
        dialogBean.cancel = cancelString;

        String ok = BxMainApp.getContext().getResources().getString(R.string.str_regular_positive_use);
        dialogBean.ok = ok;

        String permissionContent = "";
        String[] permissionArray = null;
        String permissionTips = "";
        String permissionName = "";

        //定位权限
        if (TextUtils.equals(permission, locationKey)) {
            permissionArray = new String[2];
            permissionArray[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
            permissionArray[1] = Manifest.permission.ACCESS_FINE_LOCATION;

            permissionTips = BxMainApp.getContext().getResources().getString(R.string.dialog_permission_location_setting_tips, BxMainApp.getContext().getString(R.string.app_name));

            permissionName = "定位";
        } else if (TextUtils.equals(permission, storageKey)) {
            permissionArray = new String[1];
            permissionArray[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

            permissionTips = BxMainApp.getContext().getResources().getString(R.string.dialog_permission_storage_setting_tips, BxMainApp.getContext().getString(R.string.app_name));

            permissionName = "存储";
        } else if (TextUtils.equals(permission, phoneKey)) {
            permissionArray = new String[1];
            permissionArray[0] = Manifest.permission.READ_PHONE_STATE;

            permissionTips = BxMainApp.getContext().getResources().getString(R.string.dialog_permission_phone_setting_tips, BxMainApp.getContext().getString(R.string.app_name));

            permissionName = "电话";
        } else if (TextUtils.equals(permission, cameraKey)) {
            permissionArray = new String[1];
            permissionArray[0] = Manifest.permission.CAMERA;

            permissionTips = BxMainApp.getContext().getResources().getString(R.string.dialog_permission_camera_setting_tips, BxMainApp.getContext().getString(R.string.app_name));

            permissionName = "摄像头";
        }

        // Every key uses the location content string, formatted with permissionName. For a key
        // with no branch, permissionName stays empty and permissionArray stays null.
        permissionContent = BxMainApp.getContext().getResources().getString(R.string.dialog_permission_location_content, permissionName);
        dialogBean.content = permissionContent;

        dialogBean.title = permissionTitle;

        dialogBean.icon = icon;
        dialogBean.highLightText = new String[]{permissionName};


        dialogBean.permissions = permissionArray;
        // A permanently denied permission switches the ok button to the settings label and adds
        // the setting tips before the dialog opens.
        if (isPermissionPermanentlyDenied) {
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;

            ok = BxMainApp.getContext().getResources().getString(R.string.regular_permission_setting);

            //当永久禁止了，这里一次性修改文本样式
            dialogBean.ok = ok;
        }


        //新的回调类封装
        OsDialogCallback newDialogCallback = new OsDialogCallback() {
            @Override
            public void onPermissionFailure(List<String> deniedPermission) {

                // Unlike showPermissionDialog, this callback always resets the flag, whatever the
                // mode.
                BackStatusHelper.isRequestPermission = false;

                //弹窗提示
                showPermissionDialogDefault(activity, permission, false, osDialogCallback);

                recordLocationStat(permission, "0");
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

                BackStatusHelper.isRequestPermission = false;

                //标记该权限已经被禁止过了
                markPermissionDenied(permission);

                //弹窗提示去设置
                showPermissionDialogDefault(activity, permission, true, osDialogCallback);

                recordLocationStat(permission, "0");
            }

            @Override
            public void onPermissionSuccess() {

                BackStatusHelper.isRequestPermission = false;

                if (osDialogCallback != null) {
                    osDialogCallback.onPermissionSuccess();
                }

                recordLocationStat(permission, "1");

            }

            @Override
            public void onOkClick(View view) {
                //点击同意
                BackStatusHelper.isRequestPermission = true;
                if (osDialogCallback != null) {
                    osDialogCallback.onOkClick(view);
                }

                // Reported with the current ok text, which is the settings label when the dialog
                // opened in settings mode.
                recordDialogClick(dialogBean.ok, permissionTitle);
            }

            @Override
            public void onNeverClick(View view) {
                if (osDialogCallback != null) {
                    osDialogCallback.onNeverClick(view);
                }
                recordDialogClick(dialogBean.cancel, permissionTitle);
            }
        };


        //显示弹窗
        if (isFragmentCallback) {
            dialog = OsDialogHelper.showProtocalImageBig(null, fragment, dialogBean, newDialogCallback);
        } else {
            dialog = OsDialogHelper.showProtocalImageBig(activity, fragment, dialogBean, newDialogCallback);
        }

        return dialog;
    }


    /**
     * No applyDialogStyle here. Button texts come from the application context, while the title
     * and content come from OsRegularConfig.
     */
    public void showProtocolUpdateDialog(FragmentActivity activity, ConfirmCallback confirmCallback) {
        final OsDialogBean dialogBean = new OsDialogBean();
        dialogBean.cancel = BxMainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        dialogBean.ok = BxMainApp.getContext().getResources().getString(R.string.regular_protocal_agree);
        dialogBean.content = OsRegularConfig.Companion.getInstance().getString(R.string.regular_protocal_update_content);

        dialogBean.title = OsRegularConfig.Companion.getInstance().getString(R.string.regular_protocal_update);

        OsDialogHelper.showProtocolUpdateDialog(activity, dialogBean, new OsDialogCallback() {

            @Override
            public void onProtocalClick() {
                //点击协议
                if (TsNetworkUtils.isNetworkAvailable(activity)) {

                    NavUtil.openUserProtocol(activity);
                } else {
                    TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onPolicyClick() {
                //点击隐私
                if (TsNetworkUtils.isNetworkAvailable(activity)) {

                    NavUtil.openPrivacyPolicy(activity);
                } else {
                    TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onOkClick(View view) {

                if (confirmCallback != null) {
                    // Agreeing is the only way this dialog reports confirmation.
                    confirmCallback.onYesClick();
                }
            }

            @Override
            public void onNeverClick(View view) {

                // Disagreeing opens the detain dialog with detain_type true; its ok button reopens
                // this dialog, so the two alternate until the user agrees or refuses in the detain
                // dialog.
                showDetainDialog(activity, true, confirmCallback);
            }
        });
    }


    /**
     * 挽留弹窗，由更新弹窗调起
     *
     * @param activity
     * @param detain_type 为 true 时点击返回会重新弹出更新弹窗
     */
    public final void showDetainDialog(FragmentActivity activity, final boolean detain_type, ConfirmCallback confirmCallback) {

        // Ok on this dialog goes back to the update dialog when detain_type is true; cancel
        // finally reports refusal through onNoClick.
        final OsDialogBean dialogBean = new OsDialogBean();

        applyDialogStyle(dialogBean);

        // isBlur is already false after applyDialogStyle; isThemeHighLight switches on the theme
        // highlight styling.
        dialogBean.isBlur = false;

        dialogBean.isThemeHighLight = true;

        String cancelString = activity.getResources().getString(R.string.regular_protocal_naver);
        dialogBean.cancel = cancelString;


        String ok = activity.getResources().getString(R.string.regular_protocal_detain_back);

        dialogBean.ok = ok;

        //设置文本
        String content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        dialogBean.content = content;

        //设置标题
        String title = activity.getResources().getString(R.string.regular_protocal_detain_title);
        dialogBean.title = title;

        OsDialogHelper.showTextDialog(activity, dialogBean, new OsDialogCallback() {

            @Override
            public void onOkClick(View view) {
                // With detain_type false, ok does nothing in this code and confirmCallback is not
                // called.
                if (detain_type) {
                    showProtocolUpdateDialog(activity, confirmCallback);
                }
            }

            @Override
            public void onNeverClick(View view) {
                if (confirmCallback != null) {
                    // This is where onNoClick is reported.
                    confirmCallback.onNoClick();
                }
            }
        });
    }


    //连续弹窗
    public abstract static class FinishCallback implements OsDialogCallback {
        /**
         * Called when the chain ends: on cancel and on each permission result, but not on an ok
         * click.
         */
        public abstract void onFinishListener();

        @Override
        public void onOkClick(View view) {

        }

        @Override
        public void onNeverClick(View view) {
            onFinishListener();
        }

        @Override
        public void onPermissionFailure(List<String> deniedPermission) {
            onFinishListener();
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
            onFinishListener();
        }

        @Override
        public void onPermissionSuccess() {
            onFinishListener();
        }
    }

    /**
     * 个性化天气资讯权限，每天最多弹一次
     */
    public boolean showDailyRefusePrompt(FragmentActivity activity, Fragment fragment) {
        // Stores today's date before requesting, so the day counts as used even when the
        // permission is already granted and no dialog appears.
        String store = TsMmkvUtils.getInstance().getString("zx_refuse_cur_date", "");
        String curDate = TsTimeUtils.getCurrDate();
        boolean result = !curDate.equals(store);
        if (result) {
            TsMmkvUtils.getInstance().putString("zx_refuse_cur_date", curDate);

            // Passes a null callback; the result is true only when the personalized news dialog
            // was actually shown.
            boolean isShow = PermissionDialogHelper.getInstance().requestPersonalizedNewsPermission(activity, fragment, null);
            return isShow;
        } else {
            return false;
        }
    }

}
