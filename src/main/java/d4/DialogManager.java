/*
 * Runs the app's startup dialogs one at a time in priority order, lowest number first. A TreeMap
 * from priority to DialogEntity is the queue, and its first key is the dialog due next.
 * showHomeAllDialog subscribes an RxJava Observable, which stores its emitter in a static field.
 * Each entity pushed through that emitter becomes a DialogTask, chosen by createTask, that shows
 * its dialog and later calls onDialogDismiss to drop the head and emit the next entry. Callers
 * fill in, re-add or remove entries, and the remove-and-show methods restart the chain only when
 * the head moved. Nothing is emitted while the emitter is null, so attach or showDialogs must run
 * first.
 */
package d4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.tq.constant.BxConstants;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.main.event.BxAdShowEvent;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.widget.dialog.InteractionDialog;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.listener.OsShowNewCallback;
import com.service.upgrade.listener.OsShowNewDialogCallback;
import com.service.videoplayer.OsDialogCallback;

import app.dialog.RegularDialogs;
import app.dialog.SuspendedDialogManager;

import dialog.CenterDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callback.ConfirmCallback;
import listener.DialogCallback;
import r4.PermissionCallbacks;

public class DialogManager {
    public static final String TAG = "DialogManager";
    /**
     * Created on the first getInstance call and cleared by reset, after which the next call builds
     * a fresh manager with the default queue.
     */
    public static DialogManager instance;

    /**
     * Assigned only by attach; showDialogs subscribes again only while this is still null.
     */
    public FragmentActivity activity;
    /**
     * Fragment passed to the location permission request; it is whatever the last
     * showLocationDialog call stored.
     */
    public Fragment fragment;
    public static boolean initialized = false;

    /**
     * Final with a constant initializer, so it is a compile-time constant and works as a case
     * label in createTask, like the other instance priorities. Lower numbers come first because
     * the queue's first key is its head.
     */
    public final int protocolPriority = 1;

    public final int upgradeCheckPriority = 2;
    // 定位权限引导和定位弹窗：3
    public static final int PRIORITY_LOCATION = 3;

    // 首页提示（点击切换定位）：5
    public static final int PRIORITY_LOCATION_TIPS = 5;

    // 定位成功：4
    public static final int PRIORITY_LOCATION_SUCCESS = 4;

    // 定位权限：7
    public final int permissionPriority = 7;

    // 悬浮框：6
    public final int popupPriority = 6;

    // 活动弹窗：8
    public static final int PRIORITY_ACTIVITY = 8;

    // 占位弹窗：9
    public static final int PRIORITY_PLACEHOLDER = 9;

    // 插屏广告：10
    public static final int PRIORITY_AD = 10;

    // 升级弹窗：11
    public static final int PRIORITY_UPGRADE = 11;

    // 预留：12
    public static final int PRIORITY_RESERVED = 12;


    /**
     * Queue entry keyed by order; carries the data each task reads plus flags that decide whether
     * the queue emits it.
     */
    public static class DialogEntity implements Comparable<DialogEntity> {
        /**
         * Priority of the entry and its key in tasks; createTask maps it to a task type.
         */
        public int order;

        // 额外的数据字段
        public String address;//定位弹窗
        /**
         * Filled in by showLocationSuccessDialog together with district and callback.
         */
        public String city;
        public String district;
        /**
         * Read by ActivityTask, which falls back to its own activity when this is null.
         */
        public Activity activity;
        /**
         * Upgrade fields are set by showUpgradeDialog for the entry at PRIORITY_UPGRADE.
         */
        public String url;
        public String version;
        public OsUpgradeShowInfoEntity upgradeInfo;
        /**
         * UpgradeTask replaces this with its own callback before showing.
         */
        public OsShowNewCallback showNewCallback;
        /**
         * UpgradeTask calls onDialogShow on this to get the dialog; when null the upgrade slot is
         * passed over.
         */
        public OsDialogCallback dialogCallback;
        public boolean isForce;

        /**
         * onDialogDismiss never emits an entry with this set, so a skipped head stops the chain
         * until it is removed or pushed through showNextDialog, which does not check the flag.
         */
        public boolean isSkipped = false;
        /**
         * Set just before the task shows the entry; showNextDialog will not re-emit a shown head,
         * so repeated calls do not open the same dialog twice.
         */
        public boolean isShown = false;
        /**
         * When false, show advances the queue right after showDialog returns, and also when the
         * activity is gone; with the default true each task must advance itself.
         */
        public boolean autoAdvance = true;
        /**
         * Caller's listener; the location-related tasks forward results to it.
         */
        public DialogCallback callback;

        /**
         * Ascending by order, with null placed after everything. Example: order 3 against 5 gives
         * -2, so 3 sorts first. Subtraction cannot overflow for these small priorities.
         */
        @Override
        public int compareTo(DialogEntity o) {
            if (null == o) {
                return -1;
            }
            return order - o.order;
        }

        /**
         * Equality looks only at order, so two entries with the same priority but different data
         * are equal; hashCode follows the same field.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DialogEntity that = (DialogEntity) o;
            return order == that.order;
        }

        @Override
        public int hashCode() {
            return Objects.hash(order);
        }

        @Override
        public String toString() {
            return "DialogEntity{" +
                    "order=" + order +
                    '}';
        }

    }

    /**
     * Dialogs opened by tasks, kept so dismissAllDialogs can close them. Entries leave the list
     * only when dismissAllDialogs clears it, not when a dialog closes on its own.
     */
    public final List<Dialog> shownDialogs = new ArrayList<>();

    /**
     * Shared across instances. It is set when showHomeAllDialog subscribes, and each new
     * subscription overwrites it. showNextDialog and onDialogDismiss push entries through it.
     */
    public static ObservableEmitter<DialogEntity> emitter;

    //广告插屏dialog
    public static InteractionDialog adDialog;

    /**
     * Pending dialogs keyed by priority; sorting keeps firstKey on the entry due next. There is no
     * locking, and the Rx chain has no scheduler, so each emission runs synchronously on the
     * thread that calls onNext.
     */
    public final TreeMap<Integer, DialogEntity> tasks = new TreeMap<>();

    /**
     * Each new instance starts from the default queue built by initTasks.
     */
    public DialogManager() {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   DialogManager");
        initTasks();
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                instance = new DialogManager();
            }
        }
        return instance;
    }

    /**
     * Only drops the static reference. The static emitter stays set, and its consumer still
     * belongs to the old instance until showHomeAllDialog runs again.
     */
    public void reset() {
        instance = null;
    }

    // 关闭插屏广告
    public static void dismissAdDialog() {
        // Dismisses the shared interstitial dialog only while it is showing; any exception is
        // printed and swallowed.
        try {
            TsLog.e(TAG, "================关闭插屏广告===================");
            Dialog dialog = adDialog;
            if (dialog != null && dialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes when the activity is non-null so the emitter exists, but emits nothing itself;
     * showDialogs or another queue call must follow to start the chain.
     */
    public void attach(FragmentActivity activity) {
        this.activity = activity;
        if (activity != null) {
            showHomeAllDialog(activity);
        }
    }

    /**
     * Creates a fresh Observable whose subscribe callback stores the emitter synchronously. Each
     * emitted entity becomes a new task bound to the activity captured here; an order with no task
     * type is ignored. If a task throws, the error consumer logs it. After that, the emitter no
     * longer delivers, so the queue stops until this method runs again.
     */
    public final void showHomeAllDialog(final FragmentActivity activity) {
        Observable.create(new ObservableOnSubscribe<DialogEntity>() {
                    @Override
                    public void subscribe(ObservableEmitter<DialogEntity> emitter) throws Exception {

                        // Static field written through the instance; the latest subscription wins.
                        DialogManager.this.emitter = emitter;
                    }
                })
                .subscribe(new Consumer<DialogEntity>() {
                    @Override
                    public void accept(DialogEntity dialogEntity) throws Exception {
                        DialogTask dialogTask = createTask(activity, dialogEntity);
                        if (null != dialogTask) {
                            dialogTask.show(dialogEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TsLog.e(TAG, "->showHomeAllDialog()->onError()->:" + throwable.getMessage());
                    }
                });
    }

    public static ObservableEmitter getEmitter() {
        return emitter;
    }

    /**
     * Lets other code replace the shared emitter; returns the value it was given.
     */
    public static ObservableEmitter setEmitter(ObservableEmitter emitter) {
        DialogManager.emitter = emitter;
        return emitter;
    }

    /**
     * Base for one dialog slot; a new task is built per emission and keeps the entity it received.
     * Every subclass path must end in onDialogDismiss, or the queue stays at its priority.
     */
    public abstract class DialogTask {
        public FragmentActivity activity;
        public DialogEntity entity;
        /**
         * Set by each subclass constructor; createTask pairs every order with the task of the same
         * priority, so the check in show matches.
         */
        public int priority;

        public DialogTask(FragmentActivity activity) {
            this.activity = activity;
        }

        public void show(DialogEntity entity) throws Exception {
            this.entity = entity;
            // With no usable activity nothing is shown. The queue moves on only for entries with
            // autoAdvance false, so default entries stay at the head and are not marked shown,
            // which lets a later showNextDialog emit them again.
            if (activity == null || activity.isFinishing()) {
                if (null != entity && !entity.autoAdvance) {
                    onDialogDismiss();
                }
                return;
            }
            TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   accept:" + entity.order + "     currentOrder :" + priority + "    两个值相同时，执行弹窗显示逻辑 ");
            if (priority == entity.order) {
                // Marked before showDialog so any showNextDialog call made while the dialog is
                // open skips this entry.
                entity.isShown = true;
                showDialog(entity);
                // Entries that opt out of autoAdvance are removed as soon as their dialog opens,
                // so the next one is emitted without waiting for a dismissal.
                if (!entity.autoAdvance) {
                    onDialogDismiss();
                }
            }
        }


        public abstract void showDialog(DialogEntity entity);

        // 弹窗销毁时调用
        public void onDialogDismiss() {
            TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "currentOrder: " + entity.order + "   onDialogDismiss:" + tasks);
            // Drops the current head key rather than looking up this task's own entry, so it must
            // be called only while this entry is the head. Calling it twice for one dialog removes
            // two entries.
            if (tasks.size() > 0) {
                tasks.remove(tasks.firstKey());
            }

            // The new head is emitted unless skipped. Example: when the location dialog succeeds,
            // {3,4,5} becomes {4,5}; the default entry 4 is skipped, so nothing is emitted until
            // showLocationSuccessDialog or a removal.
            if (getEmitter() != null && tasks.size() > 0) {
                DialogEntity nextDialog = tasks.get(tasks.firstKey());
                if (nextDialog != null && !nextDialog.isSkipped) {
                    getEmitter().onNext(nextDialog);
                }
            }
        }
    }


    /**
     * Shows the protocol update prompt only when the app version is newer than the last agreed
     * protocol version. Agreeing records the version and advances; refusing exits the app.
     */
    public class ProtocolTask extends DialogTask {
        public ProtocolTask(FragmentActivity activity) {
            super(activity);
            priority = protocolPriority;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            int versionCode = AppConfigMgr.getVersionCode(); // 本地Code
            // Defaults to 0 when never written, which is the epoch and therefore not today.
            long syncInstallTime = TsMmkvUtils.getInstance().getLong(BxConstants.FIRST_INSTALL_TIME, 0); // 获取首次安装时间
            // Defaults to 1 when nothing has been stored.
            int regularAgrVersion = TsMmkvUtils.getInstance().getInt("Regular_Native_Protocol_Version", 1); // 获取注册协议弹窗版本号

            Date installDate = new Date();
            installDate.setTime(syncInstallTime);

            // 是否是首次安装
            boolean firstInstall = TsTimeUtils.isToday(TsTimeUtils.parseYyyyMmDd(installDate));
            // Any launch on the install day counts as a first install, and the current version is
            // stored as agreed. Example: installed today with version 20, the stored value becomes
            // 20 and needShow is false.
            if (firstInstall) {
                // 首次安装版本和协议弹窗版本号一致
                TsMmkvUtils.getInstance().putInt("Regular_Native_Protocol_Version", versionCode);
                regularAgrVersion = versionCode;
            }

            // 初始化状态：如果本地已经同意过协议并且是最新版本，则不弹窗
            boolean needShow = versionCode > regularAgrVersion;

            // Example: version 21 with 20 stored shows the prompt, while 20 with 20 stored
            // advances at once.
            if (!needShow) {
                onDialogDismiss();
                return;
            }
            // 弹出协议
            PermissionDialogHelper.getInstance()
                    .showProtocolUpdateDialog(this.activity, new ConfirmCallback() {
                        @Override
                        public void onYesClick() {
                            // Storing the version before advancing keeps the prompt from appearing
                            // again for this version.
                            TsMmkvUtils.getInstance().putInt("Regular_Native_Protocol_Version", versionCode);
                            onDialogDismiss();
                        }

                        @Override
                        public void onNoClick() {
                            // Exits without calling onDialogDismiss, so the queue is left
                            // untouched.
                            AppManager.getAppManager().appExit();
                        }

                        // Permission results from the prompt are not acted on here.
                        @Override
                        public void onPermissionSuccess() {

                        }

                        @Override
                        public void onPermissionFailure(@NotNull List<String> deniedPermissions) {

                        }

                        @Override
                        public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> deniedPermissions) {

                        }
                    });
        }
    }


    /**
     * Runs the plugin's upgrade check. The queue advances when the plugin reports no dialog or a
     * dismissed one, or when the call throws.
     */
    public class UpgradeCheckTask extends DialogTask {
        public UpgradeCheckTask(FragmentActivity activity) {
            super(activity);
            priority = upgradeCheckPriority;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            try {
                BxMainPlugin.INSTANCE.checkUpgrade(activity, false, new OsShowNewDialogCallback() {
                    @Override
                    public void onDialogNotShowOrDismiss() {
                        onDialogDismiss();
                    }

                    @Override
                    public void onShowNew() {
                        // Only records that a newer version exists; advancing waits for
                        // onDialogNotShowOrDismiss.
                        AppConfig.getInstance().setHasNewVersion(true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                onDialogDismiss(); // 异常情况直接执行下一个
            } catch (Throwable e) {
                Log.e("dkkkk", " 初始化异常");
                onDialogDismiss(); // 异常情况直接执行下一个
            }
        }
    }


    public class LocationDialogTask extends DialogTask {
        /**
         * Dialog returned by the permission request, also recorded in shownDialogs.
         */
        private Dialog dialog;

        public LocationDialogTask(FragmentActivity activity) {
            super(activity);
            priority = PRIORITY_LOCATION;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            TsLog.e(TAG, "================展示定位弹窗,=================");

            DialogCallback callback = entity.callback;

            dialog = RegularDialogs
                    .requestLocationPermission(AppManager.getAppManager().getCurrentActivity(), fragment, entity.address, new DialogCallback() {
                        @Override
                        public void onFailed(String res) {
                            // Failure paths drop this entry and then the skipped location-success
                            // entry, which would otherwise block the head. Example: {3,4,5}
                            // becomes {4,5}; removing 4 leaves head 5, which is at least 4, so 5
                            // is emitted.
                            onDialogDismiss();
                            DialogManager.getInstance().removePriorityAndShowNext(PRIORITY_LOCATION_SUCCESS);

                            if (callback != null) {
                                callback.onFailed(res);
                            }


                        }

                        @Override
                        public void onSuccess(String res) {
                            // On success the skipped location-success entry stays at the head, so
                            // the queue waits for showLocationSuccessDialog.
                            onDialogDismiss();
                            if (callback != null) {
                                callback.onSuccess(res);
                            }
                        }

                        @Override
                        public void clickCancel() {
                            onDialogDismiss();
                            DialogManager.getInstance().removePriorityAndShowNext(PRIORITY_LOCATION_SUCCESS);
                            if (callback != null) {
                                callback.clickCancel();
                            }

                        }

                        @Override
                        public void onPermissionFailure(List<String> deniedPermissions) {
                            onDialogDismiss();
                            DialogManager.getInstance().removePriorityAndShowNext(PRIORITY_LOCATION_SUCCESS);
                            if (callback != null) {
                                // Permission denials reach the caller as a cancel.
                                callback.clickCancel();
                            }
                        }

                        @Override
                        public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            onDialogDismiss();
                            DialogManager.getInstance().removePriorityAndShowNext(PRIORITY_LOCATION_SUCCESS);
                            if (callback != null) {
                                callback.clickCancel();
                            }
                        }

                        @Override
                        public void onPermissionSuccess() {
                            onDialogDismiss();
                            if (callback != null) {
                                // A granted permission reaches the caller as success with an empty
                                // result.
                                callback.onSuccess("");
                            }
                        }
                    });

            // addShownDialog ignores a null dialog; advancing still depends on one of the
            // callbacks above.
            addShownDialog(dialog);
        }
    }

    public class ReservedTask extends DialogTask {
        public ReservedTask(FragmentActivity activity) {
            super(activity);
            // Holds the location-success slot, which shows nothing and advances as soon as it is
            // emitted. Because the default entry is skipped, only showNextDialog emits it.
            priority = PRIORITY_LOCATION_SUCCESS;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            onDialogDismiss();
        }
    }

    public class UpgradeTask extends DialogTask {
        public UpgradeTask(FragmentActivity activity) {
            super(activity);
            // Shows the upgrade dialog supplied through showUpgradeDialog.
            priority = PRIORITY_UPGRADE;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            // Replaces any callback stored by showUpgradeDialog on this entry; this one advances
            // the queue on onDialogNotShowOrDismiss and records a newer version on onShowNew.
            entity.showNewCallback = new OsShowNewCallback() {
                @Override
                public void onDialogNotShowOrDismiss() {
                    onDialogDismiss();
                }

                @Override
                public void onShowNew() {
                    AppConfig.getInstance().setHasNewVersion(true);
                }

                @Override
                public void onSuccess(@Nullable String log) {

                }

                @Override
                public void onStatitsData(boolean isAuto, @Nullable String upgradeUrl, @Nullable String upgradeDesc) {

                }

                @Override
                public void onShowDialog(@Nullable OsUpgradeShowInfoEntity upgradeInfo) {

                }

                @Override
                public void onProgress(long progress, long total) {

                }

                @Override
                public void onFailed(@Nullable String url, @Nullable String error) {

                }

                @Override
                public void onCheckUpgradeFail(int upgradeErrorCode, @Nullable String upgradeErrorMsg) {

                }
            };
            OsDialogCallback dialogCallback = entity.dialogCallback;
            // Without a dialog provider there is nothing to show, so the slot is passed over.
            if (dialogCallback == null) {
                onDialogDismiss();
            } else {
                // A null result is not recorded and does not advance the queue.
                Dialog dialog = dialogCallback.onDialogShow();
                if (dialog != null) {
                    addShownDialog(dialog);
                }
            }
        }
    }

    public class PlaceholderTask extends DialogTask {
        public PlaceholderTask(FragmentActivity activity) {
            super(activity);
            // Keeps priority 9 in the queue and advances immediately when it is reached.
            priority = PRIORITY_PLACEHOLDER;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            onDialogDismiss();
        }
    }

    //定位权限弹窗
    public class LocationPermissionTask extends DialogTask {
        public LocationPermissionTask(FragmentActivity activity) {
            super(activity);
            priority = permissionPriority;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            DialogCallback callback = entity.callback;
            // The dialog comes from the helper class of the same simple name in another package,
            // not from this manager.
            Dialog locationDialog = com.obnolor.shida.tq.helper.DialogManager.createLocationDialog(this.activity, new DialogCallback() {
                @Override
                public void onFailed(String res) {
                    LocationPermissionTask.this.onDialogDismiss();
                    if (callback != null) {
                        callback.onFailed(res);
                    }
                }

                @Override
                public void onSuccess(String res) {
                    onDialogDismiss();
                    if (callback != null) {
                        callback.onSuccess(res);
                    }
                }

                @Override
                public void clickCancel() {
                    onDialogDismiss();
                    if (callback != null) {
                        callback.clickCancel();
                    }
                }

                @Override
                public void onPermissionSuccess() {
                    // Permission results go to PermissionCallbacks with this callback object, not
                    // with the task.
                    PermissionCallbacks.onPermissionSuccess(this);
                }

                @Override
                public void onPermissionFailure(@NotNull List<String> deniedPermissions) {
                    PermissionCallbacks.onPermissionFailure(this, deniedPermissions);
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> deniedPermissions) {
                    PermissionCallbacks.onPermissionFailureWithAskNeverAgain(this, deniedPermissions);
                }
            });
            // No dialog means nothing to wait for, so the queue advances at once.
            if (null == locationDialog) {
                onDialogDismiss();
            } else {
                addShownDialog((Dialog) locationDialog);
            }
        }
    }

    /*  悬浮
     *  */
    public class PopupTask extends DialogTask {

        public PopupTask(FragmentActivity activity) {
            super(activity);
            priority = popupPriority;
        }


        @Override
        public void showDialog(DialogEntity entity) {
            // Success, failure and cancel all advance; nothing is forwarded to a caller.
            Dialog locationDialog = SuspendedDialogManager.showSuspendedDialog(this.activity, new DialogCallback() {
                @Override
                public void onFailed(String res) {
                    PopupTask.this.onDialogDismiss();
                }

                @Override
                public void onSuccess(String res) {
                    onDialogDismiss();
                }

                @Override
                public void clickCancel() {
                    onDialogDismiss();
                }

                @Override
                public void onPermissionSuccess() {
                    PermissionCallbacks.onPermissionSuccess(this);
                }

                @Override
                public void onPermissionFailure(@NotNull List<String> deniedPermissions) {
                    PermissionCallbacks.onPermissionFailure(this, deniedPermissions);
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> deniedPermissions) {
                    PermissionCallbacks.onPermissionFailureWithAskNeverAgain(this, deniedPermissions);
                }
            });

            // When no suspended dialog is returned the slot is passed over.
            if (null == locationDialog) {
                onDialogDismiss();
            } else {
                addShownDialog(locationDialog);
            }
        }
    }

    public class ActivityTask extends DialogTask {
        /**
         * Target picked by the last showDialog call: the entity's activity when set, otherwise the
         * task's own.
         */
        public Activity targetActivity;

        public ActivityTask(FragmentActivity activity) {
            super(activity);
            priority = PRIORITY_ACTIVITY;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            targetActivity = activity;
            if (entity.activity != null) {
                targetActivity = entity.activity;
            }
            // No dialog is opened; the slot advances right after the target is chosen.
            onDialogDismiss();
        }
    }

    public class AdShowTask extends DialogTask {
        public AdShowTask(FragmentActivity activity) {
            super(activity);
            priority = PRIORITY_AD;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            // Posts the event and advances at once, so the next entry is emitted without waiting
            // for an ad to close.
            EventBusManager.getInstance().post(new BxAdShowEvent());
            onDialogDismiss();
        }
    }

    /**
     * 定位提示弹窗
     */
    public class LocationTipsTask extends DialogTask {
        public LocationTipsTask(FragmentActivity activity) {
            super(activity);
            priority = PRIORITY_LOCATION_TIPS;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            DialogCallback callback = entity.callback;
            CenterDialog centerDialog = com.obnolor.shida.tq.helper.DialogManager.showUnlocationDialog(this.activity, new DialogCallback() {
                @Override
                public void onFailed(String res) {
                    // Failure and cancel only advance; success is the only outcome that reaches
                    // the caller's callback.
                    LocationTipsTask.this.onDialogDismiss();
                }

                @Override
                public void onSuccess(String res) {
                    onDialogDismiss();
                    if (callback != null) {
                        callback.onSuccess(res);
                    }
                }

                @Override
                public void clickCancel() {
                    LocationTipsTask.this.onDialogDismiss();
                }

                @Override
                public void onPermissionSuccess() {
                    PermissionCallbacks.onPermissionSuccess(this);
                }

                @Override
                public void onPermissionFailure(@NotNull List<String> deniedPermissions) {
                    PermissionCallbacks.onPermissionFailure(this, deniedPermissions);
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> deniedPermissions) {
                    PermissionCallbacks.onPermissionFailureWithAskNeverAgain(this, deniedPermissions);
                }
            });

            // A null dialog leaves nothing to wait for, so the queue advances.
            if (null == centerDialog) {
                onDialogDismiss();
            } else {
                addShownDialog(centerDialog);
            }
        }
    }

    public final void addShownDialog(Dialog dialog) {
        // Null dialogs are ignored; the same dialog added twice is kept twice.
        if (dialog != null && shownDialogs != null) {
            shownDialogs.add(dialog);
        }
    }

    public void dismissAllDialogs() {
        if (shownDialogs == null) return;

        // Each recorded dialog is closed only if its activity allows it, and the list is cleared
        // either way.
        for (Dialog dialog : shownDialogs) {
            dismissDialog(dialog);
        }

        if (shownDialogs != null) {
            shownDialogs.clear();
        }
    }

    public final void dismissDialog(Dialog dialog) {
        // Only a showing dialog is touched. Its context must be a ContextWrapper for the cast and
        // is unwrapped one level. When the base is an Activity, dismiss is skipped if it is
        // finishing or destroyed; any other base context dismisses directly.
        if (dialog != null && dialog.isShowing()) {
            // 检查 Activity 生命周期状态
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    // 根据优先级创建DialogTask
    public final DialogTask createTask(FragmentActivity activity, DialogEntity dialogEntity) {
        // Returns null for a null entity and for any order without a task type, such as
        // PRIORITY_RESERVED. The consumer then does nothing, and that entry stays at the head.
        if (dialogEntity == null) {
            return null;
        }
        DialogTask dialogTask = null;
        // Case labels mix static constants and final instance fields, which are all compile-time
        // constants.
        switch (dialogEntity.order) {
            case PRIORITY_LOCATION:
                dialogTask = new LocationDialogTask(activity);
                break;
            case PRIORITY_PLACEHOLDER:
                dialogTask = new PlaceholderTask(activity);
                break;
            case PRIORITY_LOCATION_SUCCESS:
                dialogTask = new ReservedTask(activity);
                break;
            case upgradeCheckPriority:
                dialogTask = new UpgradeCheckTask(activity);
                break;
            case permissionPriority:
                dialogTask = new LocationPermissionTask(activity);
                break;
            case PRIORITY_LOCATION_TIPS:
                dialogTask = new LocationTipsTask(activity);
                break;
            case PRIORITY_ACTIVITY:
                dialogTask = new ActivityTask(activity);
                break;
            case PRIORITY_UPGRADE:
                dialogTask = new UpgradeTask(activity);
                break;
            case PRIORITY_AD:
                dialogTask = new AdShowTask(activity);
                break;
            case protocolPriority:
                dialogTask = new ProtocolTask(activity);
                break;

            case popupPriority:
                dialogTask = new PopupTask(activity);
                break;
            default:
                break;
        }
        return dialogTask;
    }

    // 初始化任务队列
    public final void initTasks() {
        // 初始化所有优先级的dialog
        // 注意：这里初始化时不设置callback，callback会在showLocationDialog时设置
        tasks.put(protocolPriority, createEntity(protocolPriority));
        // The default queue holds 1, 2, 3, 4, 5, 7, 8, 9 and 10; the popup slot 6 and the upgrade
        // slot 11 are added only on demand.
        tasks.put(upgradeCheckPriority, createEntity(upgradeCheckPriority));
        tasks.put(PRIORITY_LOCATION, createEntityWithAddress(PRIORITY_LOCATION, "refuse"));
        // Skipped so the chain halts after the location dialog until its outcome is known.
        tasks.put(PRIORITY_LOCATION_SUCCESS, createSuppressedEntity(PRIORITY_LOCATION_SUCCESS));
        tasks.put(PRIORITY_LOCATION_TIPS, createEntity(PRIORITY_LOCATION_TIPS));
        tasks.put(permissionPriority, createEntity(permissionPriority));
        tasks.put(PRIORITY_ACTIVITY, createEntity(PRIORITY_ACTIVITY));
        tasks.put(PRIORITY_PLACEHOLDER, createEntity(PRIORITY_PLACEHOLDER));
        tasks.put(PRIORITY_AD, createEntity(PRIORITY_AD));
    }


    //dialog 展示
    public void showDialogs(FragmentActivity activity) {
        // 如果activity已经在任务流程中设置，则无需重复更新
        if (this.activity == null && activity != null) {
            // Since this.activity is assigned only by attach, each call before attach subscribes
            // again and replaces the emitter.
            showHomeAllDialog(activity);
        }
        // Emits the current head if it has not been shown, which need not be anything the caller
        // just added.
        showNextDialog();
    }

    public boolean hasTasks() {
        return tasks != null && tasks.size() > 0;
    }

    // 更新或添加一个优先级的dialog任务
    public void addPriority(int priority) {
        // A fresh entity replaces any existing one at this priority. This clears its data,
        // callback and isShown flag, so an entry already shown can be emitted again.
        DialogEntity dialog = createEntity(priority);
        tasks.put(priority, dialog);
        // Emits the head, which is this entry only if no lower priority is pending.
        showNextDialog();
    }

    // 更新或添加一组优先级的dialog任务，再执行下一项
    public void addPriorities(Integer... priorities) {
        for (Integer priority : priorities) {
            // Each listed priority gets a fresh entry, replacing old ones, before a single
            // showNextDialog call.
            tasks.put(priority, createEntity(priority));
        }
        showNextDialog();
    }

    // 添加一个优先级的dialog任务
    public void addPriorityWithActivity(int priority, Activity targetActivity) {
        DialogEntity dialog = createEntity(priority);
        // Read by ActivityTask when this entry's priority is PRIORITY_ACTIVITY.
        dialog.activity = targetActivity;
        tasks.put(priority, dialog);
        showNextDialog();
    }

    public void showLocationDialog(Fragment fragment, String address, DialogCallback callback) {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showLocationDialog");
        // Saved for LocationDialogTask, which passes it to the permission request.
        this.fragment = fragment;
        DialogEntity dialog = tasks.get(DialogManager.PRIORITY_LOCATION);
        // If the location entry was already removed nothing happens; addLocationDialog re-inserts
        // it first.
        if (null != dialog) {
            dialog.address = address;
            dialog.callback = callback;
            // Shown now only when location is the head; otherwise the stored address and callback
            // wait for the chain to reach it.
            showIfTopPriority(dialog);
        }
    }

    //通用添加locationdialog
    public void addLocationDialog(Fragment fragment, String address, DialogCallback callback) {
        // A fresh entry resets isShown, so the location dialog can be queued again after it has
        // already run.
        tasks.put(PRIORITY_LOCATION, createEntityWithAddress(PRIORITY_LOCATION, address));
        showLocationDialog(fragment, address, callback);
    }


    public void showUpgradeDialog(final String url,
                                  final String version,
                                  final OsUpgradeShowInfoEntity upgradeInfo,
                                  final boolean isForce,
                                  final OsShowNewCallback showNewCallback,
                                  OsDialogCallback dialogCallback) {
        // While the upgrade-check entry is still the head, the provider is called directly and
        // nothing is queued; otherwise the data goes into a new entry at PRIORITY_UPGRADE,
        // replacing any earlier one.
        if (tasks.size() > 0 && tasks.firstKey() == upgradeCheckPriority) {
            if (dialogCallback != null) {
                dialogCallback.onDialogShow();
            }
            return;
        }
        DialogEntity dialog = createEntity(PRIORITY_UPGRADE);
        dialog.url = url;
        dialog.version = version;
        dialog.upgradeInfo = upgradeInfo;
        dialog.showNewCallback = showNewCallback;
        dialog.dialogCallback = dialogCallback;
        dialog.isForce = isForce;
        tasks.put(PRIORITY_UPGRADE, dialog);
        // The queue is started only when this is the sole entry. Example: with {11} it is emitted
        // at once; with {8,11} it waits until 8 advances.
        if (tasks.size() == 1) {
            showNextDialog();
        }
    }

    public void showLocationSuccessDialog(String city, String district, DialogCallback callback) {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showLocationSuccessDialog");
        DialogEntity dialog = tasks.get(DialogManager.PRIORITY_LOCATION_SUCCESS);
        if (null != dialog) {
            dialog.city = city;
            dialog.district = district;
            dialog.callback = callback;
            // Emits the default entry even though it is skipped, because showNextDialog does not
            // check that flag; ReservedTask then advances to the next entry.
            showIfTopPriority(dialog);
        } else {
            // When the entry is gone this only logs, since removePriorityAndShowNext acts only on
            // present keys.
            removePriorityAndShowNext(PRIORITY_LOCATION_SUCCESS);
        }
    }

    public void showLocationTipsDialog(DialogCallback callback) {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showLocationTipsDialog");
        DialogEntity dialog = tasks.get(PRIORITY_LOCATION_TIPS);
        if (null != dialog) {
            dialog.callback = callback;
            // The callback waits on the entry until the chain reaches it if an earlier priority is
            // pending.
            showIfTopPriority(dialog);
        }
    }

    public final void showIfTopPriority(DialogEntity dialog) {
        // Compares the head key with the entry's order, so the call does nothing while an earlier
        // priority is pending.
        if (tasks.size() > 0 && tasks.firstKey() == dialog.order) {
            showNextDialog();
        }
    }

    // 展示下一个dialog
    public final void showNextDialog() {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showNextDialog   taskOrder:" + tasks);
        // Does nothing before an emitter exists or on an empty queue.
        if (getEmitter() != null && tasks.size() > 0) {
            DialogEntity topEntity = tasks.get(tasks.firstKey());
            // isShown keeps a dialog already on screen from being emitted again; isSkipped is not
            // checked here.
            if (topEntity != null && !topEntity.isShown) {
                getEmitter().onNext(topEntity);
            }
        }
    }

    public final DialogEntity createEntity(int order) {
        // Defaults are not skipped, not shown, autoAdvance true and no callback.
        DialogEntity dialogEntity = new DialogEntity();
        dialogEntity.order = order;
        return dialogEntity;
    }

    // 创建带地址的dialog entity
    public final DialogEntity createEntityWithAddress(int order, String address) {
        DialogEntity dialogEntity = new DialogEntity();
        dialogEntity.order = order;
        dialogEntity.address = address;
        return dialogEntity;
    }

    // 创建被跳过的dialog entity（不会显示）
    public final DialogEntity createSuppressedEntity(int order) {
        DialogEntity dialogEntity = new DialogEntity();
        dialogEntity.order = order;
        // Such an entry is never emitted by onDialogDismiss, only by showNextDialog or after
        // removal of the entries before it.
        dialogEntity.isSkipped = true;
        return dialogEntity;
    }

    /**
     * 同时移除一组弹窗优先级，并执行下一项
     *
     * @param priorities
     */
    public void removePrioritiesAndShowNext(Integer... priorities) {
        // Builds only the log text.
        StringBuilder builder = new StringBuilder();
        for (Integer integer : priorities) {
            builder.append(integer);
            builder.append(",");
        }

        int maxPriority;
        try {
            // firstKey throws on an empty queue; the exception is caught and the method returns
            // without removing anything.
            maxPriority = tasks.firstKey();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   同时移除一组弹窗的优先级  priority:" + builder.toString());

        // 先移除所有指定优先级
        for (Integer pri : priorities) {
            tasks.remove(pri);

            // maxPriority ends as the larger of the old head and every removed priority.
            if(maxPriority < pri)
            {
                maxPriority = pri;
            }
        }
        // 再执行下一个弹窗
        if(!tasks.isEmpty() && tasks.firstKey() >= maxPriority)
        {
            // Emits only when the new head is at or past that maximum. Example: head 3, removing 3
            // and 4 gives maximum 4 and head 5, so 5 is emitted. With head 1, removing 5 and 7
            // gives maximum 7, so the entry at 1 is not emitted again.
            showNextDialog();
        }
    }

    /**
     * 移除当前弹窗优先级，并执行下一项
     * @param priority
     */
    public void removePriorityAndShowNext(Integer priority) {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   移除当前弹窗优先级并执行下一项  priority:" + priority);
        // A priority that is not queued is only logged.
        if(tasks.containsKey(priority))
        {
            tasks.remove(priority);
            // The new head reaches priority only when the removed key was the head, so removing a
            // later entry leaves the current dialog alone. Example: head 3, removing 4 emits
            // nothing; head 4, removing 4 with 5 next emits 5.
            if(!tasks.isEmpty() && tasks.firstKey() >= priority)
            {
                showNextDialog();
            }
        }
        else
        {
            TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   当前弹窗已经弹过了，不再队列中   priority:" + priority);
        }
    }

    /**
     * 仅仅移除当前的弹窗优先级，不执行下一项
     * @param priority
     */
    public void removePriority(Integer priority) {
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   仅仅移除当前的弹窗优先级  priority:" + priority);
        // Does not advance, so removing the head here leaves the queue waiting for another
        // trigger.
        tasks.remove(priority);
    }

    /**
     * 仅仅移除一组弹窗优先级，不执行下一项
     * @param priorities
     */
    public void removePriorities(Integer... priorities) {
        StringBuilder builder = new StringBuilder();
        for (Integer integer : priorities) {
            builder.append(integer);
            builder.append(",");
        }
        TsLog.e("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   仅仅移除当前的弹窗优先级  priority:" + builder);
        // 移除所有指定优先级
        for (Integer pri : priorities) {
            // Absent priorities are ignored, and nothing is emitted afterwards.
            tasks.remove(pri);
        }
    }

}
