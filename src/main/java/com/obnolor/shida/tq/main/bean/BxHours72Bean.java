/*
 * Holds the hourly forecast list, where each entry turns raw values into display text and icons.
 * date is parsed as a millisecond timestamp to get the hour, and with sunrise and sunset data
 * attached, isNight picks the night icon variant in getSkyconDrawable. Empty or unusable input
 * yields fallback strings such as "--" or "未知" instead of exceptions.
 */
package com.obnolor.shida.tq.main.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.entitys.BxSunRiseSet;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import app.shared.WeatherUtil;

public class BxHours72Bean implements Serializable {

    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable {

        public String time;
        public String skycon;
        public float temp;
        public String windDirection;
        public String windSpeed;
        public double aqi = 0;
        public String date;
        public BxSunRiseSet mSunRiseSet;

        /**
         * Parses date as a millisecond timestamp; returns null when it is empty or not a number.
         */
        public Date getCurDate() {
            Date curTime = null;
            try {
                if (!TextUtils.isEmpty(date)) {
                    curTime = new Date(Long.parseLong(date));
                }
            } catch (Exception e) {
            }
            return curTime;
        }

        public String getWindSpeed() {
            if (TextUtils.isEmpty(windSpeed)) {
                return "--";
            }
            // Appends the wind-level unit, so "3" becomes "3级"; an empty value gives "--".
            return windSpeed + "级";
        }

        public int getTemperValue() {
            // Rounds half up, so 21.5 gives 22 and -0.5 gives 0.
            return Math.round(temp);
        }

        public String getTemperDateTime() {
            return TsTimeUtils.formatDateTime(date);
        }

        public Drawable getSkyconDrawable() {
            // A missing sky code maps to the unknown-weather icon without checking day or night.
            if (TextUtils.isEmpty(skycon)) {
                return BxMainApp.getContext().getDrawable(R.mipmap.static_unknow);
            }
            boolean isBNight = isNight();
            return WeatherIconUtils.getSkycon(BxMainApp.getContext(), skycon, isBNight);
        }

        /**
         * Reports night only when sunrise and sunset data exist and the check succeeds; any
         * exception in the check yields false.
         */
        public boolean isNight() {
            try {
                if (mSunRiseSet != null) {
                    return WeatherUtil.isNightAt(mSunRiseSet, TsTimeUtils.getHH(getCurDate()));
                }
            } catch (Exception e) {
            }
            return false;
        }

        public String getWindSpeedDirect() {
            if (TextUtils.isEmpty(windDirection)) {
                return "--";
            }
            return windDirection;
        }

        public String getSkyConDesc() {
            if (TextUtils.isEmpty(skycon)) {
                return "未知";
            }
            return WeatherUtil.getWeatherText(skycon);
        }

        public String getAqiValue() {
            // Zero or negative AQI means no reading and shows "--". Otherwise the double is
            // printed as is, so 56.0 becomes "56.0".
            if (aqi <= 0) {
                return "--";
            }
            return String.valueOf(aqi);
        }

        public boolean isAqiValidate() {
            return !(aqi <= 0);
        }

        /**
         * Shallow copy: string fields and mSunRiseSet are shared with the original.
         */
        @Override
        public HoursEntity clone() {
            HoursEntity stateEntity = null;
            try {
                stateEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return stateEntity;
        }
    }
}
