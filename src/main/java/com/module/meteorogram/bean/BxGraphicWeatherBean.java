package com.module.meteorogram.bean;

import com.comm.common_res.entity.weather.WaterEntity;

import java.io.Serializable;

/**
 * The minutely answer of /weatherdataapi/base/v1 asked with key minutes_rain: the next two hours'
 * precipitation of the place.
 */
public class BxGraphicWeatherBean implements Serializable {
    public WaterEntity waterEntity;
}
