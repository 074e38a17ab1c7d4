/*
 * Serializable holder for one entry of BxTyphoonSingle's forecast list, with seven String fields
 * behind plain getters and setters. Every value, including lat, lng, pressure and speed, stays
 * text, so callers must parse numbers themselves and handle null or malformed strings, since
 * nothing here checks them.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.entity;

import java.io.Serializable;

public class BxForecastItem implements Serializable {

    private String lat;
    private String lng;
    private String power;
    private String pressure;
    private String speed;
    private String strong;
    /**
     * Stored as given; no time format is enforced here.
     */
    private String time;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStrong() {
        return strong;
    }

    public String getTime() {
        return time;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
