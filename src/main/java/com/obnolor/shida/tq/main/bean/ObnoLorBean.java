package com.obnolor.shida.tq.main.bean;

import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.WaterEntity;
import com.obnolor.shida.tq.entitys.BxHourRainTrendBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The weather answer of /weatherdataapi/base/v1 for one area. Which members are filled depends
 * on the keys asked for (realTime, seventyTwoHours, d45_weather, alert, minutes_rain, living...);
 * the others stay null.
 */
public class ObnoLorBean implements Serializable {

    /** key realTime */
    public BxRealTimeWeatherBean realTime;
    /** keys seventyTwoHours / h24_weather: hourly forecast from the current day on */
    public ArrayList<BxHours72Bean.HoursEntity> seventyTwoHours;
    /** key d45_weather: the daily forecast, yesterday first */
    public List<D45WeatherX> d45Weather;
    public D45RainTrend day15TempTrend;
    public D45RainTrend day15RainTrend;
    public D45RainTrend day45TempTrend;
    public D45RainTrend day45RainTrend;
    /** key alert: the alerts in force */
    public ArrayList<BxWarnWeatherPushEntity> alertInfo;
    /** key typhoon: the active typhoons, gzip-compressed and Base64-encoded JSON */
    public String typhoon;
    /** key minutes_rain */
    public WaterEntity waterEntity;
    public BxHourRainTrendBean hourRainTrend;
    /**
     * key living: the life indexes of the day, one after another (member livingList; the member
     * living holds the same indexes grouped by category, which the home page does not use)
     */
    public List<BxLivingEntity> livingList;

    public List<D45WeatherX> getD45Weather() {
        return d45Weather;
    }

    public BxHourRainTrendBean getHourRainTrend() {
        return hourRainTrend;
    }
}
