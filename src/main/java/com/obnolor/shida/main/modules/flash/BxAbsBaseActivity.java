/*
 * Base for splash-style launch screens. initView starts a timing mark, prepares MMKV flags on cold
 * start or clears the hot-start flag, and then initData picks between requesting config, loading
 * an ad, subclass "master" setup, or going straight to BxMainActivity, depending on the network
 * and on subclass hooks. Every route to the main screen passes through gotoMainActtivity, which
 * uses canJump as a two-step gate and isGotoMain as a once-only latch. onPause clears canJump and
 * onResume re-arms it, so a jump asked for while paused is carried out on return.
 */
package com.obnolor.shida.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxApplicationHelper;
import com.obnolor.shida.main.config.BxConfigRequest;
import com.obnolor.shida.main.constant.BxConstants;
import com.obnolor.shida.main.helper.RegularPermissionHelper;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.main.modules.helper.BxXtProtocolHelper;
import com.obnolor.shida.main.plugs.WeatherForecastPlugin;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.BxXtPageId;
import com.zalrilor.libary.utils.TsActivityCollector;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import app.util.NetworkChecker;
import util.SplashHandler;
import app.util.TqLog;

public abstract class BxAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X> implements SplashHandler.Callback, ActivityLifecycleable {

    public static final String TAG = "XtAbsBaseActivity==》》 ";

    /**
     * Returned by provideLifecycleSubject; this class exposes it but emits nothing into it.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Pending messages and runnables on this handler are cleared in onDestroy.
     */
    public final SplashHandler mHandler = new SplashHandler(this);
    /**
     * Once it is true, later gotoMainActtivity calls return at once, so navigation starts only
     * once.
     */
    private boolean isGotoMain = false;
    /**
     * The gate read by gotoMainActtivity: a call while it is false only sets it to true, and the
     * next call performs the jump.
     */
    public boolean canJump = false;
    private volatile boolean hasRequestAd = false;//是否请求过广告

    /**
     * 初始化
     */
    @Override
    public void initView() {

        WeatherForecastPlugin.INSTANCE.setCodeStart();   //开始统计时间
        // A cold start runs optionMmkv; a hot start runs the optionHotMmkv hook and then resets
        // the application's isHotStart flag to false.
        if (!isFlashHot()) {
            optionMmkv();
        } else {
            optionHotMmkv();
            BxApplicationHelper.getInstance().isHotStart = false;
        }

        try {

            initData();

        } catch (Exception e) {
            e.printStackTrace();
            // initData has its own catch as well; any failure still falls back to the main-screen
            // gate.
            startMainActivityByException();
        }


    }

    /**
     * With network the subclass loads an ad, which is expected to end in startMainActivityByAd;
     * without network it goes to the gate directly.
     */
    public void startMainActivity() {
        if (NetworkChecker.isNetworkAvailable(this)) {
            loadAd();
        } else {
            gotoMainActtivity();
        }
    }


    /**
     * 加载开屏图
     */
    public void requestSplashImage() { }


    /**
     * 优化热启动SharedPreferences
     */
    public void optionHotMmkv() {
    }

    /**
     * 加载广告
     */
    public abstract void loadAd();


    /**
     * 当前页面ID
     */
    public abstract String currentPageId();

    /**
     * 是不是热启动
     */
    public abstract boolean isFlashHot();

    public abstract boolean isMaster();

    /**
     * No-op defaults; subclasses whose isMaster returns true override these.
     */
    public void initMaster() { }

    public void initMasterRequest() { }


    public abstract boolean isRequestPartConfig();

    /**
     * 请求配置
     */
    private void requestConfig() {
        BxConfigRequest.getInstance().requestConfigData(this, null);

    }


    /**
     * Only goes through the main-screen gate; it requests no config and loads no ad itself.
     */
    private void requestConfigAndLoadAd() {
        startMainActivityByException();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 returning RESULT_CANCELED reruns the startup routing; all other
        // results are ignored.
        if (requestCode == 200 && resultCode == RESULT_CANCELED) {
            initData();
        }
    }

    /**
     * 初始化SharedPreferences
     */
    private void optionMmkv() {

        // Registers this activity with TsActivityCollector, and onDestroy removes it again.
        initVoiceTips();
        //视频浮层tips
        TsMmkvUtils.getInstance().putBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", true);
        long firstinstalltime = TsMmkvUtils.getInstance().getLong(BxConstants.FIRST_INSTALL_TIME, 0L);
        // A stored 0 means no install time has been recorded yet, so the first launch time is
        // written once and kept afterwards.
        if (firstinstalltime == 0) {
            TsMmkvUtils.getInstance().putLong(BxConstants.FIRST_INSTALL_TIME, System.currentTimeMillis());
        }
        TsActivityCollector.addActivity(BxAbsBaseActivity.this, this.getClass());
    }

    private void initVoiceTips() {
        long lastTime = TsMmkvUtils.getInstance().getLong("home_voice_tips_last_time_key", 0);
        // The flag is reset to false on each cold start and becomes true only when the last shown
        // time is on a different day from now.
        TsMmkvUtils.getInstance().putBoolean("home_voice_tips_is_show_key", false);
        boolean sameDay = TsDateUtils.isSameDay(lastTime, System.currentTimeMillis());
        if (!sameDay) {
            TsMmkvUtils.getInstance().putBoolean("home_voice_tips_is_show_key", true);

        }
    }


    /**
     * With network it requests the splash image and config, then either uses the gate (partial
     * config), runs initMasterRequest followed by initMaster (master), or loads an ad. Without
     * network, master screens run only initMaster and others go to the gate.
     */
    private void initData() {

        try {

            if (NetworkChecker.isNetworkAvailable(this)) {//有网络
                requestSplashImage();
                requestConfig();
                if (isRequestPartConfig()) {
                    requestConfigAndLoadAd();
                } else {
                    if (isMaster()) {
                        initMasterRequest();
                        initMaster();
                    } else {
                        loadAd();
                    }
                }
            } else {
                if (isMaster()) {
                    initMaster();
                } else {
                    gotoMainActtivity();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }


    }


    private void initTheme() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires requestWindowFeature to be called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 全屏显示时内容延伸到刘海区
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28, short-edges mode lets the full-screen content extend into the display
            // cutout.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Back and Home key events are consumed, so Back cannot close the splash screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {

        // The subclass cleanup runs first, and then queued handler work is dropped so that
        // mainRunnable or mAdCloseRunnable cannot fire after destruction.
        destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        RegularPermissionHelper.getInstance().dismissProtocolDialog();
        TsActivityCollector.removeActivity(BxAbsBaseActivity.this);
        super.onDestroy();
    }

    /**
     * 销毁数据
     */
    @Override
    public abstract void destroy();


    @Override
    public void onPause() {
        super.onPause();
        // Clearing the gate here turns a jump requested while paused into one that only arms
        // canJump.
        canJump = false;
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        resume();
        BxXtPageId.getInstance().setPageId(currentPageId());


        // On first resume canJump is false and is simply set. If gotoMainActtivity ran during a
        // pause it set canJump, so this resume performs the deferred jump.
        if (canJump) {
            gotoMainActtivity();
        }
        canJump = true;
    }

    @Override
    public void preInit() {
        setEnalbeTranslation(false);
        int falgs = getIntent().getFlags();
        // When the task is brought to the front and the protocol is already agreed, canJump is set
        // first so the gate jumps at once. The activity then finishes without applying the theme.
        if ((falgs & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //如果用户已经同意了隐私协议，则不显示。
            if (BxXtProtocolHelper.isAgreeProtocol()) {
                canJump = true;
                startMainActivityByException();
                finish();
                return;
            }
        }
        initTheme();

    }


    public abstract void resume();

    public abstract void pause();

    @Override
    public void handleMsg(Message msg) {

    }


    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    private boolean hasToMain = false;

    /**
     * The activity just below this one in AppManager's list is checked for an interaction dialog;
     * nothing happens with fewer than two activities.
     */
    private void showInteractionAdAtNextActivity(){
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        if(activityList.size()>1){                              //安全判断
            Activity topTwoActivity =  activityList.get(activityList.size()-2);//倒数第二个 Activity
            WeatherForecastPlugin.INSTANCE.checkInterActionDialog(topTwoActivity);
        }
    }

    private void startMain() {
        // Hot start: an "activity" extra naming anything other than BxMainActivity finishes this
        // screen without opening main. Otherwise main is opened once, with start_type "hot" and
        // the incoming pageIntentKey.
        if (isFlashHot()) {
            TsLog.d(TAG, TAG + "->goToMainActivity()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);

            Intent intent = getIntent();
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("activity"))) {
                TsLog.e(TAG, "判断条件=Main=" + BxMainActivity.class.getSimpleName() + "    " + "跳转=" + getIntent().getStringExtra("activity"));
                if (!TextUtils.equals(BxMainActivity.class.getSimpleName(), getIntent().getStringExtra("activity"))) {
                    //不去Main的时候在下层页面检查插屏广告并关闭当前页
                    showInteractionAdAtNextActivity();
                    finish();
                    return;
                }
            }

            if (canJump) {
                // hasToMain is a second latch, separate from isGotoMain, against starting main
                // twice on hot start.
                if (hasToMain) {
                    TsLog.d(TAG, TAG + "->已经启动跳转了");
                    TsLog.d(TAG, TAG + "->goToMainActivity()->3->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                    return;
                }
                TsLog.d(TAG, TAG + "->goToMainActivity()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                hasToMain = true;
                TsLog.w(TAG, TAG + "->准备启动跳转到主页");
                String pageIntentKey = getIntent().getStringExtra("pageIntentKey");

                Intent mainIntent = new Intent(BxAbsBaseActivity.this, BxMainActivity.class);
                mainIntent.putExtra("start_type", "hot");
                mainIntent.putExtra("pageIntentKey", pageIntentKey);

                startActivity(mainIntent);

                finish();
                overridePendingTransition(R.anim.bx_enter_exit_anim_no, R.anim.bx_enter_exit_anim_no);
            } else {
                TsLog.d(TAG, TAG + "->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                canJump = true;

            }

        } else {
            try {

                // Cold start opens BxMainActivity with an empty bundle and no start_type.
                Intent intent = new Intent(BxAbsBaseActivity.this, BxMainActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                TqLog.logDebug("Flash初始化总时长");
                TsLog.w(TAG, "===================>>>>> 执行跳转 结束");
                TqLog.logDebug("APP初始化总时长");
                overridePendingTransition(R.anim.bx_enter_exit_anim_no, R.anim.bx_enter_exit_anim_no);

            } catch (Exception e) {
                // Even if starting main fails, the splash screen is closed.
                finish();
            }

        }

    }

    /**
     * Two-call gate. If canJump is false, the call only sets it. Once it is true, the first call
     * latches isGotoMain and starts main, and later calls return.
     */
    private void gotoMainActtivity() {
        if (canJump) {
            if (isGotoMain) {
                TsLog.d(TAG, TAG + "->已经启动跳转了");
                return;
            }
            isGotoMain = true;

            try {
                startMain();

            } catch (Exception e) {

                e.printStackTrace();
                // Retries once; a second exception propagates to the caller.
                startMain();

            }
        } else {
            canJump = true;
        }
    }

    public void startMainActivityByAd() {
        gotoMainActtivity();
    }

    private void startMainActivityByException() {
        gotoMainActtivity();
    }

    public final Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {

            // Unlike mainRunnable, this does nothing when run while the gate is not armed, for
            // example while paused, so it does not arm canJump.
            if (canJump) {
                startMainActivityByAd();
            }
        }
    };


    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            // Calls the gate unconditionally, so a run while the gate is not armed still sets
            // canJump.
            gotoMainActtivity();
        }
    };
}
