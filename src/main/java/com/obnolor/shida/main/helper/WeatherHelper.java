/*
 * Builds the current-weather bean for an area from cached realtime data and stamps it with the
 * city name, the area code and the current clock time.
 */
package com.obnolor.shida.main.helper;

import android.content.Context;

import app.cache2.RealTimeCache;

import com.comm.common_res.entity.weather.RealTimeWeatherBean;

import helpers.WeatherBeanParser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeatherHelper {

    /**
     * @param context   上下文
     * @param areaCode  地区码
     * @param cityName  城市名
     * @return RealTimeWeatherBean
     */
    public static RealTimeWeatherBean getRealTimeWeather(Context context,String areaCode,String cityName) {
        if (context == null) {
            return null;
        }
        // Returns null when the context is null or the parser yields null; the fields below are
        // set only on a non-null bean.
        RealTimeWeatherBean realTimeWeatherBean = WeatherBeanParser.parseWeatherBean(context,RealTimeCache.getRealtime(areaCode));
        if (realTimeWeatherBean != null) {
            realTimeWeatherBean.cityName = cityName;
            realTimeWeatherBean.areaCode = areaCode;
            realTimeWeatherBean.publishTime = getCurrentTimeText();
        }
        return realTimeWeatherBean;
    }

    public static String getCurrentTimeText() {
        // 24-hour hour and minute followed by a literal 分, in the default locale and time zone;
        // for example, 14:05 gives "14:05分".
        String pattern = "HH:mm分";
        Date currentTime = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        long timeStamp = currentTime.getTime();
        return format.format(new Date(timeStamp));
    }


}
