/*
 * Wraps the AMap location client to obtain one location fix and report it through a CityListener.
 * requestLocation2 picks a location mode from the GPS and network state and records that mode in
 * LbsMmkvUtils. It then starts a single-shot request and arms a timeout on the handler.
 * onLocationChanged converts a successful fix into an OsLocationCityInfo. The volatile
 * locationReceived and timedOut flags are shared between the callback and timeoutRunnable, so
 * whichever runs second does nothing.
 */
package app.location;

import android.content.Context;
import android.os.Handler;

import app.location2.LocationManager;
import app.location3.CityListener;
import app.logger.LogUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obnolor.shida.R;
import com.ralsarix.location.utils.libary.LbsMmkvUtils;
import com.ralsarix.location.utils.libary.LbsNetworkUtils;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import app.util.GpsStatusHelper;

/**
 * 高德定位
 */

public class GaodeLocator implements AMapLocationListener {

    public static final String TAG = "dkk";
    public static final String LOG_PREFIX = "高德定位：";
    /**
     * Used for the GPS and network checks and for loading the error strings stored in lastAddress.
     */
    public final Context appContext;
    /**
     * Holds the message for the current mode: empty when both GPS and network are available,
     * otherwise a localized GPS, network or combined error string.
     */
    public String lastAddress = "";


    //是否已收到定位回调
    public volatile boolean locationReceived = false;
    //超时标志
    public volatile boolean timedOut = false;

    public void prepare(Context context) {
    }

    /**
     * The privacy show and agree flags are set before the client is constructed. The constructor
     * declares a checked Exception, which is why the construction is inside try.
     */
    public GaodeLocator(Context context) {
        this.appContext=context;
        try {
            //高德地图隐私合规政策
            AMapLocationClient.updatePrivacyShow(context,true,true);
            AMapLocationClient.updatePrivacyAgree(context,true);
            locationClient=new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationClient.setLocationListener(this);
        clientOption = new AMapLocationClientOption();

    }

    /**
     * Set to null by destroy; requestLocation2 checks it before every use.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption clientOption = null;

    /**
     * After destroy, requestLocation2 still chooses a mode, writes the stored keys and arms the
     * timeout, but starts no location request.
     */
    public void destroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    public String getAddress() {
        return lastAddress;
    }

    /**
     * locationReceived is set before anything else so that a timeoutRunnable running afterwards
     * returns without reporting. If the timeout already fired, the fix is dropped. A null result
     * or a nonzero error code ends with onFinish rather than onFail.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //标记为已返回数据
        locationReceived = true;
        if (timedOut) {
            // 已超时
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (aMapLocation == null) {
            if (callback != null)
                callback.onFinish();
            return;
        }

        if (aMapLocation.getErrorCode() != 0) {
            LogUtils.error(TAG, LOG_PREFIX + "高德定位失败 ErrCode:" + aMapLocation.getErrorCode());
            if (callback != null)
                callback.onFinish();
            return;
        }
        LogUtils.info(TAG, LOG_PREFIX + "高德定位成功..." + aMapLocation.toStr());

        // Stops the client once a good fix has arrived, before the result is built and delivered.
        locationClient.stopLocation();


        String provinceName = aMapLocation.getProvince();
        String cityName = aMapLocation.getCity();
        String areaName = aMapLocation.getDistrict();

        // Latitude and longitude come back as doubles and are turned into strings with
        // String.valueOf before being passed on.
        String latitude = String.valueOf(aMapLocation.getLatitude());
        String longitude = String.valueOf(aMapLocation.getLongitude());

        LogUtils.d(TAG, LOG_PREFIX + "高德定位 latitude:" + latitude + ",longitude:" + longitude);

        LogUtils.d(TAG, LOG_PREFIX + "高德定位信息:" + aMapLocation.toStr());


        // OsLocationCityInfo takes longitude before latitude, followed by the country, province,
        // city, district, street, POI, AOI and full address.
        OsLocationCityInfo osLocationCityInfo =
                new OsLocationCityInfo(longitude +
                        "", latitude + "",
                        aMapLocation.getCountry(), provinceName, cityName, areaName,
                        aMapLocation.getStreet(), aMapLocation.getPoiName(), aMapLocation.getAoiName(), aMapLocation.getAddress());

        if (callback != null)
            callback.onSuccess(osLocationCityInfo);

    }

    /**
     * Resets both flags so a previous timeout or result does not affect this request. The mode is
     * chosen from two checks. GPS and network give Hight_Accuracy. GPS alone gives Device_Sensors
     * with the network error message. Network alone gives Battery_Saving with the GPS error
     * message. With neither, onFail is called at once and the method returns without starting a
     * request or arming the timeout. For example, with GPS off and network on, the pattern key
     * stores "low_power_mode".
     */
    public void requestLocation2() {
        //定位状态，变量重新赋值
        locationReceived = false;
        //超时标志
        timedOut = false;
        // 启动下一次定位前先停止定位
        if (null != locationClient) {
            // Applies a fresh default option to the client and stops any running request before
            // the new mode is configured.
            AMapLocationClientOption option = new AMapLocationClientOption();
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
        }

        /** 判断GPS是否正常启动*/
        if (GpsStatusHelper.isGpsEnabled(appContext)) {
            /**高德地图网络连接是否正常*/
            if (LbsNetworkUtils.isNetworkAvailable(appContext)) {
                LogUtils.d(TAG, LOG_PREFIX + "->requestLocation()->" + "高德高精度定位模式");
                if (clientOption != null)
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Both GPS and network are available, so getAddress has no error message to return.
                lastAddress = "";
                /** 高精度定位模式 */
                LbsMmkvUtils.getInstance().putString("LOCATION_PATTERN_KEY", "high_precision_mode");
                LbsMmkvUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                LbsMmkvUtils.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getName());
            } else {
                LogUtils.d(TAG, LOG_PREFIX + "->requestLocation()->" + "高德设备定位模式");
                if (clientOption != null)
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                lastAddress = appContext.getResources().getString(R.string.location_network_error);
                /** 设备定位模式 */
                LbsMmkvUtils.getInstance().putString("LOCATION_PATTERN_KEY", "facility_location_mode");
                LbsMmkvUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                LbsMmkvUtils.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getName());

            }
        } else {
            /**高德地图网络连接是否正常*/
            if (LbsNetworkUtils.isNetworkAvailable(appContext)) {
                LogUtils.d(TAG, LOG_PREFIX + "->requestLocation()->" + "高德低功耗定位模式");
                if (clientOption != null)
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                lastAddress = appContext.getResources().getString(R.string.location_gps_error);
                /** 低功耗模式 */
                LbsMmkvUtils.getInstance().putString("LOCATION_PATTERN_KEY", "low_power_mode");
                LbsMmkvUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                LbsMmkvUtils.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getName());
            } else {
                /**高德地图网络连接不正常，主动上报定位错误*/
                lastAddress = appContext.getResources().getString(R.string.location_gps_network_error);
                if (null != callback)
                    callback.onFail(lastAddress);
                /** 定位失败 */
                LbsMmkvUtils.getInstance().putString("LOCATION_PATTERN_KEY", "location_defeated");
                LbsMmkvUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                LbsMmkvUtils.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getName());
                return;
            }
        }

        // Configures a single fix, asks for the latest position in single-shot mode, and requests
        // address fields, which onLocationChanged reads.
        if (clientOption != null) {
            // 设置单次定位
            clientOption.setOnceLocation(true);
            // 设置获取最新的位置信息,在单次定位的情况下使用
            clientOption.setOnceLocationLatest(true);
            // 设置获取地址信息
            clientOption.setNeedAddress(true);
        }

        if (null != locationClient) {
            if (null != clientOption)
                locationClient.setLocationOption(clientOption);
            // 启动定位
            locationClient.startLocation();
        }

        // The timeout is armed only after the request starts; postDelayed takes
        // LocationManager.DEFAULT_TIMEOUT in milliseconds.
        handler.postDelayed(timeoutRunnable, LocationManager.DEFAULT_TIMEOUT);
    }

    /**
     * May stay null; every call site checks it before invoking.
     */
    public CityListener callback = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread must have one, and timeoutRunnable runs there.
     */
    public Handler handler = new Handler();

    public void setCallback(CityListener callback) {
        this.callback = callback;
    }

    /**
     * If no callback has arrived when the delay ends, sets timedOut so that a late fix is ignored,
     * then reports onFinish.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (locationReceived) {
                //收到定位回调时不做超时处理
                return;
            }
            timedOut = true;
            if (null != callback)
                callback.onFinish();
        }
    };

}
