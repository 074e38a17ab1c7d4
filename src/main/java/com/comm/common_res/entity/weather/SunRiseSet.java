/*
 * Serializable pair of sunrise and sunset texts, built empty and then filled by setters, or filled
 * at once through the two-argument constructor.
 */
package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * Sunrise and sunset of a day as "HH:mm" text.
 */
public class SunRiseSet implements Serializable {
    private String sunrise;
    private String sunset;

    /**
     * Both fields stay null until they are set.
     */
    public SunRiseSet() {
    }

    public SunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }
}
