/*
 * Builds the app's permission-request, privacy-agreement, retention and account-logout dialogs on
 * the OsDialogHelper component, and stores and reports what the user chose. The request* methods
 * first check whether a permission is granted, then open showRegularDialog, which asks for the
 * permission from inside the dialog. On a refusal, that dialog opens a follow-up from
 * showPermissionDialog, and a "never ask again" result is written to PermissionCache so the next
 * showRegularDialog for that key opens in go-to-settings mode. The agreement flow loops:
 * showProtocolDialog opens the retention dialog on disagree, and the retention dialog reopens the
 * agreement dialog on back. The single shared instance keeps the most recent dialogs in its
 * fields.
 */
package com.obnolor.shida.main.helper;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.constant.BxPermissionStatus;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.component.regular.OsDialogHelper;
import com.jalriria.component.regular.OsPermissionHelper;
import com.jalriria.component.regular.OsRegularConfig;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.permission.callback.OsPermissionListener;

import permission.PermissionConfirmListener;

import java.util.List;

import app.util.AgreementNavigator;

import app.cache2.PermissionCache;

/**
 * Holds no per-request state apart from the two dialog fields. Every dialog method builds a fresh
 * OsDialogBean, styles it with applyDefaultDialogStyle, then sets texts and permissions, so fields
 * set later override the default style.
 */
public class RegularPermissionHelper {
    /**
     * MMKV key for the last date string written by saveCheckTime or shouldCheckPermission;
     * compared with today in shouldCheckPermission.
     */
    public static final String PERMISSION_CHECK_TIME_KEY = "PERMISSION_CHECK_TIME";
    /**
     * MMKV key for how many times shouldCheckPermission has returned true, counting from a default
     * of 1 when nothing is stored.
     */
    public static final String PERMISSION_CHECK_LIMIT_KEY = "PERMISSION_CHECK_LIMIT";
    /**
     * Replaced by every showRegularDialog and showPermissionDialog call, including the follow-up
     * dialogs opened from their callbacks, so it only ever refers to the most recently shown one.
     */
    public Dialog currentDialog;
    /**
     * Set by each showProtocolDialog call; reopening the agreement dialog from the retention
     * dialog replaces it, and dismissProtocolDialog acts on the latest one.
     */
    public Dialog protocolDialog;
    public final static int STATUS_FAILURE = 0;
    public final static int STATUS_SUCCESS = 1;
    public final static int STATUS_NEVER_ASK = 2;

    //权限缓存标识
    public final static String PERMISSION_LOCATION_KEY = "REGULAR_PERMISSION_LOCATION";
    public final static String PERMISSION_STORAGE_KEY = "REGULAR_PERMISSION_STORAGE";
    public final static String PERMISSION_SUSPEND_KEY = "REGULAR_PERMISSION_SUSPEND";
    public final static String PERMISSION_CAMERA_KEY = "REGULAR_PERMISSION_CAMERA";
    public final static String PERMISSION_PHONE_KEY = "REGULAR_PERMISSION_PHONE";
    /**
     * The two logout keys request no permission; showPermissionDialog uses them only to pick
     * logout texts and buttons, and toZxPermissionKey maps them to "".
     */
    public final static String PERMISSION_LOGOUT_KEY = "REGULAR_PERMISSION_LOGOUT";
    public final static String PERMISSION_CONFIRM_LOGOUT_KEY = "REGULAR_PERMISSION_CONFIRM_LOGOUT";


    /**
     * Created eagerly when the class loads, so getInstance and every caller share the same dialog
     * fields.
     */
    public static final RegularPermissionHelper INSTANCE;

    static {
        INSTANCE = new RegularPermissionHelper();
    }

    public static RegularPermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Static bridge that the anonymous callbacks call with RegularPermissionHelper.this to log a
     * button click under the dialog title.
     */
    public static void reportClickStatic(RegularPermissionHelper helper, String btnName, String title) {
        helper.reportDialogClick(btnName, title);
    }

    /**
     * Static bridge for the permission-result statistic; the callers pass "1" on success and "0"
     * on failure.
     */
    public static void reportLocationClickStatic(RegularPermissionHelper helper, String permissionKey, String result) {
        helper.recordLocationStatistic(permissionKey, result);
    }

    public final void reportDialogClick(String btnName, String title) {
        BxXtStatisticHelper.dialogClick(btnName, title);
    }

    public final void recordLocationStatistic(String permissionKey, String result) {
        // Only the location key produces a statistic; results for storage, phone or camera are
        // dropped here.
        if (TextUtils.equals(permissionKey, PERMISSION_LOCATION_KEY)) {
            BxXtStatistic.grand("location", result);
        }
    }

    public void saveCheckTime() {
        // Stores today's date, so a later shouldCheckPermission on the same day sees isToday true
        // and returns false.
        TsMmkvUtils.getInstance().putString(RegularPermissionHelper.PERMISSION_CHECK_TIME_KEY, TsTimeUtils.getCurrDate());
    }

    public void dismissProtocolDialog() {
        if (protocolDialog != null) {
            protocolDialog.dismiss();
        }
    }

    public Dialog getCurrentDialog() {
        return currentDialog;
    }

    /**
     * 转换为权限缓存使用的标识
     */
    public final String toZxPermissionKey(String permissionKey) {
        // Maps a dialog key to the key used by PermissionCache. Location, storage and phone get
        // fixed cache names; camera passes through unchanged, for example
        // "REGULAR_PERMISSION_CAMERA" stays as it is.
        if (TextUtils.equals(permissionKey, PERMISSION_LOCATION_KEY)) {
            permissionKey = "zx_permsssion_location";
        } else if (TextUtils.equals(permissionKey, PERMISSION_STORAGE_KEY)) {
            permissionKey = "zx_permsssion_writestorage";
        } else if (TextUtils.equals(permissionKey, PERMISSION_CAMERA_KEY)) {
            //摄像头标识保持不变
        } else if (TextUtils.equals(permissionKey, PERMISSION_PHONE_KEY)) {
            permissionKey = "zx_permsssion_readphonestate";
        } else {
            // The suspend key, both logout keys, null (TextUtils.equals is false against each
            // constant) and any unknown string all collapse to "", so they share one cache entry.
            permissionKey = "";
        }
        return permissionKey;
    }

    /**
     * 初始化权限组件配置
     */
    public void initRegularConfig(Application application) {
        // Puts the application and the agreement texts and colours on the shared OsRegularConfig
        // instance; showProtocolDialog later resolves its title and content through the same
        // instance.
        OsRegularBean regularBean = new OsRegularBean();
        regularBean.permissionInfo = "1、位置信息：提高定位准确度和天气预报准确性。";
        regularBean.permissionShort = "摄像头、麦克风、相册（存储）、GPS";
        regularBean.permissionName = "《隐私政策》、《用户协议》";
        regularBean.highLightColor = R.color.app_theme_tips_color;
        regularBean.themeColor = R.color.app_theme_blue_color;
        regularBean.normalColor = R.color.app_theme_blue_color;
        regularBean.pressColor = R.color.app_theme_blue_color_70;
        OsRegularConfig.Companion.getInstance().setApplication(application).setRegularBean(regularBean);
    }

    /**
     * 记录权限被拒绝并勾选不再询问的状态
     */
    public void markPermissionNeverAsk(String permissionKey) {
        // Written after a refusal with "never ask again"; isPermissionNeverAskAgain reads the same
        // cache entry to switch showRegularDialog into settings mode.
        PermissionCache.savePermission(toZxPermissionKey(permissionKey), BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName());
    }

    /**
     * 记录权限申请成功的状态
     */
    public void markPermissionSuccess(String permissionKey) {
        // Overwrites any earlier never-ask status for the same cache key, so
        // isPermissionNeverAskAgain returns false afterwards.
        PermissionCache.savePermission(toZxPermissionKey(permissionKey), BxPermissionStatus.PermissionSuccess.getName());
    }

    public static void openDetainDialog(RegularPermissionHelper regularPermissionHelper, FragmentActivity activity, boolean isZXPackage, PermissionConfirmListener listener) {
        // Static bridge that the agreement dialog's disagree callback calls with
        // RegularPermissionHelper.this.
        regularPermissionHelper.showDetainDialog(activity, isZXPackage, listener);
    }

    /*
     * 显示挽留弹框
     */
    public final void showDetainDialog(final FragmentActivity activity, final boolean isZXPackage, final PermissionConfirmListener listener) {

        // The retention dialog requests no permission; only its two buttons matter: cancel ends
        // the agreement flow and ok goes back to the agreement dialog.
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDefaultDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.isThemeHighLight = true;

        dialogBean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        dialogBean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);

        dialogBean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        dialogBean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);

        OsDialogHelper.showTextDialog(activity, dialogBean, new OsDialogCallback() {
            @Override
            public void onPermissionFailure(@Nullable List<String> allFailPermissionsList) {
                OsDialogCallback.super.onPermissionFailure(allFailPermissionsList);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {
                OsDialogCallback.super.onPermissionFailureWithAskNeverAgain(shouldShowRequestPermissionList);
            }

            @Override
            public void onNeverClick(@Nullable View view) {
                // Leaving from the retention dialog is the only place in this flow that calls
                // onNoClick; a null listener just closes the flow silently.
                if (listener != null) {
                    listener.onNoClick();
                }

            }

            @Override
            public void onProtocalClick() {
                OsDialogCallback.super.onProtocalClick();
            }

            @Override
            public void onPolicyClick() {
                OsDialogCallback.super.onPolicyClick();
            }

            @Override
            public void onPermissionSuccess() {
                OsDialogCallback.super.onPermissionSuccess();
            }

            @Override
            public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {
                OsDialogCallback.super.onPermissionStatus(shouldShowRequestPermissionList);
            }

            @Override
            public void onOkClick(@Nullable View view) {
                // Reopens the agreement dialog and replaces protocolDialog. Disagreeing there
                // opens this dialog again, so the two can alternate until the user agrees or
                // leaves.
                showProtocolDialog(activity, listener);

            }

            @Override
            public void onSuspendWindowStatus(boolean isShow) {
                OsDialogCallback.super.onSuspendWindowStatus(isShow);
            }

        });
    }

    /**
     * 显示权限申请弹框，由弹框发起权限申请
     *
     * @param key      权限标记
     * @param title    对话框标题
     * @param callback 权限申请结果回调
     */
    public Dialog showRegularDialog(final FragmentActivity activity, final Fragment fragment, final String key,
                                    final String title, final int icon, final OsDialogCallback callback) {

        // Read before the bean is built, so a never-ask status stored by an earlier refusal
        // decides the button text and settings mode for this dialog.
        final boolean isSetting = isPermissionNeverAskAgain(key);

        final OsDialogBean dialogBean = new OsDialogBean();
        applyDefaultDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.str_regular_negative_use);
        dialogBean.ok = activity.getResources().getString(R.string.str_regular_positive_use);

        // Defaults used for keys that match none of the four branches: no permissions to request
        // and an empty name and tips, so the content is formatted with "".
        String[] permissions = null;
        String permissionName = "";
        String permissionTips = "";

        //权限描述文案，高亮部分为权限名称，如 定位、存储
        if (TextUtils.equals(key, PERMISSION_LOCATION_KEY)) {
            //定位
            permissionName = "定位";
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, PERMISSION_STORAGE_KEY)) {
            permissionName = "存储";
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, PERMISSION_PHONE_KEY)) {
            permissionName = "电话";
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, PERMISSION_CAMERA_KEY)) {
            permissionName = "摄像头";
            permissions = new String[]{
                    Manifest.permission.CAMERA};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        }

        // The same content template serves all four keys; only the inserted and highlighted
        // permission name differs, for example "定位" for location.
        dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_location_content, permissionName);
        dialogBean.title = title;
        dialogBean.icon = icon;
        dialogBean.highLightText = new String[]{permissionName};
        //由对话框发起权限申请
        dialogBean.permissions = permissions;
        //如果已经拒绝并勾选不再询问
        if (isSetting) {
            // Settings mode shows the go-to-settings tips and relabels ok, since the system will
            // no longer show its own request prompt for this permission.
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        }

        // The fragment is null when called through showRegularDialogInActivity. The returned
        // dialog is also kept in currentDialog.
        currentDialog = OsDialogHelper.showProtocalImageBig(activity, fragment, dialogBean, new OsDialogCallback() {

            @Override
            public void onNeverClick(@Nullable View view) {
                if (callback != null) {
                    callback.onNeverClick(view);
                }
                // Logs the cancel text and the caller's title after the caller's callback has run.
                reportClickStatic(RegularPermissionHelper.this, dialogBean.cancel, title);
            }

            @Override
            public void onProtocalClick() {
                OsDialogCallback.super.onProtocalClick();
            }

            @Override
            public void onPolicyClick() {
                OsDialogCallback.super.onPolicyClick();
            }

            @Override
            public void onPermissionSuccess() {
                // Clears the in-request flag set by onOkClick before forwarding success; every
                // result path below clears it in the same way.
                BackStatusHelper.isRequestPermission = false;
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
                reportLocationClickStatic(RegularPermissionHelper.this, key, "1");
            }

            @Override
            public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {
                OsDialogCallback.super.onPermissionStatus(shouldShowRequestPermissionList);
            }

            @Override
            public void onOkClick(@Nullable View view) {
                // Set before forwarding the ok click, so BackStatusHelper already sees that a
                // permission request is under way while the caller handles the click.
                BackStatusHelper.isRequestPermission = true;
                if (callback != null) {
                    callback.onOkClick(view);
                }
                reportClickStatic(RegularPermissionHelper.this, dialogBean.ok, title);
            }

            @Override
            public void onSuspendWindowStatus(boolean isShow) {
                OsDialogCallback.super.onSuspendWindowStatus(isShow);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {
                BackStatusHelper.isRequestPermission = false;

                // Marking comes first, so any later showRegularDialog for this key opens in
                // settings mode. The caller's callback is not told of the failure here; it is
                // handed to the follow-up settings dialog and receives that dialog's events.
                markPermissionNeverAsk(key);
                //权限申请失败，并勾选不再询问
                showPermissionDialogDefault(activity, key, true, callback);

                reportLocationClickStatic(RegularPermissionHelper.this, key, "0");

            }

            @Override
            public void onPermissionFailure(@Nullable List<String> shouldShowRequestPermissionList) {
                BackStatusHelper.isRequestPermission = false;

                //权限申请失败（没有被勾选不再询问的情况下）
                showPermissionDialogDefault(activity, key, false, callback);

                reportLocationClickStatic(RegularPermissionHelper.this, key, "0");
            }

        });

        return currentDialog;
    }

    /**
     * 显示权限申请弹框
     *
     * @param key         权限标记
     * @param showSetting 是否显示：去设置页面
     * @param callback    权限申请结果回调
     */

    public Dialog showPermissionDialog(final FragmentActivity activity, final String key,
                                       final boolean showSetting, final int icon, final OsDialogCallback callback) {

        //权限描述文案，高亮部分为权限名称，如 定位、存储
        final OsDialogBean dialogBean = new OsDialogBean();
        // Shows a text dialog that can re-request a permission, send the user to settings, or act
        // as a logout confirmation, depending on key and showSetting, and forwards its events to
        // callback.
        applyDefaultDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);

        String permissionName = "";
        String[] permissionArr = null;
        String permissionTips = "";

        if (showSetting) {
            // The ok label is picked before the key branches, so the logout branches below can
            // still replace it with their own texts.
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }

        if (TextUtils.equals(key, PERMISSION_LOCATION_KEY)) {
            //定位
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_location_content);
            permissionName = "定位";
            permissionArr = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, PERMISSION_STORAGE_KEY)) {
            //存储
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_storage_content);
            permissionName = "存储";
            permissionArr = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, PERMISSION_CAMERA_KEY)) {
            //摄像头
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_camera_content);
            permissionName = "摄像头";
            permissionArr = new String[]{Manifest.permission.CAMERA};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));

        } else if (TextUtils.equals(key, PERMISSION_PHONE_KEY)) {
            //电话
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_phone_content);
            permissionName = "电话";
            permissionArr = new String[]{
                    Manifest.permission.READ_PHONE_STATE};
            permissionTips = activity.getResources().
                    getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, PERMISSION_LOGOUT_KEY)) {
            // Logout dialogs swap the roles of the buttons: the continue text sits on cancel and
            // so arrives as onNeverClick, while ok is the back action. permissionArr stays null,
            // so nothing is requested.
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_logout_content);
            dialogBean.title = "注销帐户";
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{"不可恢复的操作"};
            dialogBean.cancel = "继续注销";
            dialogBean.ok = "返回";
        } else if (TextUtils.equals(key, PERMISSION_CONFIRM_LOGOUT_KEY)) {
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_confirm_logout_content);
            dialogBean.title = "确认注销";
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{
                    "彻底删除你的帐户信息"};
            dialogBean.cancel = "确认注销";
            dialogBean.ok = "取消";
        } else {
            // An unknown key gets an empty body and no permissions; permissionName stays "", so
            // the title is built from an empty name when icon is 0.
            dialogBean.content = "";
        }

        dialogBean.permissions = permissionArr;
        if (showSetting) {
            // For the logout keys permissionTips is still "", so showSetting true only marks the
            // bean as settings mode without tips.
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
        }

        // A non-zero icon keeps whatever title the key branch set, which is how the logout titles
        // survive. With icon 0, as in showPermissionDialogDefault, the title is rebuilt from the
        // keep-title template, for example with "定位", and that name alone is highlighted.
        if (icon != 0) {
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = icon;
        } else {
            dialogBean.title = activity.getResources().getString(R.string.xt_dialog_permission_keep_title, permissionName);
            dialogBean.highLightText = new String[]{permissionName};
        }

        currentDialog = OsDialogHelper.showTextDialog(activity, dialogBean, new OsDialogCallback() {
            // Counts status callbacks for this one dialog instance; each showPermissionDialog call
            // starts again from 0.
            int i = 0;

            @Override
            public void onNeverClick(@Nullable View view) {
                if (callback != null) {
                    callback.onNeverClick(view);
                }

                // Logs with dialogBean.title, which for icon 0 is the title built from the
                // template, not a caller-supplied one.
                reportClickStatic(RegularPermissionHelper.this, dialogBean.cancel, dialogBean.title);
            }

            @Override
            public void onProtocalClick() {
                OsDialogCallback.super.onProtocalClick();
            }

            @Override
            public void onPolicyClick() {
                OsDialogCallback.super.onPolicyClick();
            }

            @Override
            public void onPermissionSuccess() {

                // In settings mode the flag is left untouched; only the in-dialog request path
                // sets and clears it.
                if (!showSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }
                if (callback != null) {
                    callback.onPermissionSuccess();
                }

                reportLocationClickStatic(RegularPermissionHelper.this, key, "1");
            }

            @Override
            public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {

                //前两次状态回调忽略
                if (i < 2) {
                    // Calls one and two only raise i to 1 and 2; the third and later calls fall
                    // through to the checks below.
                    i++;
                    return;
                }
                // A null or empty list counts as failure: the callback receives null instead of a
                // list, and the location statistic gets "0".
                if (shouldShowRequestPermissionList == null || shouldShowRequestPermissionList.isEmpty()) {
                    if (callback != null) {
                        callback.onPermissionFailure(null);
                    }

                    reportLocationClickStatic(RegularPermissionHelper.this, key, "0");
                    return;
                }

                // A non-empty list is stored as success for this key before any size check, which
                // also clears an earlier never-ask status.
                markPermissionSuccess(key);

                // Only a list with more than one entry reports success. With exactly one entry,
                // the success above is stored but neither the callback nor the statistic is
                // told.
                if (shouldShowRequestPermissionList.size() > 1) {
                    if (callback != null) {
                        callback.onPermissionSuccess();
                    }
                    reportLocationClickStatic(RegularPermissionHelper.this, key, "1");
                }
            }

            @Override
            public void onOkClick(@Nullable View view) {
                if (!showSetting) {
                    // Set only when the dialog requests the permission itself, matching the
                    // guarded clears in the result callbacks.
                    BackStatusHelper.isRequestPermission = true;
                }

                if (callback != null) {
                    callback.onOkClick(view);
                }

                reportClickStatic(RegularPermissionHelper.this, dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onSuspendWindowStatus(boolean isShow) {
                OsDialogCallback.super.onSuspendWindowStatus(isShow);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {
                if (!showSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }
                // Unlike showRegularDialog, no further dialog is opened here; the caller gets the
                // failure directly after the status is stored.
                markPermissionNeverAsk(key);

                if (callback != null) {
                    callback.onPermissionFailureWithAskNeverAgain(shouldShowRequestPermissionList);
                }

                reportLocationClickStatic(RegularPermissionHelper.this, key, "0");
            }

            @Override
            public void onPermissionFailure(@Nullable List<String> shouldShowRequestPermissionList) {
                if (!showSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }
                if (callback != null) {
                    callback.onPermissionFailure(shouldShowRequestPermissionList);
                }

                reportLocationClickStatic(RegularPermissionHelper.this, key, "0");
            }

        });

        return currentDialog;
    }

    /**
     * 注销帐户弹框，点击继续注销后再弹出确认注销弹框
     *
     * @param activity 上下文
     * @param callback 确认注销弹框的回调
     */
    public void showLogoutDialog(final FragmentActivity activity, final OsDialogCallback callback) {
        // The first dialog's continue button arrives as onNeverClick and opens the confirmation
        // dialog, to which the caller's callback is handed. The caller therefore only sees the
        // confirmation dialog's events: confirm as onNeverClick, cancel as onOkClick.
        showPermissionDialog(activity, PERMISSION_LOGOUT_KEY, false, R.drawable.os_ic_regular_title_warn, new OsDialogCallback() {
            @Override
            public void onNeverClick(@Nullable View view) {
                showPermissionDialog(activity, PERMISSION_CONFIRM_LOGOUT_KEY, false, R.drawable.os_ic_regular_title_warn, callback);
            }

            @Override
            public void onOkClick(@Nullable View view) {
            }

            @Override
            public void onPermissionFailure(@Nullable List<String> allFailPermissionsList) {
                OsDialogCallback.super.onPermissionFailure(allFailPermissionsList);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {
                OsDialogCallback.super.onPermissionFailureWithAskNeverAgain(shouldShowRequestPermissionList);
            }

            @Override
            public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {
                OsDialogCallback.super.onPermissionStatus(shouldShowRequestPermissionList);
            }

            @Override
            public void onPermissionSuccess() {
                OsDialogCallback.super.onPermissionSuccess();
            }

            @Override
            public void onPolicyClick() {
                OsDialogCallback.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                OsDialogCallback.super.onProtocalClick();
            }

            @Override
            public void onSuspendWindowStatus(boolean isShow) {
                OsDialogCallback.super.onSuspendWindowStatus(isShow);
            }
        });
    }

    /**
     * 使用默认样式
     */
    public void applyDefaultDialogStyle(OsDialogBean dialogBean) {
        // Sets only background, colour and blur fields; buttons, texts and permissions are left
        // for the caller to set afterwards.
        dialogBean.bigBackground = R.color.black_60;
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10;
        dialogBean.titleColor = R.color.color_first_level;
        dialogBean.contentColor = R.color.color_second_level;
        dialogBean.cancelColor = R.color.color_third_level;
        dialogBean.isBlur = false;
        dialogBean.cancelNormalColor = R.color.color_f0f0f0;

    }

    /**
     * 显示权限申请弹框（不带标题图标）
     *
     * @param key         权限标记
     * @param showSetting 是否显示：去设置页面
     * @param callback    权限申请结果回调
     */

    public Dialog showPermissionDialogDefault(final FragmentActivity activity, final String key,
                                              final boolean showSetting, final OsDialogCallback callback) {
        // Passing icon 0 makes showPermissionDialog build the title from the keep-title template
        // with the permission name.
        return showPermissionDialog(activity, key, showSetting, 0, callback);
    }

    /**
     * 判断权限是否永久拒绝
     */
    public boolean isPermissionNeverAskAgain(String key) {
        // Reads the status stored by markPermissionNeverAsk or markPermissionSuccess under the
        // mapped cache key.
        String permissionStatus = PermissionCache.getPermission(toZxPermissionKey(key));
        // Comparing from the enum name side means a missing or null cache value gives false
        // instead of throwing.
        return BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(permissionStatus);
    }

    /**
     * @return true-弹框，false-不弹框
     * 获取检测权限的时机
     */
    public boolean shouldCheckPermission() {
        // With no stored date, the default is today's date, so isToday is true and the very first
        // call returns false until saveCheckTime or an earlier true result has stored a date.
        String checkTime = TsMmkvUtils.getInstance().getString(PERMISSION_CHECK_TIME_KEY, TsTimeUtils.getCurrDate());
        int checkTimesLimit = TsMmkvUtils.getInstance().getInt(PERMISSION_CHECK_LIMIT_KEY, 1);
        // Example with a configured number of 3: stored date yesterday and count 1 gives true and
        // saves count 2; the next day 2 < 3 gives true and count 3; after that 3 < 3 fails. So at
        // most the configured number minus one true results, at most one per day.
        if (!TsTimeUtils.isToday(checkTime) && (checkTimesLimit < AppConfigMgr.getStartPermissionNum())) {
            TsMmkvUtils.getInstance().putString(PERMISSION_CHECK_TIME_KEY, TsTimeUtils.getCurrDate());
            TsMmkvUtils.getInstance().putInt(PERMISSION_CHECK_LIMIT_KEY, checkTimesLimit + 1);
            return true;
        }
        return false;
    }

    /**
     * 申请相机权限（拍照反馈）- 需要存储权限配合拍照，一并处理
     *
     * @param activity 上下文
     * @param callback 权限回调
     */
    public void requestCameraPermission(FragmentActivity activity, OsDialogCallback callback) {
        boolean hasCameraPermission = OsPermissionHelper.Companion.getInstance().
                isGranted(activity, Manifest.permission.CAMERA);
        boolean hasStoragePermission = OsPermissionHelper.Companion.getInstance().isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // With both missing, the camera dialog comes first and only its success opens the storage
        // dialog with the caller's callback. The caller sees failures from the camera step but no
        // clicks, and everything from the storage step.
        if (!hasCameraPermission && !hasStoragePermission) {
            showRegularDialogInActivity(activity, PERMISSION_CAMERA_KEY, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, new OsDialogCallback() {
                @Override
                public void onPermissionFailure(@Nullable List<String> allFailPermissionsList) {
                    if (callback != null) {
                        callback.onPermissionFailure(allFailPermissionsList);
                    }
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {
                    if (callback != null) {
                        callback.onPermissionFailureWithAskNeverAgain(shouldShowRequestPermissionList);
                    }
                }

                @Override
                public void onNeverClick(@Nullable View view) {
                    OsDialogCallback.super.onNeverClick(view);
                }

                @Override
                public void onProtocalClick() {
                    OsDialogCallback.super.onProtocalClick();
                }

                @Override
                public void onPolicyClick() {
                    OsDialogCallback.super.onPolicyClick();
                }

                @Override
                public void onPermissionSuccess() {
                    showRegularDialogInActivity(activity, PERMISSION_STORAGE_KEY, "通过拍照反馈内容",
                            R.mipmap.icon_regular_dialog_camera, callback);
                }

                @Override
                public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {
                    OsDialogCallback.super.onPermissionStatus(shouldShowRequestPermissionList);
                }

                @Override
                public void onOkClick(@Nullable View view) {
                }

                @Override
                public void onSuspendWindowStatus(boolean isShow) {
                    OsDialogCallback.super.onSuspendWindowStatus(isShow);
                }

            });
        } else if (!hasCameraPermission) {
            // With only one permission missing, that single dialog gets the caller's callback
            // directly.
            showRegularDialogInActivity(activity, PERMISSION_CAMERA_KEY, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, callback);
        } else if (!hasStoragePermission) {
            showRegularDialogInActivity(activity, PERMISSION_STORAGE_KEY, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, callback);
        } else if (callback != null) {
            callback.onPermissionSuccess();
        }
    }

    /**
     * 申请访问手机相册权限
     *
     * @param activity 上下文
     * @param callback 权限回调
     */
    public void requestAlbumPermission(FragmentActivity activity, OsDialogCallback callback) {
        //只需要申请存储权限
        showRegularDialogInActivity(activity, PERMISSION_STORAGE_KEY, "访问手机相册", R.mipmap.icon_regular_dialog_album, callback);
    }

    /**
     * 请求app升级检测权限
     *
     * @param activity 上下文
     * @param callback 回调
     */
    public void requestUpgradePermission(FragmentActivity activity, OsDialogCallback callback) {
        boolean hasStoragePermissionFlag = OsPermissionHelper.Companion.getInstance()
                .isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The callback is used without a null check here, so callers must pass a non-null one when
        // storage is already granted.
        if (hasStoragePermissionFlag) {
            callback.onPermissionSuccess();
        } else {
            showRegularDialogInActivity(activity, PERMISSION_STORAGE_KEY, "APP版本升级", R.mipmap.icon_regular_dialog_upgrade, callback);
        }
    }

    /**
     * 显示权限提示弹框，并发起申请
     */
    public Dialog showRegularDialogInActivity(FragmentActivity activity, String key, String title, final int icon, OsDialogCallback callback) {
        // Passes a null fragment, so the dialog is attached through the activity alone.
        return showRegularDialog(activity, null, key, title, icon, callback);
    }

    public void requestLocationPermission(FragmentActivity activity, OsDialogCallback callback) {
        try {
            // Only coarse location is checked; having it skips the dialog even though the dialog
            // itself would request both coarse and fine.
            boolean hasLocationPermission = OsPermissionHelper.Companion.getInstance()
                    .isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasLocationPermission) {
                callback.onPermissionSuccess();
            } else {
                // getInstance() returns this same singleton, so currentDialog is set on the shared
                // instance.
                getInstance()
                        .showRegularDialogInActivity(activity, PERMISSION_LOCATION_KEY, activity.getResources().getString(R.string.xt_dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, callback);
            }
        } catch (Exception e) {
            // Any exception, including one from a null callback when location is already granted,
            // is only printed, and the callback then gets no result.
            e.printStackTrace();
        }
    }


    /**
     * 显示隐私协议弹框，不同意时弹出挽留弹框
     *
     * @param activity
     * @param listener
     */

    public void showProtocolDialog(final FragmentActivity activity, final PermissionConfirmListener listener) {

        // Shows the privacy agreement: agree stores the check date and calls onYesClick, disagree
        // opens the retention dialog, and the two link callbacks open the agreement pages when a
        // network is available.
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDefaultDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        // Button texts come from the application context, while title and content are resolved
        // through OsRegularConfig, which initRegularConfig set up.
        dialogBean.cancel = BxMainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        dialogBean.ok = BxMainApp.getContext().getResources().getString(R.string.regular_protocal_agree_signin);
        dialogBean.content = OsRegularConfig.Companion.getInstance().getString(R.string.regular_protocal_content);
        dialogBean.title = OsRegularConfig.Companion.getInstance().getString(R.string.regular_protocal_title);
        protocolDialog = OsDialogHelper.showProtocolDialog(activity, dialogBean, new OsDialogCallback() {
            @Override
            public void onPermissionFailure(@Nullable List<String> allFailPermissionsList) {
                // PermissionConfirmListener is assignable to OsPermissionListener, so permission
                // results are forwarded to the same listener that gets the yes and no clicks.
                OsPermissionListener permissionListener = listener;
                if (permissionListener != null) {
                    permissionListener.onPermissionFailure(allFailPermissionsList);
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {
                // The list is read without a null check. Two entries mark both phone and storage;
                // otherwise a list containing READ_PHONE_STATE marks phone, and any other list,
                // including an empty one, marks storage.
                if (shouldShowRequestPermissionList.size() == 2) {
                    markPermissionNeverAsk(PERMISSION_PHONE_KEY);
                    markPermissionNeverAsk(PERMISSION_STORAGE_KEY);
                } else {
                    if (shouldShowRequestPermissionList.contains(Manifest.permission.READ_PHONE_STATE)) {
                        markPermissionNeverAsk(PERMISSION_PHONE_KEY);
                    } else {
                        markPermissionNeverAsk(PERMISSION_STORAGE_KEY);
                    }
                }
                OsPermissionListener permissionListener = listener;
                if (permissionListener != null) {
                    permissionListener.onPermissionFailureWithAskNeverAgain(shouldShowRequestPermissionList);
                }
            }

            @Override
            public void onPermissionSuccess() {

                OsPermissionListener permissionListener = listener;
                if (permissionListener != null) {
                    permissionListener.onPermissionSuccess();
                }
            }

            @Override
            public void onProtocalClick() {
                // Opens the agreement page only when a network is available; otherwise a short
                // centred toast shows the no-network hint.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AgreementNavigator.openProtocol(activity);
                } else {
                    TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onPolicyClick() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AgreementNavigator.openPolicy(activity);
                } else {
                    TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {
                OsDialogCallback.super.onPermissionStatus(shouldShowRequestPermissionList);
            }

            @Override
            public void onOkClick(@Nullable View view) {
                // The date is stored before onYesClick, so shouldCheckPermission returns false for
                // the rest of the day.
                saveCheckTime();
                if (listener != null) {
                    listener.onYesClick();
                }
            }

            @Override
            public void onNeverClick(@Nullable View view) {
                // Disagreeing does not notify the listener; onNoClick only comes later from the
                // retention dialog's cancel button.
                openDetainDialog(RegularPermissionHelper.this, activity, false, listener);
            }

            @Override
            public void onSuspendWindowStatus(boolean isShow) {
                OsDialogCallback.super.onSuspendWindowStatus(isShow);
            }

        });
    }

    public void skipPermissionRequest(FragmentActivity activity, OsDialogCallback callback) {
    }

    /**
     * Base callback that folds the final outcomes (cancel, success, failure, failure with never
     * ask again) into onDone and ignores ok clicks. In showRegularDialog a refusal hands this
     * callback to the follow-up dialog, so onDone can fire from that dialog too.
     */
    public abstract static class PermissionCallbackAdapter implements OsDialogCallback {

        @Override
        public void onNeverClick(@Nullable View view) {

            onDone();
        }

        @Override
        public void onProtocalClick() {
            OsDialogCallback.super.onProtocalClick();
        }

        @Override
        public void onPolicyClick() {
            OsDialogCallback.super.onPolicyClick();
        }

        @Override
        public void onPermissionSuccess() {

            onDone();
        }

        @Override
        public void onPermissionStatus(@Nullable List<String> shouldShowRequestPermissionList) {
            OsDialogCallback.super.onPermissionStatus(shouldShowRequestPermissionList);
        }

        @Override
        public void onOkClick(@Nullable View view) {
        }

        @Override
        public void onSuspendWindowStatus(boolean isShow) {
            OsDialogCallback.super.onSuspendWindowStatus(isShow);
        }

        @Override
        public void onPermissionFailure(@Nullable List<String> allFailPermissionsList) {

            onDone();
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(@Nullable List<String> shouldShowRequestPermissionList) {

            onDone();
        }

        /**
         * Called once for each terminal event the dialog forwards. A cancel in the follow-up
         * dialog after a forwarded failure would call it again.
         */
        public abstract void onDone();
    }

}
