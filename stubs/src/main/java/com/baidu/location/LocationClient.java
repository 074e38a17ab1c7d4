// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): reports the location given by system properties.
//
// Location setting: the same system properties as the AMap stand-in (com.amap.api.location.AMapLocationClient):
//   location.lat (default 39.904200), location.lon (116.407400), location.accuracy (30),
//   location.country (中国), location.province (北京市), location.city (北京市), location.district (东城区),
//   location.street (东长安街), location.poi (天安门, given as the location description),
//   location.address (北京市东城区东长安街), location.citycode (010), location.adcode (110101),
//   location.error (0; any other value reports BDLocation.TypeServerError).
// The coordinates are reported as given, whatever coordinate type the option names.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * start() delivers a fix built from the setting to the registered listeners on the main looper:
 * once when the option's scan span is under 1000 ms, otherwise every scan span until stop().
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation(option);
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    /** Whether the network is a mobile hotspot: never, here. */
    public boolean requestHotSpotState() {
        return false;
    }

    static BDLocation currentLocation(LocationClientOption option) {
        BDLocation location = new BDLocation();
        location.setCoorType(option.getCoorType());
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        if (intSetting("location.error", 0) != 0) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLatitude(doubleSetting("location.lat", 39.904200));
        location.setLongitude(doubleSetting("location.lon", 116.407400));
        location.setRadius((float) doubleSetting("location.accuracy", 30));
        location.setAddress(System.getProperty("location.country", "中国"),
                System.getProperty("location.province", "北京市"),
                System.getProperty("location.city", "北京市"),
                System.getProperty("location.district", "东城区"),
                System.getProperty("location.street", "东长安街"),
                System.getProperty("location.address", "北京市东城区东长安街"),
                System.getProperty("location.poi", "天安门"),
                System.getProperty("location.citycode", "010"),
                System.getProperty("location.adcode", "110101"));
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
