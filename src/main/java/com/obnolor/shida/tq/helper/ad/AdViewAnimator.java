/*
 * Slides an ad container vertically with 550 ms translationY animations. slideIn raises it from
 * below to its present offset, and slideOutAndHide drops it below the screen and then sets it
 * GONE. Neither method makes the container visible again.
 */
package com.obnolor.shida.tq.helper.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.obnolor.shida.tq.helper.CountDownController;
import com.jess.arms.utils.DeviceUtils;

public class AdViewAnimator {
    public final Activity activity;
    public final ViewGroup container;
    public CountDownController countDownController;

    public AdViewAnimator(Activity activity, ViewGroup slideInAdContainer) {
        this.activity = activity;
        this.container = slideInAdContainer;
    }

    public void reset() {

    }

    /**
     * Ends at screen height plus 280 dp, starting from the present offset, and the container keeps
     * that translation after hiding.
     */
    public final void slideOutAndHide() {
        // 动画执行可向下移出屏幕
        ObjectAnimator startAnimator = ObjectAnimator.ofFloat(container, "translationY", container.getTranslationY(), DeviceUtils.getScreenHeight(activity) + DeviceUtils.dpToPixel(activity, 280));

        //设置动画时间
        startAnimator.setDuration(550);
        //动画开始执行
        startAnimator.start();

        startAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("donghei", "动画执行完毕关闭view");
                // GONE waits for the animation to end so the container stays drawn while it
                // slides.
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void slideIn() {
        //从屏幕下方向上滑入
        float startY = DeviceUtils.dpToPixel(activity, 280) + DeviceUtils.getScreenHeight(activity) / 2f;
        // The end value is read before animating, so the container returns to whatever offset it
        // had when slideIn was called.
        ObjectAnimator startAnimator = ObjectAnimator.ofFloat(container, "translationY", startY, container.getTranslationY());

        //设置动画时间
        startAnimator.setDuration(550);
        //动画开始执行
        startAnimator.start();
    }
}
