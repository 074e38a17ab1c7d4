/*
 * Builds a real-time weather bean from cached JSON for an area and stamps it with the area's name,
 * its code and the current time. Returns null when the context is null or parsing yields nothing.
 */
package app.weather.realtime;

import android.content.Context;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.cache3.RealTimeCache;
import app.weather.helper.WeatherDataParser;

/**
 * 实况数据加载器
 */
public class RealTimeWeatherLoader {

    public static BxRealTimeWeatherBean fetchRealTimeWeather(Context context, String areaCode, String areaName) {
        if (context == null) {
            return null;
        }
        String realtimeJson = RealTimeCache.getRealtime(areaCode);
        BxRealTimeWeatherBean realTimeWeatherBean = WeatherDataParser.parseRealTimeWeather(context, realtimeJson);
        // Fields are filled only on a parsed bean, so a failed parse passes its null straight
        // through.
        if (realTimeWeatherBean != null) {
            realTimeWeatherBean.cityName = areaName;
            realTimeWeatherBean.areaCode = areaCode;
            realTimeWeatherBean.publishTime = formatPublishTime();
        }
        return realTimeWeatherBean;
    }

    public static String formatPublishTime() {
        Date time = new Date();
        Date newDate = new Date(time.getTime());
        // Current time in the default time zone, hour and minute followed by the literal 分, e.g.
        // 14:05 becomes "14:05分".
        return new SimpleDateFormat("HH:mm分").format(newDate);
    }
}
