/*
 * Carries the home header data for one city: real-time conditions, warnings, water data, typhoon
 * data kept as a raw JSON string, 24-hour hourly entries and a two-day list. isNetData records
 * whether the content was loaded from the network or from the local database, so the same bean
 * serves both paths.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.WaterEntity;

import java.util.ArrayList;

/**
 * #Description
 * 首页头部区域
 */
public class BxHomeItemBean extends CommItemBean {


    public ArrayList<BxWarnWeatherPushEntity> warnList;


    //页面请求数据结果false：数据库获取，true：接口请求
    public boolean isNetData;

    public boolean invalidate;


    public BxRealTimeWeatherBean realTime;

    public WaterEntity waterEntity;
    public String typhoonJson;
    public String cityName;
    public String areaCode;

    public ArrayList<BxHours72Bean.HoursEntity> hour24Data;
    public ArrayList<D45WeatherX> day2List;
    /**
     * Fixed number 1, distinct from the other item beans here.
     */
    @Override
    public int getViewType() {
        return 1;
    }
}
