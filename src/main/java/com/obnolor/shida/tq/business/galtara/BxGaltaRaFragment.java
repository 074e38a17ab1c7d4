/*
 * Shows an AMap map centred on a city's coordinates, with one marker for the city centre and one
 * AQI marker per BxAqiPositionBean, and acts as the map's own location source. newInstance packs
 * the list and coordinates into arguments, and onCreate reads them back. onViewCreated then
 * creates the map view, configures it once through initMap and draws markers through
 * refreshMarkers. Whether the host is a BxGaltaRaActivity, checked against the context captured in
 * onAttach, decides the zoom level, the refresh button, the legend size and which statistic call
 * is sent. Later, updateAqiData moves the camera and redraws only when the coordinates differ, and
 * onDestroyView releases the map, the location client and the bindings.
 */
package com.obnolor.shida.tq.business.galtara;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.obnolor.shida.tq.business.galtara.mvp.ui.activity.BxGaltaRaActivity;
import com.obnolor.shida.tq.helper.PermissionManager;
import com.comm.widget.dialog.LoadingProgressDialog;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsToastUtils;

import java.util.ArrayList;

import weather.infowindow.MarkerInfoWindow;
import app.map.aqi.AqiMarkerHelper;
import app.shared.NetworkUtils;
import app.shared.NumberFormatter;

/**
 * Map fragment used both inside BxGaltaRaActivity and embedded elsewhere. The host type decides the
 * zoom, the refresh button, the legend image and which statistic call is sent. It also serves as
 * the map's LocationSource.
 */
public class BxGaltaRaFragment extends Fragment implements LocationSource, AMapLocationListener {
    public static final String TAG = "GaltaRaFragment";
    public static final String KEY_AQI_POSITION_BEANS = "aqiPositionBeans";
    public static final String KEY_AQI_CITY_LATITUDE = "aqiCityLatitude";
    public static final String KEY_AQI_CITY_LONGITUDE = "aqiCityLongitude";
    public static final String KEY_IS_BIG_ICON = "isBigIcon";
    @BindView(R2.id.aqi_map_map_view)
    public TextureMapView mapView;
    @BindView(R2.id.iv_aqi_map_location)
    public ImageView ivGaltaRaLocation;
    @BindView(R2.id.iv_aqi_map_refresh)
    public ImageView ivGaltaRaRefresh;
    /**
     * Static, so every instance shares it. The most recent onAttach sets it to 11 inside
     * BxGaltaRaActivity or 14 elsewhere, and every camera move in this class zooms to it.
     */
    public static float zoomLevel = 5;//地图缩放等级设置
    public AMap aMap;
    public Unbinder unbinder;
    public AMapLocationClient locationClient = null;
    /**
     * The map hands this listener over in activate. onLocationChanged forwards successful fixes to
     * it so the map draws its location layer, and onDestroyView drops it.
     */
    public OnLocationChangedListener locationChangedListener;
    public AMapLocationClientOption locationOption = null;
    /**
     * Host activity taken from getActivity in onAttach. It is used both to pick host-specific
     * behaviour and as the Context for the location client and the AQI markers.
     */
    public Context context;
    public MarkerInfoWindow infoWindowAdapter;
    public ArrayList<BxAqiPositionBean> aqiPositionBeans;
    /**
     * Kept as strings from the arguments or from updateAqiData. Empty values mean no centre;
     * non-empty values are parsed with Double.parseDouble wherever they are used.
     */
    public String cityLatitude;
    public String cityLongitude;
    public boolean isBigIcon;

    public final Handler handler = null;
    public final HandlerThread handlerThread = null;

    /**
     * Set in onPause, then read and cleared in onResume, which calls mapView.onResume only when no
     * onPause came before it.
     */
    public boolean paused = false;
    public UiSettings uiSettings;
    public MarkerOptions markerOptions;

    @BindView(R2.id.image_map_signs)
    public ImageView mImageMapSigns;

    public static final int REQUEST_CODE = 456;
    public static final int strokeColor = Color.argb(180, 3, 145, 255);//定位蓝色圈透明度
    public static final int fillColor = Color.argb(180, 3, 145, 255);//定位蓝色圈透明度

    /**
     * Packs the AQI points and city coordinates into the argument bundle so they survive fragment
     * recreation; onCreate unpacks them under the same keys.
     */
    public static BxGaltaRaFragment newInstance(ArrayList<BxAqiPositionBean> aqiPositionBeans,
                                               String cityLatitude,
                                               String cityLongitude) {
        BxGaltaRaFragment galtaRaFragment = new BxGaltaRaFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_AQI_POSITION_BEANS, aqiPositionBeans);
        args.putString(KEY_AQI_CITY_LATITUDE, cityLatitude);
        args.putString(KEY_AQI_CITY_LONGITUDE, cityLongitude);
        galtaRaFragment.setArguments(args);
        return galtaRaFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
        // zoomLevel is chosen here, before any view exists, so initMapSettings and later camera
        // moves already see the host-specific value.
        if (null != this.context && this.context instanceof BxGaltaRaActivity) {
            zoomLevel = 11f;
        } else {
            zoomLevel = 14f;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            aqiPositionBeans = args.getParcelableArrayList(KEY_AQI_POSITION_BEANS);
            cityLatitude = args.getString(KEY_AQI_CITY_LATITUDE);
            cityLongitude = args.getString(KEY_AQI_CITY_LONGITUDE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bx_fragment_aqi_map, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.onCreate(savedInstanceState);// 必须调用，创建地图
        // initMap calls mapView.getMap, so mapView.onCreate must run first. refreshMarkers follows
        // so the markers land on the map already configured.
        initMap();
        //带入定位点、网格点
        refreshMarkers();
        // Inside BxGaltaRaActivity the refresh button is shown, the location button grows to 45 dp
        // square and the larger legend image is used. Embedded hosts hide refresh and keep the
        // layout defaults.
        if (null != context && context instanceof BxGaltaRaActivity) {
            ivGaltaRaRefresh.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivGaltaRaLocation.getLayoutParams();
            layoutParams.width = TsDisplayUtils.dip2px(BxMainApp.getContext(), 45);
            layoutParams.height = TsDisplayUtils.dip2px(BxMainApp.getContext(), 45);
            mImageMapSigns.setImageResource(R.drawable.bx_aqi_level_list_big);
        } else {
            ivGaltaRaRefresh.setVisibility(View.GONE);
        }
        // Without coarse location permission the recenter button is hidden.
        if(!PermissionManager.getInstance().isFragmentGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)){
            ivGaltaRaLocation.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.iv_aqi_map_location, R2.id.iv_aqi_map_refresh})
    public void onClick(View view) {
        int id = view.getId();
        // Recentres on the stored city rather than the device position. With either coordinate
        // empty the camera stays put, but the click statistic is still sent.
        if (id == R.id.iv_aqi_map_location) {
            if (!TextUtils.isEmpty(cityLatitude)
                    && !TextUtils.isEmpty(cityLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            }
            if (null != context && context instanceof BxGaltaRaActivity) {
                BxXtStatisticHelper.airmapClick("location", "0");
            } else {
                BxXtStatisticHelper.siteClick("location", "0");
            }
        } else if (id == R.id.iv_aqi_map_refresh) {
            // Only a BxGaltaRaActivity host reacts. With a network it shows a progress dialog,
            // dismisses it after 200 ms and toasts success; without one it toasts the no-network
            // message. Exceptions are printed, so the statistic below is still sent.
            try {
                if (null != context && context instanceof BxGaltaRaActivity) {
                    if (NetworkUtils.hasAvailableNetwork(context)) {
                        LoadingProgressDialog.Companion.showProgressDialog(getContext(), "刷新中");
                        BxMainApp.postDelay(new Runnable() {
                            @Override
                            public void run() {
                                LoadingProgressDialog.dismissProgressDialog();
                                TsToastUtils.setToastStrShortCenter(BxGaltaRaFragment.getFragmentContext(BxGaltaRaFragment.this).getResources().getString(R.string.water_refresh_success));
                            }
                        }, 200);
                    } else {
                        TsToastUtils.setToastStrShortCenter(context.getResources().getString(R.string.toast_string_tips_no_net));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sent for every refresh click, whatever the host.
            BxXtStatisticHelper.airmapClick("刷新", "3");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!paused) {
            mapView.onResume();
        }
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() clears mapView, so keep a reference to destroy it afterwards
        TextureMapView mapView = this.mapView;
        unbinder.unbind();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The location client is stopped and destroyed, and aMap is cleared and nulled, so a later
        // onViewCreated builds fresh ones through initMap and initLocationClient.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        markerOptions = null;
        locationChangedListener = null;
        locationOption = null;
        if (null != aMap) {
            aMap.clear();
            aMap = null;
        }
    }

    /**
     * Static accessors used from anonymous inner classes, such as the delayed refresh runnable and
     * the marker click listener.
     */
    public static Context getFragmentContext(BxGaltaRaFragment galtaRaFragment) {
        return galtaRaFragment.context;
    }

    public static void statisticClick(BxGaltaRaFragment galtaRaFragment, String title, String position) {
        galtaRaFragment.sendStatisticClick(title, position);
    }

    /**
     * Routes a click to airmapClick inside BxGaltaRaActivity and to siteClick elsewhere.
     */
    public final void sendStatisticClick(String title, String position) {
        if (null != context && context instanceof BxGaltaRaActivity) {
            BxXtStatisticHelper.airmapClick(title, position);
        } else {
            BxXtStatisticHelper.siteClick(title, position);
        }
    }

    /**
     * Builds a fresh MarkerOptions on each call: not draggable, no info window, with the
     * current-location icon. Its position is set only when both coordinates are non-empty and
     * parse; otherwise the marker is added without a position. aMap must be non-null, which
     * refreshMarkers checks.
     */
    public final void addCenterMarker() {
        markerOptions = new MarkerOptions();
        if (!TextUtils.isEmpty(cityLongitude) && !TextUtils.isEmpty(cityLatitude)) {
            try {
                markerOptions.position(new LatLng(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markerOptions.draggable(false);
        markerOptions.infoWindowEnable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location)));
        aMap.addMarker(markerOptions);
    }

    /**
     * Creates the location client once; calls made when a client already exists do nothing. The
     * privacy calls run before the constructor, as the AMap location SDK requires. The option asks
     * for high-accuracy mode and the latest single fix, and this fragment is registered as
     * listener so results reach onLocationChanged.
     */
    public final void initLocationClient() {
        if (locationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(context, true, true);
                AMapLocationClient.updatePrivacyAgree(context, true);
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setOnceLocationLatest(true);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
        }
    }

    /**
     * setLocationSource must come before setMyLocationEnabled(true), because enabling the layer
     * makes the map call activate on this fragment, which starts the location client. The built-in
     * location and zoom buttons are hidden; the layout has its own location button.
     */
    public final void initMapSettings() {
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings = aMap.getUiSettings();// 获取UiSettings
        if (null != uiSettings) {
            uiSettings.setMyLocationButtonEnabled(false);// 隐藏默认的定位按钮
            uiSettings.setZoomControlsEnabled(false);// 隐藏地图右下角放大缩小按钮
        }
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));//设置缩放级别
    }

    //判断当前位置和指定的设置后的位置是否有变化
    public boolean isPositionChanged(double lat, double lng, double currentLat, double currentLng) {
        // Compares each coordinate pair after NumberFormatter.roundOneDecimal, so differences that
        // vanish at one decimal place count as unchanged. If either rounded coordinate differs, it
        // returns true.
        if (NumberFormatter.roundOneDecimal(lat) != NumberFormatter.roundOneDecimal(currentLat)) {
            return true;
        }
        if (NumberFormatter.roundOneDecimal(lng) != NumberFormatter.roundOneDecimal(currentLng)) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing before initMap has set aMap, or when either new coordinate is empty. If
     * coordinates were already stored and the new ones round to the same values, it returns early,
     * so the new bean list is not applied either. Otherwise it moves the camera, stores the
     * coordinates and the list, and redraws.
     */
    public void updateAqiData(ArrayList<BxAqiPositionBean> aqiPositionBeans,
                              String cityLatitude,
                              String cityLongitude) {
        if (null == aMap) {
            return;
        }
        if (!TextUtils.isEmpty(cityLatitude) && !TextUtils.isEmpty(cityLongitude)) {
            if (!TextUtils.isEmpty(this.cityLatitude) && !TextUtils.isEmpty(this.cityLongitude)
                    && !isPositionChanged(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude), Double.parseDouble(this.cityLatitude), Double.parseDouble(this.cityLongitude))) {
                return;
            }
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude))));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            this.cityLatitude = cityLatitude;
            this.cityLongitude = cityLongitude;
            this.aqiPositionBeans = aqiPositionBeans;
            refreshMarkers();
        }
    }

    /**
     * A null or empty list, or a missing map, leaves the current markers untouched. aMap.clear
     * also removes the centre marker, so addCenterMarker runs again before one AQI marker is added
     * per bean.
     */
    public final void refreshMarkers() {
        Log.d(TAG, "GaltaRaFragment->setData()");
        if (aqiPositionBeans != null && !aqiPositionBeans.isEmpty()) {
            Log.d(TAG, "GaltaRaFragment->setData()->mAqiPositionBeansSize:" + aqiPositionBeans.size());
            if (aMap != null) {
                aMap.clear();
                addCenterMarker();
                for (int i = 0; i < aqiPositionBeans.size(); i++) {
                    AqiMarkerHelper.addAqiMarker(context, aMap, aqiPositionBeans.get(i));
                }
            }
        }
    }

    /**
     * Builds the location-dot style from the location_circle_layout view with the stroke and fill
     * colours above; it needs aMap to be set already.
     */
    public final void setLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));//设置定位蓝点图标
        myLocationStyle.strokeColor(strokeColor);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(fillColor);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        initLocationClient();
        locationClient.startLocation();
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A successful fix (error code 0) is passed to the map. The client is then stopped, so
        // only one fix is taken per activation, and the camera centres on the device. Failures are
        // only logged, with their code and info.
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                locationChangedListener.onLocationChanged(amapLocation);
                locationClient.stopLocation();
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    public final void initMap() {
        // Setup runs only while aMap is null, so repeated calls on the same view reuse the
        // existing map. The camera centres on the city only if both coordinates are present.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapSettings();
            String cityLatitude = this.cityLatitude;
            String cityLongitude = this.cityLongitude;
            if (!TextUtils.isEmpty(cityLatitude) && !TextUtils.isEmpty(cityLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            }
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

                // marker 对象被点击时回调的接口 返回 true 则表示接口已响应事件，否则返回false
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Each click toggles the marker's info window and reports its title with
                    // position "4". Returning false leaves the event to the map's default handling
                    // as well.
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    statisticClick(BxGaltaRaFragment.this, marker.getTitle(), "4");
                    return false;
                }
            });
            // Info window content for every marker comes from MarkerInfoWindow.
            infoWindowAdapter = new MarkerInfoWindow();
            aMap.setInfoWindowAdapter(infoWindowAdapter);
        }
    }
}
