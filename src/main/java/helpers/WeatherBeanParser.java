/*
 * Two static helpers return a RealTimeWeatherBean with its isNight flag set. One takes an existing
 * bean and judges day or night from its sunrise and sunset. The other first parses JSON with the
 * app's Gson and judges from the astro data. Both return null on null or empty input and when an
 * exception is thrown.
 */
package helpers;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.resUtils.WeatherUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

public class WeatherBeanParser {
    public static final String LOG_TAG = "dkk";

    public static RealTimeWeatherBean updateNightState(Context context, RealTimeWeatherBean bean) {
        if (context == null || bean == null) {
            return null;
        }

        try {
            // The passed bean is changed in place, and the same instance is returned.
            bean.isNight = WeatherUtils.INSTANCE.judgeNightBySunRiseSet(bean.getSunrise(), bean.getSunset());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从JSON解析实时天气，并设置昼夜
     */
    public static RealTimeWeatherBean parseWeatherBean(Context context, String data) {
        if (context == null || TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            // The Gson instance comes from the app component reached through the context; failures
            // here land in the catch below.
            Gson gson = ArmsUtils.obtainAppComponentFromContext(context).gson();
            RealTimeWeatherBean bean = gson.fromJson(data, RealTimeWeatherBean.class);
            // Gson yields null for a JSON null literal, and that null is returned.
            if (bean == null) {
                return null;
            }
            bean.isNight = WeatherUtils.INSTANCE.judgeNightBySunRiseSet(bean.getAstro());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
