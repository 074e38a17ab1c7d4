/*
 * Serializable holder for one entry of BxTyphoonSingle's points list. It carries the same seven
 * String fields as BxForecastItem plus movedirection, movespeed and three radius fields, all
 * behind plain getters and setters with no checks. The two classes share field names but no common
 * type, so code that treats both alike has to read each one separately.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.entity;

import java.io.Serializable;

public class BxPoints implements Serializable {

    /**
     * All values are Strings and start null; numeric use needs parsing, and an empty or malformed
     * value only shows up where a caller parses it.
     */
    private String lat;
    private String lng;
    private String movedirection;
    private String movespeed;
    private String power;
    private String pressure;
    /**
     * radius10, radius12 and radius7 are independent fields; nothing here ties their values
     * together or orders them.
     */
    private String radius10;
    private String radius12;
    private String radius7;
    private String speed;
    private String strong;
    private String time;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMovedirection() {
        return movedirection;
    }

    public String getMovespeed() {
        return movespeed;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public String getRadius10() {
        return radius10;
    }

    public String getRadius12() {
        return radius12;
    }

    public String getRadius7() {
        return radius7;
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

    public void setMovedirection(String movedirection) {
        this.movedirection = movedirection;
    }

    public void setMovespeed(String movespeed) {
        this.movespeed = movespeed;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(String radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(String radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(String radius7) {
        this.radius7 = radius7;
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
