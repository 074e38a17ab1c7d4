package com.obnolor.shida.tq.business.airquality.bean;

import java.io.Serializable;

/**
 * The AQI of one day (member dayAqiBeanList, key day_aqi). date is the day's start in
 * milliseconds; lists sort by it.
 */
public class BxDayAqiBean implements Serializable, Comparable<BxDayAqiBean> {

    private long date;
    private double airAqi;
    private String weekDay;
    private String mmdd;

    public long getDate() {
        return date;
    }

    public double getAirAqi() {
        return airAqi;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /** The day as "MM/dd". */
    public String getMMDD() {
        return mmdd;
    }

    @Override
    public int compareTo(BxDayAqiBean other) {
        return Long.compare(date, other.date);
    }
}
