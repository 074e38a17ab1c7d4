/*
 * Wraps one AMap location client that, on each startLocation call, asks for a single
 * battery-saving network fix with address details and passes the outcome to the CityCallback. The
 * constructor sets the privacy flags, builds the client and registers this object as its listener.
 * If any of that throws, the client stays null and startLocation reports an error instead. Each
 * result stops the client, then goes to onError with the error code or to onCitySuccess with the
 * coordinates and address parts. Call setCallback before startLocation, because results that
 * arrive with no callback are dropped.
 */
package app.locator;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import app.location3.CityCallback;

/**
 * The backup locator that LocationManager falls back to after the first locator gave up: one
 * network-based AMap fix (battery-saving mode), reported to the CityCallback as a city or an
 * error.
 */
public class AmapLocator implements AMapLocationListener {

    public final Context appContext;
    public AMapLocationClient locationClient;
    public CityCallback callback;

    public AmapLocator(Context context) {
        this.appContext = context;
        try {
            // The AMap SDK needs these privacy calls before a client is created, so they must stay
            // ahead of the constructor call.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(this);
        } catch (Exception e) {
            // If creation fails, locationClient stays null, which startLocation reports as an
            // unavailable locator.
            e.printStackTrace();
        }
    }

    public void setCallback(CityCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts one fix; without a client (it could not be made) the error is reported at once.
     */
    public void startLocation() {
        if (locationClient == null) {
            if (callback != null) {
                callback.onError("备用定位不可用");
            }
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // With once-location set, the client delivers one fix and then onLocationChanged reports
        // it.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (locationClient != null) {
            // The client is stopped before any check, so even a dropped or failed result ends the
            // request.
            locationClient.stopLocation();
        }
        if (callback == null) {
            return;
        }
        // An error code of 0 means success. For example, code 12 is reported as the failure text
        // followed by " ErrCode:12", and a null location gets the text alone.
        if (location == null || location.getErrorCode() != 0) {
            callback.onError("备用定位失败" + (location == null ? "" : " ErrCode:" + location.getErrorCode()));
            return;
        }
        // Longitude comes before latitude, and both are passed as decimal strings.
        callback.onCitySuccess(new OsLocationCityInfo(
                String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()),
                location.getCountry(), location.getProvince(), location.getCity(), location.getDistrict(),
                location.getStreet(), location.getPoiName(), location.getAoiName(), location.getAddress()));
    }

    public void destroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            // Nulling the client makes a later startLocation report the error at once, and makes a
            // late result skip the stop call.
            locationClient = null;
        }
    }
}
