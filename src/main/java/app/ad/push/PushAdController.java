/*
 * Shows a push ad inside a BxPushAdFrameLayout and removes it after a countdown or when the user
 * scrolls the layout. showAd attaches the ad, either at once or from a posted runnable, and starts
 * a CountDownTimer whose finish calls dismiss. It then reports the show to AdTracker. dismiss and
 * the scroll callback both cancel that timer before passing the layout and listener to
 * AdTracker.dismiss. The context is held weakly, so showAd does nothing once the context is gone.
 * release nulls the layout, so later dismisses and pending delayed shows return early.
 */
package app.ad.push;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.modules.widget.BxPushAdFrameLayout;
import com.zalrilor.libary.utils.log.TsLog;

import java.lang.ref.WeakReference;

import app.ad.tracking.AdTracker;
import app.ad.util.BxPushAdUtil;

public class PushAdController {
    public WeakReference<Context> contextRef = null;
    /**
     * Passed to AdTracker.show; set only by the constructor, never by showAd's parameter of the
     * same name.
     */
    public int displaySeconds = 0;


    /**
     * 展示状态
     **/
    public boolean shown = false;

    /**
     * 已展示时间
     **/
    public int elapsedSeconds = 0;

    /**
     * 总展示时间
     **/
    public int totalSeconds = 0;

    public DismissListener listener;

    public BxPushAdFrameLayout adLayout;

    /***
     * 倒计时定时器
     */
    public CountDownTimer countDownTimer = null;

    /**
     * adLayout must be non-null, because bindTouchCallback registers on it without a check.
     */
    public PushAdController(Context context, BxPushAdFrameLayout adLayout, int displaySeconds) {
        contextRef = new WeakReference<>(context);
        this.adLayout = adLayout;
        this.displaySeconds = displaySeconds;
        bindTouchCallback();
    }

    public PushAdController(Context context, BxPushAdFrameLayout adLayout) {
        this(context, adLayout, BxPushAdUtil.getHideSeconds(BxMainApp.getContext()));
    }

    public void dismiss() {
        cancelCountDown();
        if (adLayout == null) return;

        AdTracker.dismiss(adLayout, listener);
    }

    /**
     * Only resets the flag; the activity and position id are ignored.
     */
    public void markNotShown(Activity activity, String posId) {
        this.shown = false;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    /**
     * Here displaySeconds is the delay before showing, so 0 or less shows at once and 3 posts the
     * show for 3000 ms. showDelaySeconds is the time until auto-dismiss, so showAd(ad, 3, 5) shows
     * after 3 s and dismisses 5 s later.
     */
    public void showAd(View ad, int displaySeconds, int showDelaySeconds) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        if (ad != null && null != adLayout) {
            if (displaySeconds <= 0) {
                startCountDown(showDelaySeconds);
                adLayout.addView(ad);
                adLayout.setVisibility(View.VISIBLE);
                AdTracker.show(adLayout, this.displaySeconds);
            } else {
                BxMainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        // release may have nulled the layout while this runnable was waiting.
                        if (null == adLayout) return;
                        PushAdController.this.startCountDown(showDelaySeconds);
                        adLayout.setVisibility(View.VISIBLE);
                        adLayout.addView(ad);

                        AdTracker.show(adLayout, PushAdController.this.displaySeconds);
                    }

                }, displaySeconds * 1000);
            }
        }
    }


    /**
     * 绑定垂直滑动的filter
     */
    public final void bindTouchCallback() {
        // Scrolling either way dismisses; isUp is not used.
        adLayout.setCallbackTouch(new BxPushAdFrameLayout.CallbackTouch() {
            @Override
            public void onScroll(boolean isUp) {
                cancelCountDown();
                if (adLayout == null) return;

                AdTracker.dismiss(adLayout, listener);
            }
        });
    }

    /**
     * 倒计时方法
     */
    public final void startCountDown(int showDelaySeconds) {
        // A length of zero or less starts no timer, so the ad stays until it is scrolled away or
        // dismissed.
        if (showDelaySeconds <= 0) {
            return;
        }
        // Stops any earlier timer so two countdowns never both dismiss.
        cancelCountDown();
        // Interval equals duration, so ticks only log and onFinish does the dismissing; 5 gives
        // 5000 ms.
        countDownTimer = new CountDownTimer(showDelaySeconds * 1000, showDelaySeconds * 1000) {
            /**
             * 定时完成
             */
            @Override
            public void onFinish() {
                PushAdController.this.dismiss();
            }

            /**
             * 定时过程
             * @param millisUntilFinished 剩余的毫秒数
             */
            @Override
            public void onTick(long millisUntilFinished) {
                TsLog.w("dkk", "PUSH AD 倒计时时间： " + millisUntilFinished);
            }
        }.start();
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }


    public interface DismissListener {
        void onDismiss();
    }

    /**
     * 不需要了，释放资源
     */
    public void release() {
        // dismiss runs while adLayout is still set, so AdTracker gets the layout before its views
        // are removed and the reference dropped.
        dismiss();
        if (null != adLayout) {
            adLayout.removeAllViews();
            adLayout = null;
        }
    }
}
