/*
 * Process-wide singleton that looks up an ObnoLorServerDelegate through ARouter on first use and
 * forwards webpage and voice-data requests to it, doing nothing when no delegate is found.
 */
package util.ad;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.weather.listener.BxVoiceNewCallback;
import com.service.weather.service.ObnoLorServerDelegate;

public class WeatherServiceManager {
    public static volatile WeatherServiceManager instance;
    public ObnoLorServerDelegate serverDelegate;

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads once it is assigned.
     */
    public static WeatherServiceManager getInstance() {
        if (instance == null) {
            synchronized (WeatherServiceManager.class) {
                if (instance == null) {
                    instance = new WeatherServiceManager();
                }
            }
        }
        return instance;
    }

    public ObnoLorServerDelegate getServerDelegate() {
        // A null result from ARouter is not kept as found, so each later call retries the lookup.
        if (serverDelegate == null) {
            serverDelegate = ARouter.getInstance().navigation(ObnoLorServerDelegate.class);
        }
        return serverDelegate;
    }

    public void openWebpage(String url) {
        if (getServerDelegate() != null) {
            getServerDelegate().gotoWebpageWithoutTitleActivity(url);
        }
    }

    public void requestVoiceData2(Activity activity, BxVoiceNewCallback callback) {
        if (getServerDelegate() != null) {
            getServerDelegate().requestVoiceData(activity, callback);
        }
    }
}
