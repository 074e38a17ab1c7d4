/*
 * Serializable model of one typhoon as the presenter hands it to the view; the parser builds a
 * list of these from the decompressed payload. It nests BxForecastItem and BxPoints lists and a
 * BxTyphoonInfo, and every accessor is a plain get or set with no checks or copying.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class BxTyphoonSingle implements Serializable {

    /**
     * distance and latency are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int distance;
    /**
     * The setter stores the caller's list reference and the getter returns it unchanged, so
     * changing the list through either side changes this object; it stays null until set.
     */
    private List<BxForecastItem> forecast;
    private String land_address;
    private String land_time;
    private int latency;
    /**
     * Boxed Double array of unchecked length; both the array and any element may be null, so check
     * before unboxing to double.
     */
    private Double[] location;
    private String movespeed;
    private String name;
    private List<BxPoints> points;
    private String power;
    private String radius10;
    private String radius7;
    private String strong;
    private String tfid;
    /**
     * Null until set, so callers reading its fields must check it first.
     */
    private BxTyphoonInfo typhoon_name_info;

    public int getDistance() {
        return distance;
    }

    public List<BxForecastItem> getForecast() {
        return forecast;
    }

    public String getLand_address() {
        return land_address;
    }

    public String getLand_time() {
        return land_time;
    }

    public int getLatency() {
        return latency;
    }

    public Double[] getLocation() {
        return location;
    }

    public String getMovespeed() {
        return movespeed;
    }

    public String getName() {
        return name;
    }

    public List<BxPoints> getPoints() {
        return points;
    }

    public String getPower() {
        return power;
    }

    public String getRadius10() {
        return radius10;
    }

    public String getRadius7() {
        return radius7;
    }

    public String getStrong() {
        return strong;
    }

    public String getTfid() {
        return tfid;
    }

    public BxTyphoonInfo getTyphoon_name_info() {
        return typhoon_name_info;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setForecast(List<BxForecastItem> forecast) {
        this.forecast = forecast;
    }

    public void setLand_address(String land_address) {
        this.land_address = land_address;
    }

    public void setLand_time(String land_time) {
        this.land_time = land_time;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    public void setLocation(Double[] location) {
        this.location = location;
    }

    public void setMovespeed(String movespeed) {
        this.movespeed = movespeed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(List<BxPoints> points) {
        this.points = points;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRadius10(String radius10) {
        this.radius10 = radius10;
    }

    public void setRadius7(String radius7) {
        this.radius7 = radius7;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    public void setTfid(String tfid) {
        this.tfid = tfid;
    }

    public void setTyphoon_name_info(BxTyphoonInfo typhoon_name_info) {
        this.typhoon_name_info = typhoon_name_info;
    }
}
