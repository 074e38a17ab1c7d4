package com.obnolor.shida.tq.entitys;

import com.comm.common_res.entity.weather.RealTimeWeatherBean;

/**
 * The realtime weather of one area as the weather module uses it: the same answer as
 * {@link RealTimeWeatherBean} ("realTime" of /weatherdataapi/base/v1).
 */
public class BxRealTimeWeatherBean extends RealTimeWeatherBean {

    /**
     * The answer's words for the wind, humidity and pressure now (e.g. "微风", "适中", "正常");
     * null when the answer has none.
     */
    public String windTarget;
    public String humidityTarget;
    public String pressureTarget;

    public BxRealTimeWeatherBean() {
        super();
    }

    /**
     * Sunrise and sunset of the day, built anew from the stored strings on every call.
     */
    @Override
    public BxSunRiseSet getAstro() {
        return new BxSunRiseSet(getSunrise(), getSunset());
    }

    public String getWindTarget() {
        return windTarget;
    }

    public String getHumidityTarget() {
        return humidityTarget;
    }

    public String getPressureTarget() {
        return pressureTarget;
    }

    @Override
    public String toString() {
        return "BxRealTimeWeatherBean{areaCode=" + areaCode + ", cityName=" + cityName
                + ", skycon=" + skycon + ", temperature=" + getTemperature()
                + ", publishTime=" + publishTime + ", isNight=" + isNight + "}";
    }
}
