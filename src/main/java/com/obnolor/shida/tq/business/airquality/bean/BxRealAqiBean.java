package com.obnolor.shida.tq.business.airquality.bean;

import java.io.Serializable;

/**
 * The air quality now (member realAqiBean of /weatherdataapi/base/v1, key real_aqi): the AQI,
 * the six pollutants, the level advice and the release time. Values below 0 mean no data.
 */
public class BxRealAqiBean implements Serializable {

    private double airAqi;
    private double airPm25;
    private double airPm10;
    private double airSo2;
    private double airNo2;
    private double airCo;
    private double airO3;
    private String airAqiDetail;
    private String releaseTime;

    public double getAirAqi() {
        return airAqi;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirO3() {
        return airO3;
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
