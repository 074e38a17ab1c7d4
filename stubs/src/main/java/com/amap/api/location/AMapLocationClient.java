// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): reports the location given by system properties.
//
// Location setting (system properties, read at each fix; GCJ-02 coordinates):
//   location.lat       latitude            default 39.904200
//   location.lon       longitude           default 116.407400
//   location.accuracy  metres              default 30
//   location.country   default 中国          location.province  default 北京市
//   location.city      default 北京市        location.district  default 东城区
//   location.street    default 东长安街      location.poi       default 天安门
//   location.aoi       default ""          location.address   default 北京市东城区东长安街
//   location.citycode  default 010         location.adcode    default 110101
//   location.error     error code, default 0 (success); any other number makes every fix fail
//                      with that code and the text of location.errorinfo (default "location failed")
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * startLocation() delivers a fix built from the setting to the listener on the main looper:
 * once when the option asks for a single fix, otherwise every option interval until
 * stopLocation(). onDestroy() stops it for good.
 */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started || destroyed) return;
            AMapLocation location = currentLocation();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (destroyed) return;
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        int error = intSetting("location.error", 0);
        if (error != 0) {
            location.setErrorCode(error);
            location.setErrorInfo(System.getProperty("location.errorinfo", "location failed"));
            return location;
        }
        location.setLatitude(doubleSetting("location.lat", 39.904200));
        location.setLongitude(doubleSetting("location.lon", 116.407400));
        location.setAccuracy((float) doubleSetting("location.accuracy", 30));
        location.setTime(System.currentTimeMillis());
        location.setCountry(System.getProperty("location.country", "中国"));
        location.setProvince(System.getProperty("location.province", "北京市"));
        location.setCity(System.getProperty("location.city", "北京市"));
        location.setDistrict(System.getProperty("location.district", "东城区"));
        location.setStreet(System.getProperty("location.street", "东长安街"));
        location.setPoiName(System.getProperty("location.poi", "天安门"));
        location.setAoiName(System.getProperty("location.aoi", ""));
        location.setAddress(System.getProperty("location.address", "北京市东城区东长安街"));
        location.setCityCode(System.getProperty("location.citycode", "010"));
        location.setAdCode(System.getProperty("location.adcode", "110101"));
        return location;
    }

    private static double doubleSetting(String name, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(name, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int intSetting(String name, int fallback) {
        try {
            return Integer.parseInt(System.getProperty(name, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
