/*
 * Runs the upgrade prompt through a process-wide singleton that holds the current activity, the
 * OsShowNewCallback, the last upgrade info and the two dialogs. dispatchUpgrade stores the info
 * and maps its dialog type to a confirm text, a decline text and a boolean. showUpdateDialog then
 * passes these values, the callback and a deferred show action to WeatherForecastPlugin. That
 * action takes the top activity from AppManager and builds an UpdateDialog in createAndShowDialog.
 * The dialog's button listeners switch on the dialog type again to call ObnoLorUpgradeImp, dismiss
 * the dialog and tell the callback that the dialog is gone.
 */
package com.obnolor.shida.main.updateVersion;

import android.app.Activity;
import android.app.Dialog;

import com.obnolor.shida.main.plugs.WeatherForecastPlugin;
import com.comm.common_res.entity.event.XwExitEvent;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.integration.AppManager;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.listener.OsShowNewCallback;

import dialog.CenterDialog;

import org.simple.eventbus.EventBus;

/**
 * Meant to be used through getInstance; its fields are public and shared by every caller.
 */
public class UpgradeDialogHelper {

    //log标记
    public static final String LOG_TAG = "WeatherUpgradeDialogHelper";

    //按钮名称
    public static final String FREE_FLOW_TITLE = "免流量升级";
    public static final String NEW_FEATURE_TITLE = "升级新功能";
    public static final String NEXT_TIME_TEXT = "下次再说";
    public static final String THINK_AGAIN_TEXT = "我再想想";
    public static final String REFUSE_TEXT = "残忍拒绝";

    //按钮点击行为名称
    public static final String THINK_AGAIN_LABEL = "我再想想";

    //单例对象
    public static volatile UpgradeDialogHelper instance;

    /**
     * Double-checked locking. The unlocked check skips synchronization once the instance exists,
     * the second check inside the lock stops two threads from both constructing it, and the
     * volatile field makes the finished object visible to other threads.
     */
    public static UpgradeDialogHelper getInstance() {
        if (instance == null) {
            synchronized (UpgradeDialogHelper.class) {
                if (instance == null) {
                    instance = new UpgradeDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Holds only the most recent prompt. createAndShowDialog replaces it and first dismisses one
     * that is still showing.
     */
    public UpdateDialog updateDialog;//升级版本
    public DownloadProgressDialog progressDialog;//下载进度弹框
    /**
     * Context for both dialogs and the activity that doExit finishes. When it is null,
     * createAndShowDialog reports not-shown and showDownloadProgress does nothing.
     */
    public Activity mActivity;
    public OsShowNewCallback showNewCallback;
    /**
     * The last info passed to dispatchUpgrade, kept so setDialogType can dispatch it again with a
     * new type. A null argument also clears it.
     */
    public OsUpgradeShowInfoEntity upgradeInfo;

    /**
     * 在当前显示activity上显示升级弹框
     */
    public static Dialog showDialogOnCurrentActivity(String yesText,
            String noText,
            OsUpgradeShowInfoEntity upgradeInfo,
            boolean isForceUpgrade) {

        // Looked up on every call, so the dialog attaches to whichever activity is in front when
        // the plugin runs the deferred action, not the one that was current at dispatch time.
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();//获取当前对应activity
        getInstance().setActivity(topActivity);
        return getInstance().createAndShowDialog(yesText,noText,upgradeInfo,isForceUpgrade);
    }

    /**
     * Finishes the stored activity and posts XwExitEvent on the simple EventBus. The process is
     * killed and the JVM exited only if one of those steps throws.
     */
    public final void doExit() {
        try {
            if (mActivity != null) {
                mActivity.finish();
            }
            EventBus.getDefault().post(new XwExitEvent());
        } catch (Exception e) {
            e.getMessage();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    public DownloadProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Uses UpdateDialog's own showing flag rather than the window state.
     */
    public boolean isDialogShowing() {
        return updateDialog != null && updateDialog.isShowing();
    }

    /**
     * 设置弹框类型
     */
    public void setDialogType(int upgradeType){
        // Ignores types of zero or less, and ignores calls made before any info was dispatched.
        // Otherwise the stored info is given the new type and shown again through the same path;
        // for example, setDialogType(5) on stored type-1 info shows it again with the refuse text.
        if(upgradeInfo != null && upgradeType>0){
            upgradeInfo.setDialogType(upgradeType);
            dispatchUpgrade(upgradeInfo);
        }
    }

    /**
     * 当前activity
     */
    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 设置回调
     */
    public void setCallback(OsShowNewCallback showNewCallback){
        this.showNewCallback = showNewCallback;
    }

    /**
     * 分发升级
     */
    public void dispatchUpgrade(OsUpgradeShowInfoEntity upgradeInfo){
        this.upgradeInfo = upgradeInfo;
        if(upgradeInfo == null){
            return;
        }
        TsLog.w("lpb----->", "DialogType:" + 1);
        // Types 1, 3, 5 and 11 use the free-flow confirm text; types 2, 4, 6 and 12 use the
        // new-feature text. Types 5 and 6 decline with the refuse text and the others with the
        // think-again text. Types 1, 2, 11 and 12 pass true and types 3 to 6 pass false. Any other
        // type shows nothing and does not call the callback.
        switch (upgradeInfo.getDialogType()) {
            case 1:
                showUpdateDialog(FREE_FLOW_TITLE,THINK_AGAIN_TEXT,
                        upgradeInfo,true);
                break;
            case 2:
                showUpdateDialog(NEW_FEATURE_TITLE,THINK_AGAIN_TEXT,
                        upgradeInfo,true);
                break;
            case 3:
                showUpdateDialog(FREE_FLOW_TITLE,THINK_AGAIN_TEXT,
                        upgradeInfo,false);
                break;
            case 4:
                showUpdateDialog(NEW_FEATURE_TITLE,THINK_AGAIN_TEXT,
                        upgradeInfo,false);
                break;
            case 5:
                showUpdateDialog(FREE_FLOW_TITLE,REFUSE_TEXT,
                        upgradeInfo,false);
                break;
            case 6:
                showUpdateDialog(NEW_FEATURE_TITLE,REFUSE_TEXT,
                        upgradeInfo,false);
                break;
            case 11:
                showUpdateDialog(FREE_FLOW_TITLE,THINK_AGAIN_TEXT,
                        upgradeInfo,true);
                break;
            case 12:
                showUpdateDialog(NEW_FEATURE_TITLE,THINK_AGAIN_TEXT,
                        upgradeInfo,true);
                break;
            default:
                break;
        }
    }

    public void showDownloadProgress(long progress){
        // Builds a new progress dialog only when none exists or the last one has stopped showing,
        // so repeated calls during one download reuse the same dialog. With no stored activity,
        // the update is dropped.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (mActivity == null) {
                return;
            }
            progressDialog = new DownloadProgressDialog(mActivity);
            progressDialog.setWindow(mActivity.getWindow());
            progressDialog.show();
        }
        // Narrows the long with a plain cast, so 57L becomes 57; no range check is done here.
        progressDialog.setProgress((int)progress);
    }

    /**
     * 展示升级弹框
     */
    public void showUpdateDialog(String yesText,
            String noText,
            OsUpgradeShowInfoEntity upgradeInfo,
            boolean isForceUpgrade){
        // Hands display off to the plugin along with the callback and a lambda. The lambda comes
        // back in through showDialogOnCurrentActivity, so whether and when the dialog appears
        // depends on when the plugin invokes it.
        WeatherForecastPlugin.INSTANCE.showUpdateDialog(
                yesText, noText,upgradeInfo, isForceUpgrade, showNewCallback, ()->showDialogOnCurrentActivity(yesText,
                noText,
                upgradeInfo,
                isForceUpgrade));
    }

    /**
     * 创建并显示升级弹框
     */
    public CenterDialog createAndShowDialog(String yesText,
            String noText,
            OsUpgradeShowInfoEntity upgradeInfo,
            boolean isForceUpgrade) {
        TsLog.d(LOG_TAG, "WeatherUpgradeDialogHelper->showMyDialog()");
        // No dialog can be built without an activity, so the callback is told at once and null is
        // returned.
        if (mActivity == null) {
            if (showNewCallback != null) {
                showNewCallback.onDialogNotShowOrDismiss();
            }
            return null;
        }
        //更新弹窗已经存在时先关闭
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // upgradeInfo is read here without a null check, so callers must pass non-null info.
        // dispatchUpgrade filters out null before reaching this point.
        updateDialog = new UpdateDialog(mActivity);
        updateDialog.setWindow(mActivity.getWindow());
        updateDialog.setContent(upgradeInfo.getChangeDesc());
        // isForceUpgrade is used only as the dialog's cancel flag.
        updateDialog.setCancelFlag(isForceUpgrade);

        String mainTitle = "";
        // The refuse types 5 and 6 get their own title; every other type gets the new-version
        // title.
        if (5 == upgradeInfo.getDialogType()
                || 6 == upgradeInfo.getDialogType()) {
            mainTitle = "客官再考虑下？";
        } else {
            mainTitle = "发现新版本";
        }

        updateDialog.setMainTitle(mainTitle);
        updateDialog.setVersionName(upgradeInfo.getNewVersionName());

        updateDialog.setYesButton(yesText, new UpdateDialog.YesClickListener() {
            @Override
            public void onYesClick() {

                // The type is read from upgradeInfo at click time, so calling setDialogType while
                // this dialog is open changes which branch runs.
                TsLog.d(LOG_TAG, "WeatherUpgradeDialogHelper->showMyDialog()->DialogType:"
                        + upgradeInfo.getDialogType());
                switch (upgradeInfo.getDialogType()) {
                    // Free-flow types 1, 5 and 11 call onClickFreeFlowUpdateButton, dismiss the
                    // dialog and notify the callback. Type 3 makes the same call but leaves the
                    // dialog open and does not notify.
                    case 1:
                        //设置点击动作
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickFreeFlowUpdateButton();
                        //关闭弹框
                        updateDialog.dismiss();

                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 2:
                        // Types 2, 6 and 12 start the update in SILENT_DOWNLOAD mode, and type 4
                        // uses FRONT_DOWNLOAD. Type 4 dismisses the dialog without notifying the
                        // callback.
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton(
                                "SILENT_DOWNLOAD"
                        );
                        updateDialog.dismiss();

                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 3:
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickFreeFlowUpdateButton();
                        break;
                    case 4:
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton(
                                "FRONT_DOWNLOAD"
                        );
                        updateDialog.dismiss();
                        break;
                    case 5:
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickFreeFlowUpdateButton();
                        //关闭弹框
                        updateDialog.dismiss();

                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 6:
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton(
                                "SILENT_DOWNLOAD"
                        );
                        updateDialog.dismiss();

                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 11:
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickFreeFlowUpdateButton();
                        //关闭弹框
                        updateDialog.dismiss();

                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 12:
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickImmediatelyUpdateButton(
                                "SILENT_DOWNLOAD"
                        );
                        updateDialog.dismiss();
                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        updateDialog.setNoButton(noText, new UpdateDialog.NoClickListener() {
            @Override
            public void onNoClick() {
                // Every branch dismisses the dialog first, so it is gone before any follow-up call
                // or exit.
                switch (upgradeInfo.getDialogType()) {
                    case 1:
                        updateDialog.dismiss();

                        // The result of onClickNextTimeButton decides the notification: only a
                        // false return notifies the callback, so on a true return this listener
                        // stays silent.
                        if (!ObnoLorUpgradeImp.Companion.getINSTANCE()
                                .onClickNextTimeButton(mActivity)
                                && showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }

                        break;
                    case 2:
                        updateDialog.dismiss();

                        if (!ObnoLorUpgradeImp.Companion.getINSTANCE()
                                .onClickNextTimeButton(mActivity)
                                && showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 3:
                        // Declining on types 3 and 4 ends the app through doExit instead of
                        // notifying the callback.
                        updateDialog.dismiss();
                        doExit();
                        break;
                    case 4:
                        updateDialog.dismiss();
                        doExit();
                        break;
                    case 5:
                        updateDialog.dismiss();

                        //点击残忍拒绝
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onRefuseButton();
                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 6:
                        updateDialog.dismiss();

                        //点击残忍拒绝
                        ObnoLorUpgradeImp.Companion.getINSTANCE().onRefuseButton();
                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 11:
                        updateDialog.dismiss();

                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickNextTimeManualCheckButton();
                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    case 12:
                        updateDialog.dismiss();

                        ObnoLorUpgradeImp.Companion.getINSTANCE().onClickNextTimeManualCheckButton();
                        if (showNewCallback != null) {
                            showNewCallback.onDialogNotShowOrDismiss();
                        }
                        break;
                    default:
                        break;
                }

            }
        });


        updateDialog.setCloseListener(new UpdateDialog.CloseListener() {
            @Override
            public void onClose() {

                // When onClose runs, it reports the close to ObnoLorUpgradeImp and then notifies
                // the callback.
                ObnoLorUpgradeImp.Companion.getINSTANCE().onCloseButton();
                if (showNewCallback != null) {
                    showNewCallback.onDialogNotShowOrDismiss();
                }

            }
        });

        // Returns the shown dialog, which is also what showDialogOnCurrentActivity returns to the
        // plugin's lambda; the earlier return gives null when there is no activity.
        updateDialog.show();
        return updateDialog;
    }
}
