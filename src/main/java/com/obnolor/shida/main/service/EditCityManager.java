/*
 * Connects the main module to the edit-city module. A lazily created singleton looks up
 * BxEditCityServerDelegate through ARouter on first use and forwards panel, drawer and finish
 * calls to it, doing nothing or returning null when none is registered. openAddCityActivity
 * instead navigates by route path with a Bundle of options. updateTodayWeather copies today's
 * forecast into the matching city from the delegate's own list and then asks the delegate to
 * refresh that city.
 */
package com.obnolor.shida.main.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45WeatherX;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.BxEditCityServerDelegate;

import java.util.List;

public class EditCityManager {
    public BxEditCityServerDelegate editCityDelegate;
    public static EditCityManager instance;

    public static EditCityManager getInstance() {
        if (instance == null) {
            synchronized (EditCityManager.class) {
                if (instance == null) {
                    instance = new EditCityManager();
                }
            }
        }
        return instance;
    }

    public final BxEditCityServerDelegate getEditCityDelegate() {
        if (editCityDelegate == null) {
            editCityDelegate = ARouter.getInstance().navigation(BxEditCityServerDelegate.class);
        }
        return editCityDelegate;
    }

    /**
     * 获取编辑城市面板
     */
    public FrameLayout getEditCityFrameLayout(Context context) {
        if (getEditCityDelegate() == null) {
            return null;
        }
        return getEditCityDelegate().getEditCityLayout(context);
    }

    /**
     * 打开添加城市页面
     *
     * @param isShowSoftKeyBoard 是否自动弹出键盘
     * @param cityList           当前已添加的城市集合
     */
    public void openAddCityActivity(boolean isShowSoftKeyBoard, List<AttentionCityEntity> cityList) {
        // Navigation failures are caught and printed, so this method never passes an exception to
        // its caller.
        try {
            Bundle bundle = new Bundle();
            // fragment_size is put only when a list is given; with a null list, the target page
            // receives no such key.
            if (cityList != null) {
                bundle.putInt("fragment_size", cityList.size());
            }
            bundle.putBoolean("isShowSoftKeyBoard", isShowSoftKeyBoard);
            ARouter.getInstance().build("/editModule/addCityActivity")
                    .with(bundle)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新编辑城市页面天气
     */
    public void updateTodayWeather(String areaCode, D45WeatherX weatherInfo) {
        if (getEditCityDelegate() == null)
            return;
        List<AttentionCityEntity> cityList = getEditCityDelegate().getCityList();
        AttentionCityEntity cityBean = null;
        if (cityList != null) {
            for (AttentionCityEntity cityTemp : cityList) {
                // A city matches by area code, and only when weatherInfo is today's forecast.
                // areaCode and weatherInfo must be non-null, because areaCode.equals and
                // weatherInfo.isToday are called on them directly. The first match is updated in
                // place and the loop stops.
                if (cityTemp != null && areaCode.equals(cityTemp.getAreaCode()) && weatherInfo.isToday()) {
                    cityBean = cityTemp;
                    // An empty sky value keeps the city's previous condition.
                    if (!TextUtils.isEmpty(weatherInfo.getSkyDayValue())) {
                        cityBean.setSkyCondition(weatherInfo.getSkyDayValue());
                    }
                    String curDate = TsTimeUtils.parseYyyyMmDdHhMm(weatherInfo.getCurDate());
                    // If the parsed string is shaped like yyyy-MM-dd HH:mm:ss, substring(0,10)
                    // keeps yyyy-MM-dd and substring(0,16) keeps yyyy-MM-dd HH:mm. A string of 10
                    // characters or fewer sets neither part, and a string of exactly 16 sets only
                    // the day part.
                    if (!TextUtils.isEmpty(curDate) && curDate.length() > 10) {
                        cityBean.setWeatherInfoYYYYMMDD(curDate.substring(0, 10));
                        if (curDate.length() > 16) {
                            cityBean.setWeatherDate(curDate.substring(0, 16));
                        }
                    }
                    // Temperatures are stored as strings, built by concatenating each number with
                    // an empty string.
                    cityBean.setHighestTemperature(weatherInfo.getMaxTemp() + "");
                    cityBean.setLowestTemperature(weatherInfo.getMinTemp() + "");
                    break;
                }
            }
        }
        // Called even when no city matched, in which case cityBean is null.
        getEditCityDelegate().refreshCityWeather(areaCode, cityBean);
    }

    /**
     * 结束编辑城市
     */
    public void finishEditCity() {
        if (getEditCityDelegate() == null)
            return;
        getEditCityDelegate().finishEditCity();
    }

    /**
     * 绑定 左上角点击监听
     */
    public void bindLeftDrawerListener(leftdrawer.LeftDrawerListener drawerListener) {
        if (getEditCityDelegate() == null)
            return;
        getEditCityDelegate().setLeftDrawerListener(drawerListener);
    }

    /**
     * 刷新 左上角抽屉
     */
    public void updateLeftDrawer(List<AttentionCityEntity> cityList) {
        if (getEditCityDelegate() == null)
            return;
        getEditCityDelegate().updateLeftDrawerUI(cityList);
    }
}
