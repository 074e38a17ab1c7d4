/*
 * Runs a two-stage location request and relays its outcome to one LocationCallback. startLocation
 * asks baiduLocator first. When a locator reports onFinish, the request is retried once on
 * baiduLocator, and if it finishes again, amapLocator.startLocation() is used as the fallback.
 * Both locators use this object as their callback, so their success and failure events go straight
 * to the listener. Those events are dropped if no listener was set.
 */
package app.location2;

import android.content.Context;

import app.location.GaodeLocator;
import app.location3.CityCallback;
import app.location3.CityListener;
import app.location3.LocationCallback;
import app.locator.AmapLocator;
import app.logger.LogUtils;

import com.ralsarix.location.utils.libary.LbsMmkvUtils;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationInfoBean;

public class LocationManager implements CityListener, CityCallback {

    public static int DEFAULT_TIMEOUT = 3000;

    public AmapLocator amapLocator = null;

    public GaodeLocator baiduLocator = null;

    public final int maxRetries = 1;
    /**
     * Counts retries of the current request; onSuccess and the fallback branch reset it to 0,
     * while onCitySuccess leaves it as is.
     */
    public int retryCount = 0;//重试次数

    public LocationCallback listener = null;

    public OsLocationInfoBean locationInfo;

    public LocationManager(Context context) {
        baiduLocator = new GaodeLocator(context);
        baiduLocator.setCallback(this);

        amapLocator = new AmapLocator(context);
        amapLocator.setCallback(this);
    }

    @Override
    public void onError(String error) {
        if (listener != null) {
            listener.onLocationFailure(error);
        }
    }

    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onLocationFailure("百度定位失败");
        }
    }

    @Override
    public void onFail(String errorMsg) {
        if (listener != null) {
            listener.onLocationFailure(errorMsg);
        }
    }

    @Override
    public void onCitySuccess(OsLocationCityInfo bean) {
        if (listener != null) {
            listener.onLocationSuccess(bean);
        }
    }

    @Override
    public void onSuccess(OsLocationCityInfo bean) {
        retryCount = 0;
        if (listener != null) {
            listener.onLocationSuccess(bean);
        }
    }

    @Override
    public void onFinish() {
        // With maxRetries 1, the first onFinish sees 0 < 1, raises the count to 1 and asks
        // baiduLocator again; a second onFinish sees 1, resets to 0 and switches to amapLocator.
        if (retryCount < maxRetries) {
            LogUtils.log("dkk", "高德定位失败，重试");
            retryCount++;
            baiduLocator.requestLocation2();
        } else {
            retryCount = 0;
            LogUtils.log("dkk", "高德定位重试次数上限");
            if (amapLocator == null) {
                LogUtils.log("dkk", "百度定位信息为空...");
                onFail("高德定位失败");
                return;
            }
            LogUtils.log("dkk", "高德定位失败...");
            //备用定位
            amapLocator.startLocation();
        }
    }

    public void stopBaiduLocation() {
        // Only baiduLocator is destroyed here; amapLocator is not touched.
        if (baiduLocator != null) {
            baiduLocator.destroy();
        }
    }

    public OsLocationInfoBean getCachedLocation() {
        String network = LbsMmkvUtils.getInstance().getString("LOCATION_NETWORK_KEY", "");
        String type = LbsMmkvUtils.getInstance().getString("LOCATION_TYPE_KEY", "");
        String pattern = LbsMmkvUtils.getInstance().getString("LOCATION_PATTERN_KEY", "");
        // The arguments go in the order pattern, type, network, not the order the keys are read;
        // missing keys become empty strings, and the bean is also kept in locationInfo.
        locationInfo = new OsLocationInfoBean(pattern, type, network);
        return locationInfo;
    }

    public void setLocationListener(LocationCallback listener) {
        this.listener = listener;
    }

    public void startLocation() {
        // baiduLocator is set in the constructor, so the else branch runs only if the public field
        // was cleared, and then it goes straight into the retry logic of onFinish.
        if (baiduLocator != null) {
            baiduLocator.requestLocation2();
        } else {
            onFinish();
        }
    }


}
