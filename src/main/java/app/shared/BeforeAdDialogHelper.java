/*
 * Shows a transition dialog before an hourly-weather ad and can run a countdown on its confirm
 * button. showAdDialog needs activity to be set first. It builds the dialog and starts a
 * CountdownThread; each thread sleeps one second and posts countdownMessage to handler. The
 * handler decrements countdownSeconds, relabels the button and starts the next thread, and at zero
 * it dismisses the dialog and calls onAdFinished. A confirm or cancel click sets the count to -1,
 * which stops the chain. The last show time is kept in MMKV and read by shouldShowAd.
 */
package app.shared;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.widget.dialog.InteractionDialog;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;

import dialog.CenterDialog;
import threading.ThreadUtils;
import ads.AdSwitchManager;

public class BeforeAdDialogHelper {
    public static final String KEY_LAST_SHOW_TIME = "time_video_hour_24";
    public boolean isAdShowing;
    public Activity activity;
    public CenterDialog dialog;
    public static BeforeAdDialogHelper instance = new BeforeAdDialogHelper();
    public int countdownMessage = 999;
    public int countdownSeconds = 3;

    public class CountdownThread extends Thread {
        public CountdownThread() {
            super("\u200bcom.obnolor.shida.tq.utils.Bx24hAdHelper$TimerThread");
        }

        @Override
        public void run() {
            try {
                // Each thread handles exactly one one-second tick; the handler starts the next
                // thread.
                Thread.sleep(1000L);
                handler.sendEmptyMessage(countdownMessage);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, which
     * is the thread that first loads the class through the static instance field.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == countdownMessage) {
                removeMessages(countdownMessage);
                countdownSeconds--;
                // With a starting value of 3, the first two ticks take it to 2 and 1, relabeling
                // and rearming each time, and the third tick reaches 0 and closes the dialog. A
                // value of -1 set by a click matches neither branch, so the chain ends silently.
                if (countdownSeconds > 0) {
                    confirmButton.setText("好的 (" + "倒计时" + countdownSeconds + "s)");
                    ThreadUtils.setThreadName(new CountdownThread(), "\u200bcom.obnolor.shida.tq.utils.Bx24hAdHelper$1").start();
                } else if (countdownSeconds == 0) {
                    dialog.dismiss();
                    BxXtStatisticHelper.dialogClick("倒计时结束，好的", "小时天气广告过渡弹窗");
                    onAdFinished();
                }
            }
        }
    };

    public TextView confirmButton;
    public InteractionDialog interactionDialog;

    public static BeforeAdDialogHelper getInstance() {
        return instance;
    }

    /**
     * Returns true when the current time is outside the configured interval since the last
     * recorded show, or when neither 24h ad switch is open. It returns false only inside the
     * window with at least one switch open.
     */
    public static boolean shouldShowAd() {
        long lastShowTime = getLastShowTime();
        boolean inProtectWindow = DateUtil.isWithinInterval(System.currentTimeMillis(), lastShowTime, AppConfigMgr.getIntervalTime24H());
        boolean hasAd = AdSwitchManager.getInstance().isAdOpen("bx_weather_24h_video") || AdSwitchManager.getInstance().isAdOpen("bx_weather_24H_insert");
        return !inProtectWindow || !hasAd;
    }

    public static long getLastShowTime() {
        return TsMmkvUtils.getInstance().getLong(KEY_LAST_SHOW_TIME, 0L);
    }

    public void checkShouldShowAd() {
        shouldShowAd();
    }

    private void onConfirmClick(View view) {
        BxXtStatisticHelper.dialogClick("好的", "小时天气广告过渡弹窗");
        // The click is logged before the double-click guard, so rapid repeat taps are counted but
        // do nothing else.
        if (!TsDoubleClickUtils.isFastDoubleClick()) {
            countdownSeconds = -1;
            dialog.dismiss();
            onAdFinished();
        }
    }

    private void onCancelClick(View view) {
        BxXtStatisticHelper.dialogClick("取消", "小时天气广告过渡弹窗");
        if (!TsDoubleClickUtils.isFastDoubleClick()) {
            countdownSeconds = -1;
            dialog.dismiss();
        }
    }

    public final void onAdFinished() {
        // The insert switch is checked first, so when both switches are open only the insert
        // branch runs and isAdShowing is left unchanged.
        if (AdSwitchManager.getInstance().isAdOpen("bx_weather_24H_insert")) {
            onInsertAdShown();
        } else if (AdSwitchManager.getInstance().isAdOpen("bx_weather_24h_video")) {
            clearAdShowing();
        }
    }

    public final void onInsertAdShown() {
        // no-op
    }

    public final void clearAdShowing() {
        isAdShowing = false;
    }

    public static void saveLastShowTime(long time) {
        TsMmkvUtils.getInstance().putLong(KEY_LAST_SHOW_TIME, time);
    }

    public final void recordShowTime() {
        saveLastShowTime(System.currentTimeMillis());
    }

    public final void dismissDialogSafely() {
        try {
            if (interactionDialog != null && interactionDialog.isShowing()) {
                interactionDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAdDialog() {
        dialog = new CenterDialog(activity, R.layout.bx_dialog_before_ad);
        View dialogView = dialog.getDialogView();
        TextView contentTextView = dialogView.findViewById(R.id.content);
        contentTextView.setText("广告后免费使用" + AppConfigMgr.getIntervalTime24H() + "天");
        confirmButton = dialogView.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClick(v));
        // A configured countdown of zero or less shows a plain label and starts no thread, so the
        // dialog stays open until a button is pressed.
        countdownSeconds = AppConfigMgr.getInquiryCountdown24H();
        if (countdownSeconds <= 0) {
            confirmButton.setText("好的");
        } else {
            confirmButton.setText("好的" + " (" + "倒计时" + countdownSeconds + "s)");
            ThreadUtils.setThreadName(new CountdownThread(), "\u200bcom.obnolor.shida.tq.utils.Bx24hAdHelper").start();
        }
        dialog.show();
    }
}
