package com.comm.widget.helper;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a Lottie animation from the app's assets in one view. A missing or broken asset is logged
 * and leaves the view empty.
 */
public class LottieHelper {
    private static final String TAG = "LottieHelper";

    private final LottieAnimationView animationView;
    private Animator.AnimatorListener currentListener;

    public LottieHelper(LottieAnimationView animationView) {
        this.animationView = animationView;
        if (animationView != null) {
            animationView.setFailureListener(result -> Log.w(TAG, "lottie load failed", result));
        }
    }

    /**
     * Folder in the assets that holds the animation's images.
     */
    public void setImageAssetsFolder(String folder) {
        if (animationView != null) {
            animationView.setImageAssetsFolder(folder);
        }
    }

    /**
     * Loads jsonAsset from the assets and plays it; listener, when given, hears the animation's
     * start, end and repeats.
     */
    public void start(Context context, Animator.AnimatorListener listener, String jsonAsset) {
        if (animationView == null || jsonAsset == null) {
            return;
        }
        if (listener != null) {
            if (currentListener != null) {
                animationView.removeAnimatorListener(currentListener);
            }
            currentListener = listener;
            animationView.addAnimatorListener(listener);
        }
        animationView.setAnimation(jsonAsset);
        animationView.playAnimation();
    }

    public boolean isAnimating() {
        return animationView != null && animationView.isAnimating();
    }

    public void pauseAnimation() {
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }
}
