/*
 * Turns weather condition codes (skycon strings such as "CLEAR_DAY") and AQI numbers into display
 * values: the day or night icon type, Chinese condition text, an icon key, AQI level text, and
 * colour and background resources. It also decides day versus night by passing sunrise and sunset
 * strings, and optionally a time, to TsTimeUtils. The methods are independent static lookups; only
 * getAqiLevelText goes through roundAqi.
 */
package app.shared;

import android.text.TextUtils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.entitys.BxSunRiseSet;
import com.zalrilor.libary.utils.TsTimeUtils;

public class WeatherUtil {

    /**
     * Null returns TYPE_DAY. The input is upper-cased first, so "fog" matches. Clear and
     * partly-cloudy codes follow daySkyconMode whatever their _DAY or _NIGHT suffix; fog and every
     * listed snow code give TYPE_NIGHT; all other codes, rain and cloudy included, give TYPE_DAY.
     */
    public static int getWeatherIconType(String skycon, boolean daySkyconMode) {
        int iconType = AppConstants.TYPE_DAY;
        if(skycon == null) return iconType;
        skycon = skycon.toUpperCase();
        switch (skycon) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                iconType = daySkyconMode? AppConstants.TYPE_DAY: AppConstants.TYPE_NIGHT;
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                iconType = daySkyconMode? AppConstants.TYPE_DAY: AppConstants.TYPE_NIGHT;
                break;
            case "FOG":
                iconType = AppConstants.TYPE_NIGHT;
                break;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
            case "SNOW":
                iconType = AppConstants.TYPE_NIGHT;
                break;
            default:
                iconType = AppConstants.TYPE_DAY;
                break;
        }
        return iconType;
    }



    //0到50：优，51到100：良，101到150：轻度污染，151到200：中度污染，中度污染，201到300：重度污染，大于300：严重污染
    public static String getAqiLevelText(Double aqi) {
        // The value goes through roundAqi, so 0.4 becomes 1 and reads "空气优", while 0 or below
        // gives an empty string. Each band's upper limit is inclusive: 100 and 100.9 (truncated to
        // 100) read "空气良", and 101 reads "轻度污染". aqi must not be null.
        int aqiVal = roundAqi(aqi);
        String levelText = "";
        if (aqiVal <= 0) {
            levelText = "";
        } else if (aqiVal > 0 && aqiVal <= 50) {
            levelText = "空气优";
        } else if (aqiVal > 50 && aqiVal <= 100) {
            levelText = "空气良";
        } else if (aqiVal > 100 && aqiVal <= 150) {
            levelText = "轻度污染";
        } else if (aqiVal > 150 && aqiVal <= 200) {
            levelText = "中度污染";
        } else if (aqiVal > 200 && aqiVal <= 300) {
            levelText = "重度污染";
        } else {
            levelText = "严重污染";
        }
        return levelText;
    }
    //0到50：优，51到100：良，101到150：轻度污染，151到200：中度污染，中度污染，201到300：重度污染，大于300：严重污染
    public static int getAqiColorRes(Double aqi) {
        // Converts with intValue rather than roundAqi, so 0.4 becomes 0 and still falls in the
        // first band, which here includes 0. Any value outside 0..300 falls through to the last
        // resource.
        int aqiVal = aqi.intValue();
        int colorRes;
        if (aqiVal >= 0 && aqiVal <= 50) {
            colorRes = R.color.you;
        } else if (aqiVal > 50 && aqiVal <= 100) {
            colorRes = R.color.liang;
        } else if (aqiVal > 100 && aqiVal <= 150) {
            colorRes = R.color.qingdu;
        } else if (aqiVal > 150 && aqiVal <= 200) {
            colorRes = R.color.modeldu;
        } else if (aqiVal > 200 && aqiVal <= 300) {
            colorRes = R.color.zhongdu;
        } else {
            colorRes = R.color.yanzhongwuran;
        }
        return colorRes;
    }
    //0到50：优，51到100：良，101到150：轻度污染，151到200：中度污染，中度污染，201到300：重度污染，大于300：严重污染
    public static int getAqiBgRes(Double aqi) {
        // Uses the same bands and the same truncation as getAqiColorRes, so thresholds should be
        // changed in both together.
        int aqiVal = aqi.intValue();
        int colorBgRes;
        if (aqiVal >= 0 && aqiVal <= 50) {
            colorBgRes = R.drawable.bx_new_aqi_you_bg;
        } else if (aqiVal > 50 && aqiVal <= 100) {
            colorBgRes = R.drawable.bx_new_aqi_liang_bg;
        } else if (aqiVal > 100 && aqiVal <= 150) {
            colorBgRes = R.drawable.bx_new_aqi_qingdu_bg;
        } else if (aqiVal > 150 && aqiVal <= 200) {
            colorBgRes = R.drawable.bx_new_aqi_modeldu_bg;
        } else if (aqiVal > 200 && aqiVal <= 300) {
            colorBgRes = R.drawable.bx_new_aqi_zhongdu_bg;
        } else {
            colorBgRes = R.drawable.bx_new_aqi_yanzhongwuran_bg;
        }
        return colorBgRes;
    }

    /**
     * Values below 1 are rounded up, so 0.2 gives 1 and 0.0 gives 0. From 1 upward the fraction is
     * dropped, so 150.7 gives 150. A null aqi throws NullPointerException when it is unboxed.
     */
    public static int roundAqi(Double aqi) {
        int aqiVal = 0;
        if (aqi < 1) {
            double ceil = Math.ceil(aqi);
            aqiVal = (int) ceil;
        } else {
            aqiVal = (int) aqi.doubleValue();
        }
        return aqiVal;
    }

    /**
     * Matching is case-sensitive, unlike getWeatherIconType. Grouped codes come back in lower
     * case, for example "MODERATE_RAIN" becomes "light_rain", while unmatched codes such as
     * "CLEAR_DAY" are returned unchanged in their original case. Null or empty input is returned
     * as given.
     */
    public static String toWeatherIconKey(String originKey) {

        if (TextUtils.isEmpty(originKey)) return originKey;
        switch (originKey) {
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "PARTLY_RAIN":
                return "LIGHT_RAIN".toLowerCase();
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                return "HEAVY_RAIN".toLowerCase();
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
                return "LIGHT_SNOW".toLowerCase();
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                return "HEAVY_SNOW".toLowerCase();
            case "DUST":
            case "SAND":
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                return "LIGHT_HAZE".toLowerCase();

        }
        return originKey;
    }

    /**
     * Null or empty input gives "晴". Any code not listed, including a lower-case form of a listed
     * code, gives "未知", because the input is not upper-cased here.
     */
    public static String getWeatherText(String skycon) {
        String text = "晴";
        if(TextUtils.isEmpty(skycon)) return text;
        switch (skycon) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                text = "晴";
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                text = "多云";
                break;
            case "CLOUDY":
                text = "阴";
                break;
            case "LIGHT_RAIN":
                text = "小雨";
                break;
            case "MODERATE_RAIN":
                text = "中雨";
                break;
            case "RAIN":
                text = "雨";
                break;
            case "HEAVY_RAIN":
                text = "大雨";
                break;
            case "STORM_RAIN":
                text = "暴雨";
                break;
            case "LIGHT_SNOW":
                text = "小雪";
                break;
            case "MODERATE_SNOW":
                text = "中雪";
                break;
            case "SNOW":
                text = "雪";
                break;
            case "HEAVY_SNOW":
                text = "大雪";
                break;
            case "STORM_SNOW":
                text = "暴雪";
                break;
            case "FOG":
                text = "雾";
                break;
            case "SAND":
                text = "沙尘";
                break;
            case "DUST":
                text = "浮尘";
                break;
            case "WIND":
                text = "大风";
                break;
            case "HAIL":
                text = "冰雹";
                break;
            case "SLEET":
                text = "雨夹雪";
                break;

            case "LIGHT_HAZE":
                text = "轻度雾霾";
                break;
            case "MODERATE_HAZE":
                text = "中度雾霾";
                break;
            case "HEAVY_HAZE":
                text = "重度雾霾";
                break;
            case "THUNDER_SHOWER":
                text = "雷阵雨";
                break;
            default:
                text = "未知";
                break;
        }
        return text;
    }

    /**
     * Returns false when either argument is null. Otherwise it delegates to isBetweenTime, which
     * also returns false when any of the three strings is empty.
     */
    public static boolean isNightAt(BxSunRiseSet bxSunRiseSet, String currentTime) {

        if(bxSunRiseSet==null  || currentTime==null )
            return false;

        String riseTime = bxSunRiseSet.getSunrise();
        String sunsetTime = bxSunRiseSet.getSunset();

        return isBetweenTime(riseTime,sunsetTime,currentTime);
    }

    /**
     * Like isNightAt, but with no time argument: it uses the two-argument compareTimeAndNow
     * through isOutsideTimeRangeNow, and empty sunrise or sunset strings are passed on without any
     * check.
     */
    public static boolean isNightNow(BxSunRiseSet bxSunRiseSet) {
        if (bxSunRiseSet == null)
            return false;

        String riseTime = bxSunRiseSet.getSunrise();
        String sunsetTime = bxSunRiseSet.getSunset();

        return isOutsideTimeRangeNow(riseTime,sunsetTime);
    }

    /**
     * 判断给定时间相对日出、日落时间的区间结果，任一时间为空时返回false
     *
     * @param riseTime  8:30
     * @param sunsetTime 9:00
     * @param currentTime  8:00
     */
    public static boolean isBetweenTime(String riseTime, String sunsetTime, String currentTime) {

        // The guard ensures TsTimeUtils is never called with an empty string. The result is the
        // negation of compareTimeAndNow, with currentTime as its third argument.
        if (TextUtils.isEmpty(riseTime) || TextUtils.isEmpty(sunsetTime) || TextUtils.isEmpty(currentTime))
            return false;

        return !TsTimeUtils.compareTimeAndNow(riseTime, sunsetTime,currentTime);

    }

    /**
     * 判断当前时间是否处于两个时间的区间范围之外,适用于日出日落时间判断
     */
    public static boolean isOutsideTimeRangeNow(String riseTime, String sunsetTime){
        // 日出到日落是白天，日落到日出是黑夜
        return !TsTimeUtils.compareTimeAndNow(riseTime, sunsetTime);
    }

    /**
     * 判断当前时间是否处于两个时间的区间范围之外
     */
    public static boolean isOutsideTimeRange(String riseTime, String sunsetTime){
        // 日出到日落是白天，日落到日出是黑夜
        return !TsTimeUtils.compareTime(riseTime, sunsetTime);
    }

}
