/*
 * Picks and drives a Lottie weather animation inside an XtSkyconView, given a skycon value and a
 * day/night flag. The constructor creates the view, takes the animation view from its binding, and
 * wraps that view in a LottieAnimHelper. startAnimation stops whatever is playing and either falls
 * back to the default animation or hands off to setAnimationView2. setAnimationView2 maps the
 * skycon to an asset name and folder and plays the animation from a file or from assets. The
 * pause, frame, progress and stop methods pass through to the helper only while it is non-null.
 */
package com.jalriria.lanlafen.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.lanlafen.helper.LottieAnimHelper;
import com.jalriria.lanlafen.helper.XtWeatherCallbackServiceHelper;
import com.jalriria.lanlafen.view.XtSkyconView;

import utils.AssetUtils;
import utils.FileUtils;
import app.logger.LogUtils;
import utils.SkyconUtils;

public class SkyconManager {

    public static final String TAG = "SkyconManager";
    /**
     * Serves as the context for the asset existence check and for playing from assets.
     */
    public final Activity activity;

    public LottieAnimationView animationView;//天气动画
    public LottieAnimHelper animHelper = null;
    public XtSkyconView skyconView = null;

    /**
     * The order is fixed: initAnimationView reads skyconView, and initHelper wraps the current
     * animationView, so running initHelper first would give the helper a null view.
     */
    public SkyconManager(Activity activity) {
        this.activity = activity;
        skyconView = new XtSkyconView(activity);
        initAnimationView();
        initHelper();
    }

    public View getView() {
        return skyconView;
    }

    /**
     * Builds a new helper around whatever animationView holds at call time, replacing any earlier
     * helper.
     */
    public final void initHelper() {
        animHelper = new LottieAnimHelper(animationView);
    }

    public final void initAnimationView() {
        animationView = skyconView.getAnimViewBinding().animationView;
    }

    public void stopAnimation() {
        if (animHelper != null) {
            animHelper.stopAnimation();
        }
    }

    /**
     * Turns a skycon into an animation resource and plays it. An empty skycon only hides the
     * animation. Otherwise the skycon is classified, turned into a day or night name by getSkycon,
     * and prefixed with "skycon/" to derive the asset name and folder. When neither a file nor an
     * asset exists, the default animation is played for the raw skycon. Any exception thrown while
     * choosing or playing hides the animation instead of propagating.
     */
    public final void setAnimationView2(final String skycon, boolean isNight) {
        LogUtils.debug(TAG, "===>>> setAnimationView <<<=== ");
        if (animationView == null) {
            //如果没有动画控件，动画终止
            animHelper.clearAnimation();
            return;
        }
        if (TextUtils.isEmpty(skycon)) {
            animHelper.hideAnimation();
            return;
        }
        LogUtils.debug(TAG, "===>>>setAnimationView()===>>1");
        String skyconClassification = XtWeatherCallbackServiceHelper.animSkyconClassification(skycon);
        String lowerSkycon = XtWeatherCallbackServiceHelper.getSkycon(skyconClassification, isNight, false);
        //动画文件在 skycon 目录下的相对路径
        String assetsName = AssetUtils.getAssetsName("skycon/" + lowerSkycon);
        String assetsFolder = AssetUtils.getAssetsFolder("skycon/" + lowerSkycon);
        boolean assetExists = AssetUtils.assetExists(activity, lowerSkycon);
        boolean fileIsExists = FileUtils.fileIsExists(assetsName);
        // The images folder is set before the branches below, so it is in place whichever playback
        // path runs.
        animHelper.setImageAssetsFolder(assetsFolder);
        LogUtils.info(TAG, "===>>>setAnimationView()===>> assetsFolder = " + assetsFolder);
        LogUtils.info(TAG, "===>>>setAnimationView()===>> assetsName = " + assetsName);
        LogUtils.info(TAG, "===>>>setAnimationView()===>> skycon = " + skyconClassification + ", lowerSkycon = " + lowerSkycon);
        LogUtils.debug(TAG, "===>>>setAnimationView()===>> assetExist:" + assetExists + ", fileIsExists:" + fileIsExists);
        try {
            if (!fileIsExists && !assetExists) {
                //没有对应的动画资源，改用默认动画
                animHelper.hideAnimation();
                animHelper.playDefaultAnimation(skycon, isNight);
                return;
            }
            LogUtils.debug(TAG, "===>>>setAnimationView()===>>3");
            // The current composition is cleared only when a real resource is about to load; the
            // fallback branch above hides instead.
            animHelper.clearAnimation();
            // A file at assetsName takes precedence, even when the bundled asset also exists.
            if (fileIsExists) {
                animHelper.playFromFile(assetsName, assetsFolder);
            } else {
                LogUtils.debug(TAG, "===>>>setAnimationView()===>>4 文件不存在");
                animHelper.playFromAssets(activity, null, assetsName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.error(TAG, "===>>>setAnimationView()->Exception:" + ex.getMessage());
            animHelper.hideAnimation();
        }
    }
    /**
     * Like the frame and progress setters below, this does nothing while animHelper is null.
     */
    public void setPaused(boolean shouldPause) {
        if (animHelper != null) {
            animHelper.setPaused(shouldPause);
        }
    }

    public void setAnimationFrame(int frame) {
        if (animHelper != null) {
            animHelper.setFrame(frame);
        }
    }

    public void setAnimationProgress(float progress) {
        if (animHelper != null) {
            animHelper.setProgress(progress);
        }
    }
    /**
     * Entry point for a new weather value. The running animation is stopped first, before another
     * is chosen. When SkyconUtils.shouldHide is true, the view is hidden and the default animation
     * is requested with an empty skycon in day mode; every other value goes through
     * setAnimationView2.
     */
    public void startAnimation(String skycon, boolean isNight) {
        LogUtils.error(TAG, "===>>> startAnimation <<<=== skycon: " + skycon + " isNight = " + isNight);
        // Without an animation view, nothing is stopped or played.
        if (animationView == null) {
            return;
        }
        if (animHelper != null) {
            animHelper.stopAnimation();
        }
        boolean shouldHide = SkyconUtils.shouldHide(skycon);
        if (shouldHide) {
            //不需要动画时隐藏并停止
            if (animHelper != null) {
                animHelper.hideAnimation();
            }
            animHelper.playDefaultAnimation("", false);
            return;
        }
        setAnimationView2(skycon, isNight);
    }
}
