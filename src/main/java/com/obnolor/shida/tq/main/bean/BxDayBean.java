/*
 * Wraps one day's weather data as a list item that reports view type 0 to the shared item base
 * class.
 */
package com.obnolor.shida.tq.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

public class BxDayBean extends CommItemBean {

    public BxDayBean(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }

    public D45WeatherX weatherX;

    @Override
    public int getViewType() {
        return 0;
    }
}
