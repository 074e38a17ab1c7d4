/*
 * Air-quality row for one day. It carries the day's forecast, real-time data, a publish time, an
 * ad source and an AQI text for days other than today.
 */
package com.obnolor.shida.tq.business.weatherdetail.bean;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

public class BxDetail15AirQualityItemBean extends CommItemBean {
    public boolean isToday = false;
    public D45WeatherX dayEntity;
    public BxRealTimeWeatherBean realtimeBean;//实时数据
    public String publishTime = "";
    public String adSource;
    public String noTodayAqiDes;

    @Override
    public int getViewType() {
        // The adapter creates a BxAirQuality24HoursHolder for type 13.
        return 13;
    }
}
