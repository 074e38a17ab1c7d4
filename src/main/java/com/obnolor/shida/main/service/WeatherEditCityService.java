/*
 * Implements the edit-city module's callbacks for the main app and is registered under an ARouter
 * path. It starts the main and feedback activities, posts EventBus events for exit and for
 * location city changes, clears cached location fields and takes location details from
 * WeatherForecastPlugin. requestLocation first asks for location permission. Only when permission
 * is granted does it replace any earlier BxLocationHelper, kept in locationHelper so
 * destroyLocation can stop it, and start a new location run. That run's result goes to
 * WeatherForecastPlugin before the add-city screen is told to finish.
 */
package com.obnolor.shida.main.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.helper.BxLocationHelper;
import com.obnolor.shida.main.helper.RegularPermissionHelper;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.main.modules.feedback.mvp.ui.activity.BxFeedBackActivity;
import com.obnolor.shida.main.plugs.WeatherForecastPlugin;
import com.obnolor.shida.main.utils.BxDPPlugin;
import com.comm.common_res.entity.event.XwExitEvent;
import com.comm.common_res.entity.event.XwLocationCityChangeEvent;
import com.comm.common_sdk.cache.OsLbsCache;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.BxEditCityServerDelegateSub;
import com.service.editcity.callback.BxAddCityListener;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

/**
 * 编辑城市，添加城市模块服务类
 */
@Route(path = "/weatherModule/moduleImplPath")
public class WeatherEditCityService implements BxEditCityServerDelegateSub {
    public BxLocationHelper locationHelper;

    @Override
    public void init(Context context) {
    }

    @Override
    public Context getAppContext() {
        return BxMainApp.getContext();
    }

    @Override
    public void backToMain(Context context) {
        // A null context is ignored instead of reaching startActivity.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, BxMainActivity.class));
        EventBus.getDefault().post(new XwExitEvent());
    }

    @Override
    public void postLocationCityChange(String cityName, String areaCode) {
        // The event takes the area code first and the city name second, the reverse of this
        // method's parameters.
        EventBus.getDefault().post(new XwLocationCityChangeEvent(areaCode, cityName));
    }

    @Override
    public void startFeedbackActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, BxFeedBackActivity.class));
    }

    @Override
    public void saveCityInfo(AttentionCityEntity cityBean) {
        // The given cityBean is not used; BxDPPlugin.saveCityInfo is called without it.
        BxDPPlugin.INSTANCE.saveCityInfo();
    }

    @Override
    public void destroyLocation() {
        // locationHelper is set only by requestLocation, so this does nothing until a location run
        // has started.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    public String getLocationDetailAddress() {
        return WeatherForecastPlugin.INSTANCE.getLocationDetailAddress();
    }

    @Override
    public String getLocationDistrict() {
        return WeatherForecastPlugin.INSTANCE.getLocationDistrict();
    }

    @Override
    public void onCityEdited() {

    }

    @Override
    public void onEditCityStart(Context context) {
    }

    @Override
    public void clearLocationCache() {
        // Latitude, longitude, area code, district and address are cleared together, so no part of
        // the old location stays in the cache.
        OsLbsCache.saveLat("");
        OsLbsCache.saveLon("");
        OsLbsCache.saveAreaCode("");
        OsLbsCache.saveDistrictName("");
        OsLbsCache.saveAddress("");
    }

    @Override
    public void requestLocation(FragmentActivity activity, BxAddCityListener listener) {
        RegularPermissionHelper.getInstance().requestLocationPermission(activity, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                // Any earlier helper is destroyed before the field is overwritten, so its location
                // run is stopped and not left without a reference.
                if (null != locationHelper) {
                    locationHelper.destroy();
                }
                locationHelper = new BxLocationHelper(activity, new BxLocationHelper.AppLocationListener() {
                    @Override
                    public void onLocationSuccess(@Nullable OsLocationCityInfo cityBean) {
                        // The reset flag is set before the result is passed on; a null result is
                        // still forwarded to WeatherForecastPlugin.
                        if (null != cityBean) {
                            cityBean.setReset(true);
                        }
                        WeatherForecastPlugin.INSTANCE.onLocationSuccess(cityBean);
                        // The add-city screen is finished only on success; the failure,
                        // city-selection and permission callbacks are empty, so the screen stays
                        // open in those cases.
                        if (null != listener) {
                            listener.finishActivity();
                        }
                    }

                    @Override
                    public void onLocationFailed() {

                    }

                    @Override
                    public void onSelectedCity() {

                    }

                    @Override
                    public void onPermissionError(@Nullable String status) {

                    }

                    @Override
                    public void onPermissionStatus(@Nullable String status) {

                    }
                });
                // Location starts only after the helper is stored, so destroyLocation can reach it
                // while it runs.
                locationHelper.startLocation();
            }

            // Does nothing; only a granted permission leads to a location request.
            @Override
            public void onOkClick(View view) {
            }
        });
    }
}
