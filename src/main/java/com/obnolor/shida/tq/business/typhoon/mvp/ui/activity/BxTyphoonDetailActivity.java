/*
 * Shows active typhoons on an AMap map, with the user's own position and the distance between the
 * two. The presenter's requestTyphoonDetail result arrives in showTyphoons, which clears the map
 * and fills typhoonList. It then draws observed and forecast tracks, starts one SmoothMoveMarker
 * per typhoon and starts playHandler, which steps the read-only seek bar once per second. Location
 * comes from the cached coordinates, then from a one-shot AMapLocationClient created when AMap
 * activates this LocationSource. Map clicks replace the "my position" coordinates and redraw the
 * map without moving markers. Marker clicks pick a track or forecast point and fill the info panel
 * from it, and the play button pauses, resumes or reloads the animation.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.typhoon.mvp.TyphoonContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxForecastItem;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxPoints;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonSingle;
import com.obnolor.shida.tq.business.typhoon.mvp.presenter.BxTyphoonDetailPresenter;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.main.view.BxNewsFlipperChildView;
import com.obnolor.shida.tq.widget.BxFixViewFlipper;
import com.obnolor.shida.tq.widget.BxMinWaterSeekView1;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.dialog.LoadingProgressDialog;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.event.BxXtStatisticItem;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.service.weather.data.WeatherCityParamModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import app.shared.NumberFormatter;
import app.shared.SpannableTextHelper;

import location.LocationHelper;

import news.NewsFlipperBean;

import typhoon.di.DaggerTyphoonDetailComponent;

import listutil.BxListUtils;

/********************
 *
 * 台风
 *
 ********************/
public class BxTyphoonDetailActivity extends BxBaseWaterActivity<BxTyphoonDetailPresenter> implements TyphoonContract.TyphoonDetailView, LocationSource, AMapLocationListener {
    @BindView(R2.id.mapView)
    MapView mapView;

    @BindView(R2.id.bottom_view)
    RelativeLayout bottom_view;
    @BindView(R2.id.tv_title)
    BxMarqueeTextView tvTitle;
    @BindView(R2.id.iv_alert_warn_detail_back)
    ImageView ivTorroLiaDetailBack;

    /**
     * Progress is never set by the user: touches are swallowed in initListener, and only
     * playHandler and the playback methods move it, from 0 to 100.
     */
    @BindView(R2.id.seekbar)
    BxMinWaterSeekView1 seekBar;
    /**
     * Shows the play icon while paused or finished and the pause icon while playing or about to
     * restart, toggled by the playback methods.
     */
    @BindView(R2.id.iv_seekbar_status)
    ImageView ivSeekbarStatus;
    @BindView(R2.id.expand_iv)
    ImageView expandImageView;

    @BindView(R2.id.location_address_tv)
    TextView mLocationAddressTv;
    @BindView(R2.id.most_typhoon_level)
    TextView mMostTyphoonLevel;
    @BindView(R2.id.landscape_line)
    View landscape_line;
    @BindView(R2.id.typhoon_wind_tv)
    TextView mWindDirection;
    @BindView(R2.id.typhoon_strong_tv)
    TextView mTyphoonStrong;
    @BindView(R2.id.typhoon_publish_tv)
    TextView mTyphoonPublishTv;
    @BindView(R2.id.minus_iv)
    ImageView mMinusIV;
    @BindView(R2.id.plus_iv)
    ImageView mPlusIV;
    @BindView(R2.id.location)
    ImageView location;
    @BindView(R2.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R2.id.no_permission_view)
    LinearLayout no_permission_view;
    @BindView(R2.id.info_view)
    View info_view;
    @BindView(R2.id.liner_sale)
    LinearLayout mSaleWeatherLL;

    @BindView(R2.id.ll_news_flipper)
    BxFixViewFlipper mFixViewFlipper;
    @BindView(4527)
    ShadowLayout mNewsTipsRl;
    @BindView(R2.id.typhoon_share)
    TextView mTyphoonShare;

    @BindView(R2.id.rl_mine)
    TextView mMineLocation;
    @BindView(R2.id.typhoon_location)
    TextView mTyphoonLocation;


    /**
     * Obtained once in initMap and used by almost every drawing method, so initMap must run before
     * initListener, showTyphoons or refreshMarkers touch it. It is set to null in onDestroy.
     */
    private AMap aMap;
    private static final float ZOOM_LEVEL = 4.9f; // 比例尺等级，数值越大，地图比例越大。

    // 定位样式颜色
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Handed over by AMap in activate; onLocationChanged only acts on a fix while it is non-null,
     * and onDestroy clears it.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * Own position as numbers, used only to place the own-location marker. It comes from the
     * rounded cache values at start and the raw fix afterwards.
     */
    private double currentLng;
    private double currentLat;
    /**
     * Own position as text, read by the distance and reverse-geocode calls. Location fixes
     * overwrite these, and so do map clicks, so after a click "my position" means the clicked
     * point.
     */
    private String lonString = "";
    private String latString = "";


    // 声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    // 声明定位参数
    private AMapLocationClientOption locationOption = null;
    /**
     * Created lazily on the first refreshMarkers call and reused, so the own-location icon bitmap
     * is decoded only once.
     */
    private MarkerOptions locationMarkerOptions;
    /**
     * Stays null until the first map click, which creates it and moves it to the clicked point.
     */
    private MarkerOptions clickMarkerOptions;
    /**
     * Bound to the main thread at construction and used only to delay startLocationUpdate by 500
     * ms. onDestroy nulls it, which turns later startLocation calls into no-ops.
     */
    private Handler uiHandler = new Handler();

    /**
     * Tracks whether bottom_view is shown, so each tap of expandImageView toggles between the two
     * layouts.
     */
    private boolean bottomExpanded = true;
    /**
     * Starts true so the first showTyphoons result plays without a tap; playHandler checks it to
     * decide whether to schedule its next tick.
     */
    private boolean playing = true;
    /**
     * Set by a map click, which resets the progress and pauses playback. The next play tap then
     * reloads data instead of resuming.
     */
    private boolean restartPending = false;

    /**
     * Latest presenter result, shared by the click handlers, distance updates and label builders.
     * Index 0 is treated as the main typhoon throughout.
     */
    private final ArrayList<BxTyphoonSingle> typhoonList = new ArrayList<>();

    /**
     * Each tick adds stepSize * 10 to playProgress, so with 1 the bar fills in ten ticks.
     */
    private final int stepSize = 1;
    private int playProgress = 0;
    private final int maxTimeLabels = 5;

    /**
     * One entry per typhoon from addSmoothMoveMarker, so pause, resume and reset can reach every
     * moving icon. showTyphoons empties it before each redraw.
     */
    private final List<SmoothMoveMarker> moveMarkers = new ArrayList<>();

    /**
     * Set in initMap from the cached coordinates and not read again in this class.
     */
    private LatLng initialLatLng;
    /**
     * Typhoon position used as the far end of the distance text. It is null until a marker is
     * clicked, and map clicks then fall back to the first typhoon's location.
     */
    private LatLng selectedLatLng;
    /**
     * Updated after each finished camera change; the zoom comparison in that listener has empty
     * branches, so only this value changes.
     */
    private float lastZoom = ZOOM_LEVEL;
    /**
     * Playback clock: message 1 advances the seek bar by 10 every second while playing. From 0,
     * ten ticks reach 100 and the eleventh gives 110, which resets the bar to 0, stops the clock
     * and shows the play icon.
     */
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // With stepSize 1 this adds 10, so the bar passes 10, 20 and so on up to 100.
                playProgress += stepSize * 10;
                // Only values over 100 end a run, so 100 itself is shown for one full second
                // before the reset.
                if (playProgress > 100) {
                    playProgress = 0;
                    playHandler.removeMessages(1);
                    playing = false;
                    Glide.with(BxTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(playProgress);
                } else {
                    seekBar.getSeekBar().setProgress(playProgress);
                    // A pause that arrives between ticks leaves playing false, so this tick shows
                    // its progress but schedules nothing more.
                    if (playing) {
                        playHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        playHandler.removeMessages(1);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Title fallback for when no own coordinates are known: shows the city chosen in the weather
     * data, and leaves the title unchanged if none is selected.
     */
    private void updateCityTitle() {
        WeatherCityParamModel weatherCityParamModel = WeatherDataHelper.Companion.get().getCurrentSelectCityInfo();
        if (null != weatherCityParamModel) {
            tvTitle.setText(weatherCityParamModel.getCityName());
        }
    }

    /**
     * Sets up the map and location helpers before anything else, because refreshMarkers and the
     * listeners registered later in onCreate both dereference aMap.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d("TyphoonDetail", "initData");
        initMap();
        LocationHelper.getInstance().register(this);
        refreshMarkers();
        subscribeCityChange();
        // Reverse-geocodes the cached coordinates loaded by initMap; getLocationAddress returns
        // early when either string is empty.
        getLocationAddress(lonString, latString);

        /*分享*/
        mTyphoonShare.setOnClickListener(v -> {
            onShareClicked(v);
        });
        // Collapses or expands the bottom panel and swaps the handle icon. The fast-double-click
        // guard keeps a quick second tap from undoing the first.
        expandImageView.setOnClickListener(view -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();

            if (bottomExpanded) {
                bottomExpanded = false;
                bottom_view.setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.bx_typhoon_expand);
                // The collapsed handle is 27 dp tall and the expanded one 23 dp, so its height
                // changes along with its icon.
                layoutParams.height = TsDisplayUtils.dp2px(this, 27f);
                expandImageView.setLayoutParams(layoutParams);
            } else {
                bottomExpanded = true;
                bottom_view.setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.mipmap.bx_typhoon_expand1);
                layoutParams.height = TsDisplayUtils.dp2px(this, 23f);
                expandImageView.setLayoutParams(layoutParams);
            }
        });

        // With the large-font setting the title is fixed at 24 dip regardless of the layout value.
        if (FontSizeHelper.Companion.get().isBigFontSize()) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
        }
    }

    /**
     * Wires touch and click handling. It needs aMap already set, because it registers the marker
     * and map click listeners on it directly.
     */
    private void initListener() {
        // Returning true consumes every touch event, so the user can't drag the playback position.
        seekBar.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸，进度条不可拖动
                return true;
            }
        });

        // Relocate button: without network it only shows a toast; otherwise it asks for permission
        // and, once granted, shows the loading dialog and starts a new fix.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BxXtStatisticHelper.clickEvent(BxXtStatisticItem.TYPHOON_LOCATION);
                // 复位地图操作
                if (!TsNetworkUtils.isNetworkAvailable(BxTyphoonDetailActivity.this)) {
                    TsToastUtils.setToastStrShortCenter(BxTyphoonDetailActivity.this.getString(R.string.comm_network_error_tips));
                    return;
                }
                requestLocationPermission(true);
            }
        });
        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复位地图操作
                requestLocationPermission(true);
            }
        });

        // Decides whether the tapped marker belongs to a typhoon by comparing it with the own
        // coordinates as text. It may rebuild the seek bar day labels, and then fills the info
        // panel from whatever point matches.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // With no typhoon data there is nothing to match, so the tap is consumed and
                // ignored.
                if (typhoonList.isEmpty()) return true;
                // 获取点击的Marker的经纬度
                LatLng markerPosition = marker.getPosition();
                // The check below is a substring test on decimal strings. If the own-location
                // strings contain neither the marker's latitude nor its longitude, the marker
                // counts as a typhoon point.
                String currentLatStr = String.valueOf(currentLat);
                String currentLogStr = String.valueOf(currentLng);

                // 判断获取的Marker的经纬度是否包含当前本地的经纬度
                if (!currentLatStr.contains(markerPosition.latitude + "") &&
                        !currentLogStr.contains(markerPosition.longitude + "")) {
                    // Becomes the distance target for updateInfoByLatLng and for later map clicks.
                    selectedLatLng = new LatLng(markerPosition.latitude, markerPosition.longitude);
                    // 获取点击的Marker的经纬度
                    String markerLat = String.valueOf(markerPosition.latitude);
                    // In the scan below only each typhoon's first observed point is compared, so
                    // labels are rebuilt only when the tap hits a track start.
                    String markerLng = String.valueOf(markerPosition.longitude);

                    // 遍历存储的经纬度，检查是否有匹配的点
                    for (int i = 0; i < typhoonList.size(); i++) {
                        BxTyphoonSingle typhoonSingle = typhoonList.get(i);
                        List<BxPoints> points = typhoonSingle.getPoints();
                        // An empty track ends the scan of all remaining typhoons, not just this
                        // one.
                        if (points.isEmpty()) {
                            break;
                        }

                        if (points.size() > 0) {
                            BxPoints bxPoints = points.get(0);
                            // Substring match on both coordinates, so a marker latitude string of
                            // "21.5" also matches a stored "21.55".
                            if (bxPoints.getLat().contains(markerLat) && bxPoints.getLng().contains(markerLng)) {
                                List<String> mRefreshTime = new ArrayList<>();
                                for (int j = 0; j < points.size(); j++) {
                                    // Keeps the date part before the space and takes the day after
                                    // the second slash. A day of "05" becomes "5" and "12" stays
                                    // "12"; a date with fewer than two slashes throws out of this
                                    // listener.
                                    String land_time = (points.get(j).getTime()).split(" ")[0];
                                    String time_dd = "";
                                    String[] split = land_time.split("/");
                                    // For a two-digit day starting with zero, substring(1, 2)
                                    // keeps only the second digit.
                                    if (!TextUtils.isEmpty(split[2])) {
                                        // 获取长度
                                        if (split[2].startsWith("0")) {
                                            time_dd = split[2].substring(1, 2);
                                        } else {
                                            time_dd = split[2];
                                        }
                                    }
                                    // Several track points share one day, so only each new day
                                    // becomes a label, in track order.
                                    if (!mRefreshTime.contains(time_dd)) {
                                        mRefreshTime.add(time_dd);
                                    }
                                }
                                try {
                                    String[] times = null;
                                    // Keeps the first five distinct days; shorter lists keep every
                                    // day, and an empty list gives an empty array.
                                    if (!mRefreshTime.isEmpty() && mRefreshTime.size() > 5) {
                                        times = new String[5];
                                    } else {
                                        times = new String[mRefreshTime.size()];
                                    }
                                    for (int y = 0; y < times.length; y++) {
                                        times[y] = mRefreshTime.get(y) + "日";
                                    }
                                    // Any failure while setting the labels is ignored, so the old
                                    // labels stay on screen.
                                    seekBar.setTimes(times);
                                } catch (Exception e) {
                                    // Ignore
                                }
                            }
                        }
                    }
                } else {
                    // The tap hit the own-location marker, so the distance target goes back to the
                    // first typhoon's current location.
                    selectedLatLng = new LatLng(typhoonList.get(0).getLocation()[0], typhoonList.get(0).getLocation()[1]);
                }
                // Runs for both branches and searches the forecast and track points of every
                // typhoon for the tapped coordinates.
                updateInfoByLatLng(markerPosition);
                // Returning true tells AMap the click is handled, so its default marker behaviour
                // does not run.
                return true;
            }
        });

        // A map tap makes the tapped point the new "my position": it redraws the static overlays,
        // recomputes the distance and stops the playback so that the next play tap reloads.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng == null) return;

                // Lets refreshMarkers draw the click marker; a successful location fix later sets
                // this back to false.
                followLocation = true;
                // These strings feed the geocode and distance calls below, so the clicked point
                // replaces the located one.
                lonString = latLng.longitude + "";
                latString = latLng.latitude + "";

                // 使用原先添加的 Marker 选项
                if (clickMarkerOptions == null) {
                    clickMarkerOptions = new MarkerOptions();
                    clickMarkerOptions.draggable(false);
                }
                clickMarkerOptions.position(latLng);

                // getCameraLocation returns the point unchanged, so the camera centres on the tap.
                CameraUpdate update = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(update);

                // 更新地图上的 Marker
                if (aMap != null) {
                    // Removes every overlay, including the moving typhoon icons and spinning
                    // markers, before the static ones are drawn again.
                    aMap.clear();
                }
                // Redraws the own-location marker at currentLat/currentLng, which a map click does
                // not change, and the click marker at the tapped point.
                refreshMarkers();
                // 地理编码
                getLocationAddress(lonString, latString);

                // 重新绘制轨迹和半径圆
                drawTracks(typhoonList);
                // The redraw has tracks and radius circles but no smooth-moving markers, because
                // startMoveAnimations is not called here.
                drawRadiusCircles(typhoonList);

                // Measures from the tap to the last tapped typhoon marker, or to the first typhoon
                // when none has been tapped; with no data the text is left as it was.
                if (selectedLatLng == null) {
                    if (!typhoonList.isEmpty()) {
                        updateDistanceText(latLng, new LatLng(typhoonList.get(0).getLocation()[0], typhoonList.get(0).getLocation()[1]));
                    }
                } else {
                    updateDistanceText(latLng, selectedLatLng);
                }

                // Pause playback
                playHandler.removeMessages(1);
                // Stopping the clock first keeps a pending tick from moving the bar after the
                // reset below.
                playing = false;
                // onViewClicked checks this flag when playing is false, so the next play tap
                // reloads data instead of resuming a cleared map.
                restartPending = true; // 设置重启标记

                // 重置播放进度
                playProgress = 0;
                seekBar.getSeekBar().setProgress(playProgress);
                Glide.with(BxTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
            }
        });

        // 拦截 mSaleWeatherLL 的触摸事件
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes all touches on this panel so that none of them reach the views beneath
                // it.
                return true;
            }
        });
    }

    /**
     * Keeps the title in step with the city name reported by LocationHelper for this activity.
     */
    private void subscribeCityChange() {
        LocationHelper.getInstance().observeCityChange(this, cityName -> {
            setTitleText(cityName);
        });
    }

    private void setTitleText(String cityName) {
        if (null != tvTitle) {
            tvTitle.setText(cityName);
        }
    }

    /**
     * The loading dialog shown here is dismissed in onLocationChanged after a successful fix.
     */
    private void requestLocationPermission(boolean showLoadingDialog) {
        PermissionDialogHelper permissionDialogHelper = PermissionDialogHelper.getInstance();
        permissionDialogHelper.requestLocationPermission(this, new OsDialogCallback() {
            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onPermissionSuccess() {
                // Only user-triggered requests pass true, so the loading dialog appears only after
                // a tap.
                if (showLoadingDialog) {
                    LoadingProgressDialog.Companion.showProgressDialog(BxTyphoonDetailActivity.this, "刷新中");
                }
                startLocation();
            }
        });

    }

    /**
     * Runs only while aMap is null, so repeated calls don't reconfigure the map. It applies the
     * map settings and cached position, then starts a fix if permission is already held.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false); //隐藏建筑物
            initMapConfig();
            // Cached coordinates from an earlier fix; either may be empty when none was stored.
            latString = OsLbsCache.getLat();
            lonString = OsLbsCache.getLon();
            // Sets initialLatLng if either string is non-empty; otherwise the title falls back to
            // the selected city.
            if (!TextUtils.isEmpty(latString) || !TextUtils.isEmpty(lonString)) {
                initialLatLng = new LatLng(Double.parseDouble(latString), Double.parseDouble(lonString));
            } else {
                updateCityTitle();
            }
            // Rounded values place the own-location marker until a live fix replaces them with
            // exact ones.
            currentLat = NumberFormatter.parseDoubleRounded(latString);
            currentLng = NumberFormatter.parseDoubleRounded(lonString);
            // The camera moves only when both coordinates exist, then zooms to ZOOM_LEVEL.
            if (!TextUtils.isEmpty(latString) && !TextUtils.isEmpty(lonString)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latString), Double.parseDouble(lonString))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL));
            }

            // Without permission nothing starts here; the relocate button or the no-permission
            // view asks for it later.
            requestLocationIfGranted();
        }

    }

    /**
     * 设置一些amap的属性
     */
    private void initMapConfig() {
        // Registering this activity as the LocationSource makes AMap call activate, which creates
        // the location client.
        aMap.setLocationSource(this); // 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置默认缩放按钮是否显示
        aMap.setMyLocationEnabled(true); // 设置为 true 表示显示定位层并可触发定位，false 表示隐藏定位层并不可触发定位
        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL));

        setupLocationStyle();

        // Records the zoom after every finished camera move; the zoom-in and zoom-out branches
        // below do nothing else.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;

                // 判断是放大还是缩小
                if (lastZoom != 0) {
                    if (zoom > lastZoom) {
                        // 放大
                    } else {
                        // 缩小
                    }
                }
                lastZoom = zoom;
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
        });
    }

    /**
     * Receives the presenter result and rebuilds the whole map from it. Labels, distance, info
     * panel, tracks and moving markers all come from the list, and playback restarts if the
     * playing flag is set.
     */
    @Override
    public void showTyphoons(ArrayList<BxTyphoonSingle> typhoon) {
        if (aMap != null) {
            // Clearing first also removes the own-location and click markers, which refreshMarkers
            // draws again further down.
            aMap.clear();
        }
        // A null result means the request failed: the toast shows, the loading dialog closes, and
        // the old typhoonList stays in place even though the map is now empty.
        if (typhoon == null) {
            TsToastUtils.setToastStrShortCenter("获取数据失败");
            LoadingProgressDialog.dismissProgressDialog();
            return;
        }
        // Both lists are rebuilt from scratch, so stale SmoothMoveMarkers are dropped before new
        // ones are added.
        typhoonList.clear();
        moveMarkers.clear();
        // Day labels come only from the first typhoon, using the same day extraction and
        // five-label cap as the marker click handler.
        if (typhoon.size() > 0) {
            List<BxPoints> BxPoints = typhoon.get(0).getPoints();
            List<String> mRefreshTime = new ArrayList<>();
            if (!BxPoints.isEmpty()) {
                for (int y = 0; y < BxPoints.size(); y++) {
                    String land_time = (BxPoints.get(y).getTime()).split(" ")[0];
                    String time_dd = "";
                    String[] split = land_time.split("/");
                    if (!TextUtils.isEmpty(split[2])) {
                        // 获取长度
                        if (split[2].startsWith("0")) {
                            time_dd = split[2].substring(1, 2);
                        } else {
                            time_dd = split[2];
                        }
                    }
                    if (!mRefreshTime.contains(time_dd)) {
                        mRefreshTime.add(time_dd);
                    }
                }
                try {
                    String[] times = null;
                    if (!mRefreshTime.isEmpty() && mRefreshTime.size() > 5) {
                        times = new String[5];
                    } else {
                        times = new String[mRefreshTime.size()];
                    }
                    for (int y = 0; y < times.length; y++) {
                        times[y] = mRefreshTime.get(y) + "日";
                    }
                    seekBar.setTimes(times);
                } catch (Exception e) {
                    // Ignore
                }
            }
        }

        // Filled before the empty check, so an empty result leaves an empty typhoonList that the
        // click handlers treat as "no data".
        typhoonList.addAll(typhoon);
        // No typhoon is active: the map keeps only the own position.
        if (typhoon.isEmpty()) {
            refreshMarkers();
            LoadingProgressDialog.dismissProgressDialog();
            return;
        }
        /*初始化距离信息，需要传位置信息：本地和台风当前位置*/
        LatLng localLatLng = new LatLng(typhoon.get(0).getLocation()[0], typhoon.get(0).getLocation()[1]);

        // The distance runs from the own-coordinate strings when both are set, otherwise from
        // null, to the first typhoon's current location.
        if (!TextUtils.isEmpty(latString) && !TextUtils.isEmpty(lonString)) {
            updateDistanceText(new LatLng(Double.parseDouble(latString), Double.parseDouble(lonString)), localLatLng);
        } else {
            updateDistanceText(null, localLatLng);
        }
        /*更新信息栏，传台风标记点信息*/
        updateSingleInfo(typhoon.get(0));
        // The arrival text uses the typhoon's land_time, shown as "day日HH:MM到达" by
        // updatePublishTime.
        updatePublishTime(typhoon.get(0).getLand_time());
        // 画外部轨迹线和添加台风标记点（一种点代表位置点，一种点代表预测点）
        drawTracks(typhoon);
        // Radius circles and spinning centre markers are not drawn here: each appears when its
        // typhoon's moving icon finishes its path in TyphoonMoveRunnable.
        startMoveAnimations(typhoon);
        refreshMarkers();
        LoadingProgressDialog.dismissProgressDialog();
        // A reset sets playing to true beforehand, so refreshed data always restarts the
        // one-second clock from 0.
        if (playing) {
            playHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * 画台风运动路线
     */
    private void drawTracks(ArrayList<BxTyphoonSingle> typhoonList) {
        // Draws every typhoon's observed track line and point markers first and the forecast
        // overlays in a second pass, so all forecast markers are added after all observed ones.
        for (int j = 0; j < typhoonList.size(); j++) {
            BxTyphoonSingle typhoonSingle = typhoonList.get(j);
            drawPointsLine(typhoonSingle.getPoints());
            addPointMarkers(typhoonSingle.getPoints());
        }
        for (int j = 0; j < typhoonList.size(); j++) {
            List<BxForecastItem> forecast = typhoonList.get(j).getForecast();
            drawForecastLine(forecast);
            addForecastMarkers(forecast);
        }
    }


    /**
     * Callers receive the same LatLng they pass in; the camera therefore centres exactly on that
     * point.
     */
    private LatLng getCameraLocation(LatLng centerLocation) {
        if (rlPlay != null && mapView != null) {
            int mapUITop = mapView.getHeight() - rlPlay.getHeight();
        }
        return centerLocation;
    }


    /**
     * 画台风轨迹线（实线）
     *
     * @param BxPoints
     */
    private void drawPointsLine(List<BxPoints> BxPoints) {
        // Builds one solid polyline through all observed points in order; a coordinate that is not
        // a number throws NumberFormatException.
        List<LatLng> list = new ArrayList<LatLng>();
        for (int x = 0; x < BxPoints.size(); x++) {
            BxPoints bxPoint = BxPoints.get(x);
            list.add(new LatLng(Double.parseDouble(bxPoint.getLat()), Double.parseDouble(bxPoint.getLng())));
        }
        // Solid line, 6 px wide, in the same blue as the forecast line, which differs only by
        // being dotted.
        aMap.addPolyline((new PolylineOptions()).addAll(list).width(6f).color(Color.argb(255, 35, 153, 254)));
    }


    /**
     * 画预测路线（虚线）
     */
    private void drawForecastLine(List<BxForecastItem> forecastList) {
        // Each pass adds a dotted polyline over the forecast points gathered so far, so the last
        // one added covers the whole forecast.
        List<LatLng> list = new ArrayList<LatLng>();
        for (int x = 0; x < forecastList.size(); x++) {
            BxForecastItem BxForecastItem = forecastList.get(x);
            list.add(new LatLng(Double.parseDouble(BxForecastItem.getLat()), Double.parseDouble(BxForecastItem.getLng())));
            aMap.addPolyline((new PolylineOptions()).addAll(list).width(6f).color(Color.argb(255, 35, 153, 254)).setDottedLine(true));
        }
    }

    /**
     * 添加台风的预测点
     *
     * @param BxForecastItems
     */
    private void addForecastMarkers(List<BxForecastItem> BxForecastItems) {
        for (int x = 0; x < BxForecastItems.size(); x++) {
            int marksource = R.mipmap.bx_level_yellow;
            int level = Integer.parseInt(BxForecastItems.get(x).getPower());

            // Icon by level: 9 is red, 10 and 11 are purple, and 12 and above is pink; every other
            // level keeps yellow. Here a non-numeric power throws NumberFormatException out of the
            // method, unlike addPointMarkers.
            if (level >= 8) {
                if (level > 8 && level < 10) {
                    marksource = R.mipmap.bx_level_red;
                } else if (level >= 10 && level < 12) {
                    marksource = R.mipmap.bx_level_purple;
                } else if (level >= 12) {
                    marksource = R.mipmap.bx_level_pink;
                }
            }
            // Markers are centred on the point and drawn flat, so the icon lies on the map and
            // turns with it.
            LatLng latLng = new LatLng(Double.parseDouble(BxForecastItems.get(x).getLat()), Double.parseDouble(BxForecastItems.get(x).getLng()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false); // 设置 Marker 不可拖动
            markerOption.anchor(0.5f, 0.5f);
            markerOption.setFlat(true);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), marksource)));
            markerOption.position(latLng);
            Marker marker = aMap.addMarker(markerOption);
        }
    }


    /**
     * 添加台风的轨迹点
     *
     * @param BxPoints
     */
    private void addPointMarkers(List<BxPoints> BxPoints) {
        // Uses the same power-to-icon mapping as addForecastMarkers: 9 red, 10–11 purple, 12 and
        // up pink, anything else yellow.
        for (int x = 0; x < BxPoints.size(); x++) {
            int marksource = R.mipmap.bx_level_yellow;
            try {
                int power = Integer.parseInt(BxPoints.get(x).getPower());

                if (power >= 8) {
                    if (power > 8 && power < 10) {
                        marksource = R.mipmap.bx_level_red;
                    } else if (power >= 10 && power < 12) {
                        marksource = R.mipmap.bx_level_purple;
                    } else if (power >= 12) {
                        marksource = R.mipmap.bx_level_pink;
                    }
                }
            } catch (Exception e) {
                // 等级无法解析时使用默认图标
            }

            // Unlike the power, a non-numeric coordinate is not caught and throws out of the
            // method.
            LatLng latLng = new LatLng(Double.parseDouble(BxPoints.get(x).getLat()), Double.parseDouble(BxPoints.get(x).getLng()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false); // 设置 Marker 不可拖动
            markerOption.anchor(0.5f, 0.5f);
            markerOption.setFlat(true);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), marksource)));
            markerOption.position(latLng);
            Marker marker = aMap.addMarker(markerOption);
        }
    }

    /**
     * Used by the plus and minus buttons; the zoom change happens at once without animation.
     */
    private void moveMapCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }


    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    /**
     * Returns this activity to the presenter layer as the host Activity.
     */
    @Override
    public Activity getActivity() {
        Log.d("TyphoonDetail", "getActivity");
        return this;
    }

    /**
     * Dagger injection: the framework calls this before injected fields such as mPresenter are
     * used.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTyphoonDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The returned layout id is what the base framework inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_typhoon_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * 定位样式设置
     */
    private void setupLocationStyle() {
        // Replaces AMap's default blue dot with a view inflated from location_circle_layout; the
        // accuracy circle uses the 180-alpha stroke and fill colours.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类

        // 自定义小蓝点的图标
        View view = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        myLocationStyle.myLocationIcon(descriptor); // 设置自定义定位蓝点图标

        // 设置定位蓝点的 Style
        myLocationStyle.strokeColor(STROKE_COLOR); // 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5f); // 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR); // 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Starts a fix only when coarse location is already granted; it never asks for permission.
     */
    public void requestLocationIfGranted() {
        if (ContextCompat.checkSelfPermission(BxTyphoonDetailActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * Runs after super.onCreate, so mapView is already bound and aMap set up by initData. The
     * map's lifecycle starts here, before the listeners and the first data request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TyphoonDetail", "onCreate");
        ContextCompat.checkSelfPermission(BxTyphoonDetailActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registered here and unregistered at the end of onDestroy, so the two calls stay paired
        // over the activity's life.
        EventBus.getDefault().register(this);
        // MapView needs its own onCreate before it can draw; the matching onResume, onPause,
        // onSaveInstanceState and onDestroy calls follow further down.
        mapView.onCreate(savedInstanceState);
        // Needs aMap, which initData has already set up through initMap.
        initListener();
        // Without network no typhoon request is made, so the map shows only the own position and
        // the title reads "未知区域".
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            TsToastUtils.setToastStrShortCenter(getString(R.string.comm_network_error_tips));
            tvTitle.setText("未知区域");
        } else {
            mPresenter.requestTyphoonDetail();
            // The 30 px side padding is applied only on the network path.
            seekBar.getSeekBar().setPadding(30, 0, 30, 0);
        }
    }

    public static void onShareClicked(View v) {

    }

    /**
     * MapView keeps its own state, so it must save into the same bundle before the superclass
     * does.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Releases the map, the handlers, the location client and the EventBus registration; each
     * member is nulled after use so later callbacks find nothing to act on.
     */
    @Override
    public void onDestroy() {
        // Clean up MapView
        if (mapView != null) {
            mapView.onDestroy();
        }

        // Clean up UI Handler
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            // startLocation checks uiHandler for null, so a location request arriving after this
            // point does nothing.
            uiHandler = null;
        }

        // Clean up Location Client
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }

        // Clean up Play Handler
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
            // Removing the pending ticks keeps handleMessage from touching the seek bar after the
            // views are gone.
            playHandler = null;
        }

        // Clean up Location Options
        locationMarkerOptions = null;
        locationListener = null;
        locationOption = null;

        // Clean up AMap
        if (aMap != null) {
            // Clearing the map drops every overlay before the reference is released.
            aMap.clear();
            aMap = null;
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts the page-view statistic for "typhoon_page"; onPause ends it with "home_page" as the
     * next page.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        BxXtPageId.Companion.getInstance().setPageId("typhoon_page");
        BxXtStatistic.Companion.onViewPageStart("typhoon_page");
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        BxXtStatistic.Companion.onViewPageEnd("typhoon_page", "home_page");
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Called when setMyLocationEnabled(true) activates this source. It only builds the client;
        // the fix itself is started through startLocation.
        locationListener = onLocationChangedListener;
        init();

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {

    }


    /**
     * 延迟开始定位
     */
    public void startLocation() {
        // Requires both the map and the handler, so nothing is scheduled once onDestroy has run.
        if (aMap != null && uiHandler != null) {
            uiHandler.postDelayed(this::startLocationUpdate, 500);
        }
    }

    /**
     * Runs 500 ms after startLocation; if activate has not yet created the client, this tick does
     * nothing.
     */
    private void startLocationUpdate() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * 初始化定位
     */
    private void init() {
        // Builds the client once; later activations reuse it. The privacy flags are set before
        // construction, because AMap's SDK requires privacy consent before creating a client.
        if (locationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // High-accuracy mode with setOnceLocationLatest(true); onLocationChanged also stops
            // the client after the first good fix.
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 只定位一次。
            locationOption.setOnceLocationLatest(true);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
        }
    }

    /**
     * True draws the click marker in refreshMarkers. Map clicks set it true and a successful fix
     * sets it false, so after a fix only the own-location marker is shown.
     */
    private boolean followLocation = true;
    /**
     * Kept so refreshMarkers can remove the previous marker before adding a new one, instead of
     * stacking copies.
     */
    private Marker locationMarker = null;
    private Marker clickMarker = null;

    /**
     * 更新当前位置标记和点击标记
     */
    private void refreshMarkers() {
        // 先清除所有标记
        if (locationMarker != null) locationMarker.remove();
        if (clickMarker != null) clickMarker.remove();

        // 如果 locationMarkerOptions 为 null，则创建一个新的
        if (locationMarkerOptions == null) {
            // The icon bitmap is decoded only when the options are first created.
            locationMarkerOptions = new MarkerOptions();
            locationMarkerOptions.draggable(false); // 设置 Marker 不可拖动
            locationMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location)));
        }

        // 设置当前位置标记选项的坐标
        locationMarkerOptions.position(new LatLng(currentLat, currentLng));

        // 添加当前位置标记
        locationMarker = aMap.addMarker(locationMarkerOptions);

        // 添加点击标记（如果有点击过地图）
        if (clickMarkerOptions != null) {
            clickMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_marker)));
        }
        // The click marker is drawn only while followLocation is true.
        if (followLocation) {
            clickMarker = aMap.addMarker(clickMarkerOptions);
        }

    }


    /**
     * Handles fixes only while AMap has an active listener and the map exists. A zero error code
     * counts as success: the client stops, the camera moves, the own coordinates are replaced and
     * the distance, address and markers follow.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (locationListener != null && location != null) {
            if (aMap == null) {
                return;
            }

            // 定位成功
            if (location.getErrorCode() == 0) {
                // Hides the click marker on the next refresh, because the located position now
                // stands for "my position".
                followLocation = false;
                // 停止定位（仅一次性定位）
                locationClient.stopLocation();

                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                        getCameraLocation(new LatLng(location.getLatitude(), location.getLongitude()))
                ));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL));

                // Both the string and numeric coordinates are replaced, so the distance, geocode
                // and own marker all use the fix.
                lonString = location.getLongitude() + "";
                latString = location.getLatitude() + "";
                currentLat = location.getLatitude();
                currentLng = location.getLongitude();
                getLocationAddress(lonString, latString);
                // Distance is measured to the first typhoon's current location, not to a
                // previously tapped marker.
                if (!typhoonList.isEmpty()) {
                    updateDistanceText(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(typhoonList.get(0).getLocation()[0], typhoonList.get(0).getLocation()[1]));
                }
                // 确保进度条关闭
                if (LoadingProgressDialog.Companion.isDialogShowing()) {
                    // Closes the "刷新中" dialog opened by a tap-triggered permission request.
                    LoadingProgressDialog.dismissProgressDialog();
                }

                refreshMarkers();
            } else {
                // 错误处理
                Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
            }
        }
    }

    /**
     * 方法作用: 申请权限结果处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial for request code 5 hides the relocate button and falls back to the selected
        // city's name as the title.
        Log.d("TyphoonDetail", "onRequestPermissionsResult");
        if (requestCode == 5 && (grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Log.d("TyphoonDetail", "PERMISSION_GRANTED");
            location.setVisibility(View.GONE);
            updateCityTitle();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Empty coordinates skip the geocode, which happens before any location is known; the result
     * is handled by LocationHelper, and the title follows it through subscribeCityChange.
     */
    private void getLocationAddress(String lon, String lat) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return;
        }
        final double lonD = Double.parseDouble(lon);
        final double latD = Double.parseDouble(lat);
        LocationHelper.getInstance().reverseGeocode(this, lonD, latD);
    }

    @Override
    public void setStatusBar() {
        // Status bar in the app theme colour, with dark icons for a light background.
        StatusBarUtil.setColor(BxTyphoonDetailActivity.this, getResources().getColor(R.color.app_theme_bg_color), 0);
        NewStatusBarUtil.setLightStatusBar(BxTyphoonDetailActivity.this, true, isUseFullScreenMode());
    }


    /**
     * Handles the bound button ids, including the play button's three states: pause while playing,
     * reload after a map click, and resume otherwise.
     */
    @OnClick({R2.id.iv_alert_warn_detail_back, R2.id.iv_seekbar_status,
            R2.id.iv_refresh, R2.id.plus_iv, R2.id.minus_iv
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_water_detail_back) {
            BxXtStatisticHelper.backClick("typhoon_page");
            finish();
        } else if (id == R.id.iv_refresh) {
            // Refresh resets playback so the new data starts from 0 with the moving icons hidden;
            // showTyphoons dismisses the dialog when the result arrives.
            BxXtStatisticHelper.clickEvent(BxXtStatisticItem.TYPHOON_REFRESH);
            if (!TsNetworkUtils.isNetworkAvailable(BxTyphoonDetailActivity.this)) {
                TsToastUtils.setToastStrShortCenter(this.getString(R.string.comm_network_error_tips));
                return;
            } else {
                // 停止播放
                resetPlayback();

                // 请求台风详情
                mPresenter.requestTyphoonDetail();

                getLocationAddress(lonString, latString);
                LoadingProgressDialog.Companion.showProgressDialog(this, "刷新中");
            }

        } else if (id == R.id.iv_seekbar_status) {
            // Playing takes priority; restartPending only applies while playback is paused.
            if (playing) {
                // 暂停播放
                pausePlayback();
            } else if (restartPending) {
                resetPlayback();
                mPresenter.requestTyphoonDetail();
                restartPending = false; // 重置重启标记
            } else {
                // 继续播放
                resumePlayback();
            }
        } else if (id == R.id.plus_iv) {
            BxXtStatisticHelper.clickEvent(BxXtStatisticItem.TYPHOON_PLUS);
            // Zoom steps come from the map's own zoomIn and zoomOut updates, without animation.
            moveMapCamera(CameraUpdateFactory.zoomIn());
        } else if (id == R.id.minus_iv) {
            BxXtStatisticHelper.clickEvent(BxXtStatisticItem.TYPHOON_MINUS);
            moveMapCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Updates the news flipper. When the item count matches the existing children they are reused
     * and only their data changes; otherwise every child is rebuilt.
     */
    private void updateNewsFlipper(NewsFlipperBean newsFlipperBeans) {
        if (mFixViewFlipper == null) {
            return;
        }

        int viewCount = mFixViewFlipper.getChildCount();
        // Any difference in count, even one item, removes and rebuilds every child view.
        if (viewCount != newsFlipperBeans.list.size()) {
            mFixViewFlipper.removeAllViews();
            for (NewsFlipperBean.NewsFlipperItem item : newsFlipperBeans.list) {
                BxNewsFlipperChildView childView = new BxNewsFlipperChildView(this, 9876, "typhoon_page");
                childView.setData(item);
                mFixViewFlipper.addView(childView);
            }
        } else {
            for (int i = 0; i < viewCount; i++) {
                BxNewsFlipperChildView childView = (BxNewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (null != childView) {
                    childView.setData(newsFlipperBeans.list.get(i));
                }
            }
        }

        // 只有一条设置不轮播
        if (newsFlipperBeans.list.size() > 1) {
            // Only lists with more than one item get an interval; a single item stops flipping and
            // stays shown.
            setNewsFlipInterval(newsFlipperBeans.loopTime);
        } else {
            stopNewsFlipping();
        }

        // Returns at once for one item or none, so a single item never starts flipping.
        startNewsFlipping(newsFlipperBeans.list);
    }

    /**
     * A loop time of 0 or less falls back to 3, and seconds become milliseconds: 5 gives 5000.
     */
    private void setNewsFlipInterval(int interval) {
        if (interval <= 0) {
            interval = 3;
        }
        mFixViewFlipper.setFlipInterval(interval * 1000);
    }

    /**
     * Stops only when the flipper exists and is running.
     */
    public void stopNewsFlipping() {
        if (mFixViewFlipper != null) {
            if (mFixViewFlipper.isFlipping()) {
                mFixViewFlipper.stopFlipping();
            }
        }
    }


    /**
     * Starts only for two or more items and only if not already flipping, so repeated calls don't
     * restart the cycle.
     */
    public void startNewsFlipping(List<NewsFlipperBean.NewsFlipperItem> newsFlipperBeans) {
        if (BxListUtils.isEmpty(newsFlipperBeans) || newsFlipperBeans.size() <= 1) {
            return;
        }
        if (mFixViewFlipper != null) {
            if (!mFixViewFlipper.isFlipping()) {
                mFixViewFlipper.startFlipping();
            }
        }

    }

    /**
     * Stops the moving icons where they are and cancels the next tick, keeping playProgress so
     * resumePlayback can continue from there.
     */
    private void pausePlayback() {
        playing = false;
        Glide.with(this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
        for (int x = 0; x < moveMarkers.size(); x++) {
            SmoothMoveMarker marker = moveMarkers.get(x);
            marker.stopMove();
        }
        playHandler.removeMessages(1);
    }

    /**
     * Sets playing before any tick is scheduled, because handleMessage reads the flag to decide on
     * its next tick.
     */
    private void resumePlayback() {
        playing = true;
        Glide.with(this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        // At progress 0 there is no run in progress, so fresh data is requested and showTyphoons
        // starts the icons and the clock. Otherwise the clock and the icons carry on.
        if (playProgress == 0) {
            mPresenter.requestTyphoonDetail();
        } else {
            playHandler.sendEmptyMessageDelayed(1, 1000);
            for (int x = 0; x < moveMarkers.size(); x++) {
                SmoothMoveMarker marker = moveMarkers.get(x);
                marker.startSmoothMove();
            }
        }
    }

    /**
     * Puts playback back at the start without redrawing: icons are stopped and hidden, pending
     * ticks are dropped and the pause icon shows. The next showTyphoons call restarts everything.
     */
    private void resetPlayback() {
        Glide.with(this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        for (int x = 0; x < moveMarkers.size(); x++) {
            SmoothMoveMarker marker = moveMarkers.get(x);
            marker.stopMove();
            Marker mapMarker = marker.getMarker();
            if (mapMarker != null) {
                // Alpha 0 hides the icon while keeping it on the map until showTyphoons clears it.
                mapMarker.setAlpha(0f);
            }
        }
        playHandler.removeMessages(1);

        // Resume from the beginning
        playing = true; // Resume playback state
        // With playing true and progress 0, the next showTyphoons result schedules the first tick.
        playProgress = 0; // Start from the beginning

    }

    /**
     * Builds the observed track of each typhoon as LatLngs and gives each its own moving icon;
     * forecast points are not part of the animation.
     */
    private void startMoveAnimations(ArrayList<BxTyphoonSingle> typhoonList) {
        for (int j = 0; j < typhoonList.size(); j++) {

            List<LatLng> cur_list = new ArrayList<>();
            List<BxPoints> cur_BxPoints = typhoonList.get(j).getPoints();
            for (int y = 0; y < cur_BxPoints.size(); y++) {
                cur_list.add(new LatLng(
                        Double.parseDouble(cur_BxPoints.get(y).getLat()),
                        Double.parseDouble(cur_BxPoints.get(y).getLng())));
            }
            // The whole list is passed along so the end-of-path handler can look up a radius
            // across all typhoons.
            addSmoothMoveMarker(cur_list, typhoonList.get(j), typhoonList);

        }
    }

    /**
     * Fills every info field from the typhoon as a whole. The moving direction comes from its
     * first observed point, so the track must not be empty.
     */
    private void updateSingleInfo(BxTyphoonSingle typhoonSingle) {
        mLocationAddressTv.setText(typhoonSingle.getName());
        mMostTyphoonLevel.setText(typhoonSingle.getPower() + "级");
        mTyphoonStrong.setText(typhoonSingle.getStrong());
        mWindDirection.setText(typhoonSingle.getPoints().get(0).getMovedirection());
    }

    /**
     * Leaves the name untouched, so it keeps the value from the preceding updateSingleInfo call.
     */
    private void updatePointInfo(BxPoints bxPoints) {
        mMostTyphoonLevel.setText(bxPoints.getPower() + "级");
        mTyphoonStrong.setText(bxPoints.getStrong());
        mWindDirection.setText(bxPoints.getMovedirection());
    }

    /**
     * Forecast items carry no direction, so the direction shown stays the one updateSingleInfo
     * set.
     */
    private void updateForecastInfo(BxForecastItem item) {
        mMostTyphoonLevel.setText(item.getPower() + "级");
        mTyphoonStrong.setText(item.getStrong());
    }

    /**
     * Formats a "date time" string as day plus time, for example a date part ending in "/07" and a
     * time "14:30" give "07日14:30到达". A missing value shows "到达时间:未知".
     */
    private void updatePublishTime(String land_time) {
        if (TextUtils.isEmpty(land_time)) {
            mTyphoonPublishTv.setText("到达时间:未知");
            return;
        }
        mTyphoonPublishTv.setText("");
        // Without a space the array has one element, both checks below fail and the text stays
        // empty.
        String[] split = land_time.split(" ");
        if (split == null) {
            return;
        }
        // Unlike the seek-bar labels, the day keeps its leading zero here.
        if (split.length > 1 && !TextUtils.isEmpty(split[0])) {
            String time_dd = "";
            String[] mm = split[0].split("/");
            if (mm != null && mm.length > 2 && !TextUtils.isEmpty(mm[2])) {
                time_dd = mm[2];
                mTyphoonPublishTv.append(time_dd + "日");
            }
        }
        // 获取 split[1] 数组中的信息
        if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
            // Only hours and minutes are used; a seconds part after a second colon is dropped.
            String time_hh = "";
            String timeMM = "";
            String[] hm = split[1].split(":");
            if (hm != null && hm.length > 1) {
                time_hh = hm[0];
                timeMM = hm[1];
                mTyphoonPublishTv.append(time_hh + ":" + timeMM + "到达");
            }
        }

    }


    /**
     * The icon follows the observed path once. Its listener receives progress callbacks, which
     * TyphoonMoveRunnable uses to draw the centre marker and circle at the end.
     */
    private void addSmoothMoveMarker(List<LatLng> points, BxTyphoonSingle typhoonSingle, ArrayList<BxTyphoonSingle> typhoonList) {
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置平滑移动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.xw_typhoon_mark));
        smoothMarker.setPoints(points);
        // A total duration of 10, about the same span as the ten one-second ticks that fill the
        // seek bar.
        smoothMarker.setTotalDuration(10); // 设置移动的总时长
        smoothMarker.startSmoothMove(); // 开始平滑移动
        // Kept so pause, resume and reset can reach this icon.
        moveMarkers.add(smoothMarker);
        // 设置移动监听
        smoothMarker.setMoveListener(new TyphoonMoveListener(this, typhoonSingle, typhoonList, smoothMarker));
    }

    /**
     * Draws a spinning centre marker for each typhoon, plus one radius circle for every track
     * point whose text coordinates contain that centre. It uses the first non-empty radius in the
     * order radius7, radius10, radius12.
     */
    private void drawRadiusCircles(ArrayList<BxTyphoonSingle> typhoonList) {
        // 添加台风当前位置和半径圈

        for (int y = 0; y < typhoonList.size(); y++) {
            // The spinning centre marker is added even when no matching point or radius is found.
            addLocationMarker(typhoonList.get(y).getLocation());
            Double[] location = typhoonList.get(y).getLocation();

            //返回当前点坐标
            for (int j = 0; j < typhoonList.size(); j++) {
                List<BxPoints> BxPoints = typhoonList.get(j).getPoints();
                for (int x = 0; x < BxPoints.size(); x++) {
                    // The centre's Double.toString text must appear inside the point's coordinate
                    // strings, so "21.5" matches "21.5" and also "21.55".
                    if (BxPoints.get(x).getLat().contains(location[0].toString()) &&
                            BxPoints.get(x).getLng().contains(location[1].toString())) {
                        // 如果有风圈半径，则添加半径圈
                        if (!TextUtils.isEmpty(BxPoints.get(x).getRadius7())) {
                            // The break ends only the scan of this typhoon's points; the other
                            // typhoons are still searched for the same centre.
                            addRadiusCircle(location, Double.parseDouble(BxPoints.get(x).getRadius7()));
                            break;
                        } else if (!TextUtils.isEmpty(BxPoints.get(x).getRadius10())) {
                            addRadiusCircle(location, Double.parseDouble(BxPoints.get(x).getRadius10()));
                            break;
                        } else if (!TextUtils.isEmpty(BxPoints.get(x).getRadius12())) {
                            addRadiusCircle(location, Double.parseDouble(BxPoints.get(x).getRadius12()));
                            break;
                        }
                    }
                }
            }
        }
    }

    // 添加半径圈
    private void addRadiusCircle(Double[] location, double radius) {
        if (aMap == null) {
            return;
        }
        // 经纬度
        LatLng latLng = new LatLng(location[0], location[1]);
        // Radii are stored in kilometres and CircleOptions takes metres, so 300 becomes 300000.
        aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius * 1000)
                .fillColor(Color.argb(153, 30, 157, 255))
                .strokeColor(Color.argb(153, 30, 157, 255))
                .strokeWidth(1));
    }

    // 添加台风的当前位置
    private void addLocationMarker(Double[] location) {
        // Draws a flat, centred typhoon icon that spins without pause: the 1000 ms rotation
        // restarts itself from its end callback.
        if (aMap == null) {
            return;
        }
        // 经纬度
        LatLng latLng = new LatLng(location[0], location[1]);

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.setInfoWindowOffset(0, 0);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.xw_typhoon_mark)));
        markerOption.setFlat(true);
        Marker marker = aMap.addMarker(markerOption);

        // 1. 创建旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, 0, 0, 0);
        // One full turn per second at a constant rate because of the linear interpolator.
        rotateAnimation.setDuration(1000); // 设置动画持续时间
        rotateAnimation.setInterpolator(new LinearInterpolator()); // 设置线性插值器使旋转持续
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                // 动画开始时的回调
            }

            @Override
            public void onAnimationEnd() {
                // 动画结束时重新开始动画
                marker.startAnimation();
            }
        });

        // 2. 将动画关联到自定义的 Marker
        marker.setAnimation(rotateAnimation);  // 关联动画到 Marker
        // Starting it here begins the loop; every later start comes from onAnimationEnd.
        marker.startAnimation();  // 开始动画
    }

    /**
     * Compares the two positions after NumberFormatter.roundOneDecimal on each axis and returns
     * true as soon as latitude or longitude differs after rounding.
     */
    public boolean isRefreshLocation(double newLat, double newLng, double oldLat, double oldLng) {
        double formatNewLat = NumberFormatter.roundOneDecimal(newLat);
        double formatOldLat = NumberFormatter.roundOneDecimal(oldLat);
        if (formatNewLat != formatOldLat) {
            return true;
        }
        double formatNewLng = NumberFormatter.roundOneDecimal(newLng);
        double formatOldLng = NumberFormatter.roundOneDecimal(oldLng);
        if (formatNewLng != formatOldLng) {
            return true;
        }
        return false;
    }

    /**
     * Fills the info panel for a tapped point: it scans the forecast and then the observed points
     * of each typhoon and stops at the first match in each list. When both match, the observed
     * point overwrites the forecast values.
     */
    private void updateInfoByLatLng(LatLng latLng) {

        String lat = String.valueOf(latLng.latitude);
        String lng = String.valueOf(latLng.longitude);
        // 没有本地坐标时按未知位置计算距离
        boolean hasMyLocation = !TextUtils.isEmpty(latString) && !TextUtils.isEmpty(lonString);
        // 遍历存储的经纬度，检查是否有匹配的点
        for (int i = 0; i < typhoonList.size(); i++) {
            // Matching uses the Double.toString text of the tapped position as a substring of the
            // stored coordinate strings.
            BxTyphoonSingle typhoonSingle = typhoonList.get(i);
            List<BxPoints> points = typhoonSingle.getPoints();
            List<BxForecastItem> bxForecastItems = typhoonSingle.getForecast();
            // A forecast match sets the name from the typhoon, then the forecast time, level and
            // strength.
            for (int b = 0; b < bxForecastItems.size(); b++) {
                BxForecastItem item = bxForecastItems.get(b);
                // The distance text is rewritten on every forecast item checked, before the match
                // test, so it updates even when nothing matches. The own end is null when no
                // coordinates are known.
                updateDistanceText(hasMyLocation ? new LatLng(Double.parseDouble(latString), Double.parseDouble(lonString)) : null, selectedLatLng);
                if (item.getLat().contains(lat) && item.getLng().contains(lng)) {
                    updateSingleInfo(typhoonSingle);
                    updatePublishTime(item.getTime());
                    updateForecastInfo(item);
                    break;
                }
            }
            // A match here also sets the moving direction, which forecast items do not have.
            for (int j = 0; j < points.size(); j++) {
                BxPoints bxPoints = points.get(j);
                if (bxPoints.getLat().contains(lat) && bxPoints.getLng().contains(lng)) {
                    updateSingleInfo(typhoonSingle);
                    updateDistanceText(hasMyLocation ? new LatLng(Double.parseDouble(latString), Double.parseDouble(lonString)) : null, selectedLatLng);
                    updatePublishTime(bxPoints.getTime());
                    updatePointInfo(bxPoints);
                    break;
                }
            }
        }
    }

    // 在类内部实现 MoveListener 接口
    private static class TyphoonMoveListener implements SmoothMoveMarker.MoveListener {
        /**
         * Kept so the UI-thread runnable can reach the activity's drawing methods and the list of
         * all typhoons.
         */
        private final BxTyphoonDetailActivity activity;
        private final BxTyphoonSingle single;
        private final ArrayList list;
        private final SmoothMoveMarker marker;

        public TyphoonMoveListener(BxTyphoonDetailActivity activity, BxTyphoonSingle single, ArrayList list, SmoothMoveMarker marker) {
            this.activity = activity;
            this.single = single;
            this.list = list;
            this.marker = marker;
        }

        @Override
        public void move(double progress) {
            // AMap may report movement off the main thread, so drawing is posted to the UI thread
            // through runOnUiThread.
            activity.runOnUiThread(new TyphoonMoveRunnable(this, progress));
        }
    }

    // 在类内部实现 Runnable 接口
    private static class TyphoonMoveRunnable implements Runnable {
        /**
         * The listener's fields give the runnable the activity, this typhoon, all typhoons and the
         * moving marker.
         */
        private final TyphoonMoveListener listener;
        private final double progress;

        // 构造函数接收 Listener 和进度参数
        public TyphoonMoveRunnable(TyphoonMoveListener listener, double progress) {
            this.listener = listener;
            this.progress = progress;
        }

        @Override
        public void run() {
            // Acts only on a value of exactly 0.0, which AMap's SmoothMoveMarker reports as the
            // remaining distance when the icon reaches the end of its path.
            if (progress == 0.0) {
                listener.activity.addLocationMarker(listener.single.getLocation());
                Double[] location = listener.single.getLocation();
                for (int j = 0; j < listener.list.size(); j++) {
                    List<BxPoints> BxPoints = ((BxTyphoonSingle) listener.list.get(j)).getPoints();
                    for (int x = 0; x < BxPoints.size(); x++) {
                        // Same centre-to-point text match and radius order as drawRadiusCircles,
                        // so the circle drawn here matches the one a map click redraws.
                        if (BxPoints.get(x).getLat().contains(location[0].toString()) && BxPoints.get(x).getLng().contains(location[1].toString())) {
                            if (!TextUtils.isEmpty(BxPoints.get(x).getRadius7())) {
                                listener.activity.addRadiusCircle(location, Double.parseDouble(BxPoints.get(x).getRadius7()));
                                break;
                            } else if (!TextUtils.isEmpty(BxPoints.get(x).getRadius10())) {
                                listener.activity.addRadiusCircle(location, Double.parseDouble(BxPoints.get(x).getRadius10()));
                                break;
                            } else if (!TextUtils.isEmpty(BxPoints.get(x).getRadius12())) {
                                listener.activity.addRadiusCircle(location, Double.parseDouble(BxPoints.get(x).getRadius12()));
                                break;
                            }
                        }
                    }
                }
                // The moving icon is stopped and hidden, and the spinning centre marker added
                // above takes its place.
                listener.marker.stopMove();
                Marker marker = listener.marker.getMarker();
                if (marker != null) {
                    marker.setAlpha(0f);
                }
            }
        }
    }


    /**
     * Converts the straight-line distance in metres to whole kilometres and builds the "我的位置"
     * text. Without coarse-location permission it shows the no-permission view and a dash instead.
     */
    private void updateDistanceText(LatLng currentLatLng, LatLng typhoonLatLng) {
        float distance = AMapUtils.calculateLineDistance(currentLatLng, typhoonLatLng);
        // Float division and then rounding: 1234567 m gives 1234.567, which becomes 1235.
        int distanceKm = Math.round(distance / 1000);
        Log.d("TyphoonDetail", "" + distanceKm);
        String distanceText = "";
        // Permission is checked on every call, so granting it later restores the info rows on the
        // next distance update.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText("未知区域");
            no_permission_view.setVisibility(View.VISIBLE);
            distanceText = "我的位置: —";
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            distanceText = "我的位置:当前位置距离台风中心" + distanceKm + "公里";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(distanceText);
        // Characters 0 to 4 cover the leading "我的位置" label in both versions of the text, so the
        // same span applies.
        SpannableTextHelper.highlightSpan(this, builder, 0, 4, mMineLocation);
    }
}
