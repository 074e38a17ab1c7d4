package com.obnolor.shida.tq.main.bean;

import java.io.Serializable;

/**
 * Today's weather of one followed area, as the followed-cities answer lists it: the day
 * ("yyyy-MM-dd HH:mm:ss"), the temperature range, the sky code and the sun times.
 */
public class BxAttentionEntity implements Serializable {

    public String areaCode;
    public String date;
    public double temperMax;
    public double temperMin;
    public String skyConValue;
    public String sunrise;
    public String sunset;

    public String getDate() {
        return date;
    }

    public int getTemperMax() {
        return (int) Math.round(temperMax);
    }

    public int getTemperMin() {
        return (int) Math.round(temperMin);
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
