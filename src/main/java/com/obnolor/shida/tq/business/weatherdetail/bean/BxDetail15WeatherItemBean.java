/*
 * Day-weather row that pairs a day forecast with real-time data and a publish time. Its view type,
 * 1, makes the adapter build the detail weather holder.
 */
package com.obnolor.shida.tq.business.weatherdetail.bean;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

public class BxDetail15WeatherItemBean extends CommItemBean {
    public boolean isToday = false;
    public D45WeatherX dayEntity;
    public BxRealTimeWeatherBean realtimeBean;//实时数据
    public String publishTime = "";
    public String adSource;

    @Override
    public int getViewType() {
        return 1;
    }
}
