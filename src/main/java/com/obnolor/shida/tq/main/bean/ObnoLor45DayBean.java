package com.obnolor.shida.tq.main.bean;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.util.List;

/**
 * The daily forecast answer of /weatherdataapi/base/v1 asked with key d45_weather.
 */
public class ObnoLor45DayBean implements Serializable {

    public List<D45WeatherX> d45Weather;

    public List<D45WeatherX> getD45Weather() {
        return d45Weather;
    }
}
