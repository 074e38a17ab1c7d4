/*
 * Gives the app one shared entry point to an animated background service supplied by another
 * module. Through it, callers drive setup, background updates, lifecycle pause and resume,
 * gyroscope use and the weather view without holding the service themselves.
 */
package app.lanlafen;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.lanlafen.bean.AnimCallback;
import com.zalrilor.lanlafen.bean.UpdateBgEntity;
import com.zalrilor.lanlafen.service.LanlaFenService;

/**
 * Facade over LanlaFenService, looked up through ARouter. Every method checks the service for
 * null and then does nothing, or returns false or null.
 */
public class LanlaFenManager {
    /**
     * Resolved only once, in the constructor; if ARouter finds no provider then, the shared
     * instance keeps null and every call stays a no-op unless this public field is reassigned.
     */
    public LanlaFenService lanlaFenService;

    public LanlaFenManager() {
        lanlaFenService = ARouter.getInstance().navigation(LanlaFenService.class);
    }

    public static LanlaFenManager getInstance() {
        return LanlaFenManager.Holder.INSTANCE;
    }

    /**
     * The JVM initializes Holder on its first access, normally through getInstance, so the ARouter
     * lookup runs lazily and only once.
     */
    public static class Holder {
        public static LanlaFenManager INSTANCE = new LanlaFenManager();
    }

    /**
     * 设置动画背景和数据
     */
    public void updateBackground(UpdateBgEntity entity) {
        if (lanlaFenService != null) {
            lanlaFenService.updateBackground(entity);
        }
    }

    /**
     * destroyAnim, pauseAnim and resumeAnim map one-to-one onto the service's onDestroy, onPause
     * and onResume.
     */
    public void destroyAnim() {
        if (lanlaFenService != null) {
            lanlaFenService.onDestroy();
        }
    }

    public void pauseAnim() {
        if (lanlaFenService != null) {
            lanlaFenService.onPause();
        }
    }

    public void resumeAnim() {
        if (lanlaFenService != null) {
            lanlaFenService.onResume();
        }
    }

    public void setGyroscope(boolean isUseGyroscope) {
        if (lanlaFenService != null) {
            lanlaFenService.setGyroscope(isUseGyroscope);
        }
    }

    public void updateAnimStatus() {
        if (lanlaFenService != null) {
            lanlaFenService.updateAnimStatus();
        }
    }

    /**
     * Reports not paused when no service is available.
     */
    public boolean isAnimPaused() {
        if (lanlaFenService != null) {
            return lanlaFenService.isPauseAnim();
        }
        return false;
    }

    public void setAnimCallback(AnimCallback callback) {
        if (lanlaFenService != null) {
            lanlaFenService.setAnimCallback(callback);
        }
    }

    public void initAnim() {
        if (lanlaFenService != null) {
            lanlaFenService.initialization();
        }
    }

    public View getWeatherView(Activity context) {
        // Logs the service reference on every call, which shows null when the lookup failed.
        Log.w("dkkk", "lanlaFenService = " + lanlaFenService);
        if (lanlaFenService != null) {
            return lanlaFenService.getWeatherView(context);
        }
        return null;
    }
}
