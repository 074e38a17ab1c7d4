/*
 * Holds what a multi-day weather widget shows and turns it into display strings and bitmaps: the
 * current air-quality value, sunrise and sunset times, the current skycon and a list of daily
 * forecasts. Air-quality and weather text come from WeatherUtils, using the stored aqi and skycon.
 * Every per-day getter goes through getDayDetailBean. When the list is null or the index is past
 * its end, that method returns an empty bean, so callers get null, empty or zero values instead of
 * an exception. Icons come from WeatherIconUtils using the app context. City and coordinates come
 * from MmkvPrefs and OsLbsCache, not from fields.
 */
package com.obnolor.shida.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.obnolor.shida.main.app.BxMainApp;
import com.comm.common_res.entity.weather.SunRiseSet;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_res.resUtils.WeatherUtils;
import com.comm.common_sdk.cache.OsLbsCache;
import com.zalrilor.libary.utils.date.TsDateUtils;

import java.util.List;

import app.util.MmkvPrefs;

/**
 * <pre>
 *     desc   : 用于控制多日天气天气数据显示bean
 * </pre>
 */
public class BxAppWidgetShowBean {
    public List<DayDetailBean> dayDetailBeanList;//未来天气列表
    public double aqi;// 空气质量
    public SunRiseSet astro;//当天日出日落时间
    public double temperature;
    public String skycon;//当前天气实况的skyCon
    public String description;

    /**
     * 获取空气质量
     */
    public String getTodayAqi() {
        return WeatherUtils.getWeatherAqiNumber(aqi);
    }

    /**
     * 根据aqi类型，返回不同背景图
     */
    public int getAirQualityResId() {
        return WeatherUtils.getAirQualityResId((aqi));
    }

    /**
     * 当前显示的空气质量
     */
    public String getDescByAqi() {
        return WeatherUtils.getDescByAqi(aqi);
    }

    /**
     * 当前显示的天气
     */
    public String getTodayWeather() {
        return WeatherUtils.getWeather(skycon);
    }

    /**
     * 获取当前天气实况SkyCon
     */
    public Bitmap getTodaySkyconBitmap() {
        // The sunrise/sunset times decide whether the night or the day variant of the
        // current-weather icon is used.
        boolean nightState = WeatherUtils.INSTANCE.judgeNightBySunRiseSet(this.astro);
        Drawable drawable = WeatherIconUtils.getSkycon(BxMainApp.getContext(), this.skycon, nightState);
        if (drawable == null) {
            return null;
        }
        // Requires the returned drawable to be a BitmapDrawable, otherwise the cast throws
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }

    /**
     * 当前显示的天气日期
     */
    public String getCurrentDate(int position) {
        // An out-of-range position yields a fresh empty bean, so this returns null.
        return getDayDetailBean(position).date;
    }

    /**
     * 第一个显示日期
     */
    public String getSecondDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        // A null or empty date gives "" without parsing; any other value must parse as a long or
        // Long.parseLong throws NumberFormatException.
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : TsDateUtils
                .getMonthAndDay(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 第二个显示日期
     */
    public String getThirdDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : TsDateUtils
                .getMonthAndDay(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 第三个显示日期
     */
    public String getFourDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : TsDateUtils
                .getMonthAndDay(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 第四个显示日期
     */
    public String getFiveDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : TsDateUtils
                .getMonthAndDay(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 当前显示的未来天气小图标
     */
    public Bitmap getFutureSkySmallBitmap(int position) {
        DayDetailBean dayDetailBean = getDayDetailBean(position);
        // The night flag is fixed to false, so forecast icons always use the daytime variant of
        // that day's skycon.
        Drawable drawable = WeatherIconUtils.getSkycon(BxMainApp.getContext(), dayDetailBean.skyConValueOfDay, false);
        if (drawable == null) {
            return null;
        }
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }

    /**
     * 当前显示的未来天气的天气温度
     */
    public String getFutureTemperatureDu(int position) {
        DayDetailBean dayDetailBean = getDayDetailBean(position);
        // For example, min 3 and max 12 give "3~12°"; an out-of-range position gives "0~0°" from
        // the empty bean's int defaults.
        return dayDetailBean.temperatureMin + "~" + dayDetailBean.temperatureMax + "°";
    }

    /**
     * 当前显示的位置
     */
    public String getCurrentShowLocation() {
        String location = MmkvPrefs.getCurrentCity();
        return location;
    }

    /**
     * 当前读取的数据是否有经纬度
     */
    public boolean isHasLocation() {
        //检测有无地理位置
        String lat = OsLbsCache.getLat();
        String lon = OsLbsCache.getLon();
        // Both coordinates must be non-empty; a cache holding only one of them counts as no
        // location.
        return !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon);
    }

    /**
     * 是否包含至少4日的天气情况
     */
    public boolean isHasFutureWeatherDate() {
        return dayDetailBeanList != null && dayDetailBeanList.size() >= 4;
    }

    /**
     * 获取指定位置的天气数据，越界时返回空对象
     */
    private DayDetailBean getDayDetailBean(int position) {
        // Only the upper bound is checked, so position must be non-negative.
        if (dayDetailBeanList != null && position < dayDetailBeanList.size()) {
            return dayDetailBeanList.get(position);
        }
        // A new instance on every call; its strings are null and its numbers are zero.
        return new DayDetailBean();
    }

    /**
     * One day of forecast: its date, min/max/average temperature, and skycon code and description
     * for the whole day, daytime and night.
     */
    public static class DayDetailBean {
        public long dateLong;
        /**
         * "天"维度的数据
         */
        public String date; /* "天"维度的命名 */
        public int temperatureMax; /* 天中的最高气温 */
        public int temperatureMin; /* 天中的最低气温 */


        /**
         * "天"维度的数据
         */
        public String skyConDesc;  /* 根据Skycon转化为中文的描述 */
        public String skyConValue;  /* 天气实况的Skycon合集 */

        /**
         * "天"维度的数据
         */
        public String skyConDescOfDay;    /*日间Skycon */
        public String skyConValueOfDay;    /*日间Skycon */

        public String skyConDescOfNight;  /*夜间Skycon */
        public String skyConValueOfNight;  /*夜间Skycon */
        public double temperatureAvg;
    }
}
