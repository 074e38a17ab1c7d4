package com.module.weatherlist.bean;

import java.io.Serializable;

/**
 * One city of a ranking: its place in the ranking (1 is first), names, the day's temperature range
 * and average air quality.
 */
public class BxCityEntity implements Serializable {
    public int rankIdx;
    public String areaCode;
    public String areaName;
    public String province;
    public int maxTemperature;
    public int minTemperature;
    public Double avgAirQuality;

    public int getRankIdx() {
        return rankIdx;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getProvince() {
        return province;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public Double getAvgAirQuality() {
        return avgAirQuality;
    }
}
