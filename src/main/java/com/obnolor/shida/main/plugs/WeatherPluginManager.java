/*
 * Hands out weather, video, voice, feedback and weather list services to the main module through a
 * lazily created singleton. Each service getter asks ARouter for an implementation of an interface
 * the first time it is needed and caches the result in a public field. The other methods call a
 * getter and then forward to the service. When no implementation is found they return null or
 * false, or do nothing. The fields weatherDelegate and weatherPanelDelegate are both filled by the
 * same ObnoLorServerDelegate lookup, so page calls and panel calls both go to whatever ARouter
 * returns for that interface.
 */
package com.obnolor.shida.main.plugs;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.feedback.BxHelperFeedbackService;
import com.service.video.BxVideoService;
import com.service.voicenew.BxVoiceNewService;
import com.service.weather.listener.BxMasterCallback;
import com.service.weather.service.ObnoLorServerDelegate;
import com.service.weatherlist.BxWeatherListService;

/**
 * 天气模块管理类
 */
public class WeatherPluginManager {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile WeatherPluginManager instance;
    public BxVideoService videoService;
    public BxVoiceNewService voiceService;
    public BxHelperFeedbackService feedbackService;

    public ObnoLorServerDelegate weatherDelegate;
    public ObnoLorServerDelegate weatherPanelDelegate;
    public BxWeatherListService weatherListService;

    /**
     * Double-checked locking: the unlocked first check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static WeatherPluginManager getInstance() {
        if (instance == null) {
            synchronized (WeatherPluginManager.class) {
                if (instance == null) {
                    instance = new WeatherPluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否展示意见反馈回复
     */
    public boolean canShowFeedbackReply() {
        // getFeedbackService is called twice; when the first lookup succeeds it caches the
        // service, so the second call just reads the field.
        if (getFeedbackService() == null) {
            return false;
        }
        return getFeedbackService().canShowFeedbackReplyDialog();
    }

    /**
     * 获取每日预报页面
     */
    public Class<Fragment> getEveryDayWeatherFragment(Context mContext) {
        if (getWeatherDelegate() == null) {
            return null;
        }
        return getWeatherDelegate().provideEveryDayWeatherFragment(mContext);
    }

    /**
     * A null lookup result is not cached as a miss, so every call retries ARouter until an
     * implementation is registered.
     */
    public ObnoLorServerDelegate getWeatherDelegate() {
        if (weatherDelegate == null) {
            weatherDelegate = ARouter.getInstance().navigation(ObnoLorServerDelegate.class);
        }
        return weatherDelegate;
    }

    public BxHelperFeedbackService getFeedbackService() {
        if (feedbackService == null) {
            feedbackService = ARouter.getInstance().navigation(BxHelperFeedbackService.class);
        }
        return feedbackService;
    }

    /**
     * 获取钓鱼指数页面
     */
    public Class<Fragment> getFishingFragment(Context mContext) {
        // The fishing, solar term, ocean, periphery and travel pages come from
        // weatherPanelDelegate, while the daily forecast page comes from weatherDelegate.
        if (getWeatherPanelDelegate() == null) {
            return null;
        }
        return getWeatherPanelDelegate().provideFishingFragment(mContext);
    }

    /**
     * 获取节气页面
     */
    public Class<Fragment> getJieQiFragment(Context mContext) {
        if (getWeatherPanelDelegate() == null) {
            return null;
        }
        return getWeatherPanelDelegate().provideJieQiFragment(mContext);
    }

    /**
     * 获取海洋界面
     */
    public Class<Fragment> getOceanFragment(Context mContext) {
        if (getWeatherPanelDelegate() == null) {
            return null;
        }
        return getWeatherPanelDelegate().provideOceanFragment(mContext);
    }

    public Class<Fragment> getPeripheryFragment(Context mContext) {
        if (getWeatherPanelDelegate() == null) {
            return null;
        }
        return getWeatherPanelDelegate().providePeripheryFragment(mContext);
    }

    public Class<Fragment> getTravelFragment(Context mContext) {
        if (getWeatherPanelDelegate() == null) {
            return null;
        }
        return getWeatherPanelDelegate().provideTravelFragment(mContext);
    }

    /**
     * Returns a fragment class, not an instance; null means no video service is registered.
     */
    public Class<Fragment> getVideoListFragment2(Context mContext) {
        if (getVideoService() == null) {
            return null;
        }
        return getVideoService().getVideoListFragment(mContext);
    }

    public BxVideoService getVideoService() {
        if (videoService == null) {
            videoService = ARouter.getInstance().navigation(BxVideoService.class);
        }
        return videoService;
    }

    public Class<Fragment> getVoiceFragment2(Context mContext) {
        if (getVoiceService() == null) {
            return null;
        }
        return getVoiceService().getVoiceFragment(mContext);
    }

    public BxVoiceNewService getVoiceService() {
        if (voiceService == null) {
            voiceService = ARouter.getInstance().navigation(BxVoiceNewService.class);
        }
        return voiceService;
    }

    public Class<Fragment> getWeatherListFragment(Context mContext) {
        if (getWeatherListService() == null) {
            return null;
        }
        return getWeatherListService().provideWeatherListFragment(mContext);
    }

    public BxWeatherListService getWeatherListService() {
        if (weatherListService == null) {
            weatherListService = ARouter.getInstance().navigation(BxWeatherListService.class);
        }
        return weatherListService;
    }

    public ObnoLorServerDelegate getWeatherPanelDelegate() {
        if (weatherPanelDelegate == null) {
            weatherPanelDelegate = ARouter.getInstance().navigation(ObnoLorServerDelegate.class);
        }
        return weatherPanelDelegate;
    }

    public void hideWeatherNotify() {
        if (getWeatherDelegate() == null) {
            return;
        }
        getWeatherDelegate().hindWeatherNotify();
    }

    /**
     * 页面返回时调用
     */
    public void onBackFromActivity() {
        // Requires a registered ObnoLorServerDelegate: if there is none, getWeatherDelegate
        // returns null and this call throws NullPointerException.
        getWeatherDelegate().onBackDownFromActivity();
    }

    public void requestFeedbackReply(Context activity) {
        if (getFeedbackService() == null) {
            return;
        }
        getFeedbackService().requestFeedbackReplyResult(activity);
    }

    /**
     * The callback is handed on only when a panel delegate exists; otherwise it is never invoked,
     * so callers should not wait on it.
     */
    public void requestRealtimeData2(Activity aty, BxMasterCallback callback) {
        if (getWeatherPanelDelegate() != null) {
            getWeatherPanelDelegate().requestRealtimeData(aty, callback);
        }
    }

    /**
     * 设置 Fragment 实例
     */
    public void setFragmentInstance2(Fragment instance) {
        // Like onBackFromActivity, this needs a registered weather delegate, because there is no
        // null check before the call.
        getWeatherDelegate().setFragmentInstance(instance);
    }
}
