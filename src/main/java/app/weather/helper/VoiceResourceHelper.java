/*
 * Supplies fixed relative paths for voice broadcast assets: guide JSON, images and a Lottie
 * animation. It converts sky condition codes into lowercase day or night names. It also tells
 * whether any cached hourly, 15-day or realtime weather text exists for a city, as a precondition
 * for voice content.
 */
package app.weather.helper;

import android.text.TextUtils;

import java.io.File;

import app.cache3.Hour72Cache;
import app.cache3.RealTimeCache;
import app.cache3.Weather15DayCache;

public class VoiceResourceHelper {

    public final static String LOG_TAG = "dkk";

    /**
     * 语音播报json数据存储路径 voice/voice_guide/
     * */
    public static String getVoiceGuideDir() {
        // Built with File.separator, so the directory string ends with the platform separator, for
        // example voice/voice_guide/ on Android.
        return "voice/voice_guide" + File.separator;
    }
    /**
     * 语音播报json数据存储路径
     * */
    public static String getVoiceGuideJsonPath() {
        return "voice/voice_guide.json";
    }
    /**
     * 语音资源图片存储路径 voice/images/
     * */
    public static String getVoiceImageDir() {
        return "voice/images" + File.separator;
    }
    /**
     * 语音资源动画存储路径
     * */
    public static String getVoiceLottiePath() {
        return "voice/voidlottie.json";
    }
    /**
     * 转换为日夜名称格式
     *
     * @param skyCon
     * @return
     */
    public static String toDayNightName(String skyCon, boolean isNightFlag) {
        // Lowercasing first makes every result lowercase. At night, PARTLY_CLOUDY_DAY becomes
        // partly_cloudy_night and CLEAR becomes clear_night. In daytime, CLEAR_NIGHT becomes
        // clear_day, and a code such as RAIN stays rain. A null skyCon throws here.
        String skyConPrefix = skyCon.toLowerCase();
        //针对夜晚天气单独处理
        if ((skyConPrefix.contains("partly_cloudy") || skyConPrefix.contains("clear")) && isNightFlag) {
            //夜间时将名称中的day替换成night
            if (skyConPrefix.contains("day")) {
                // replace swaps every occurrence of day, not only the suffix.
                skyConPrefix = skyConPrefix.replace("day", "night");
            } else if (!skyConPrefix.contains("night")) {//可能不存在_day或_night后缀
                // Only reached when the name carries neither suffix, so a suffix is never appended
                // twice.
                skyConPrefix = skyConPrefix + "_night";
            }
        } else if (skyConPrefix.contains("night")) {
            //其余情况将名称中的night替换成day
            skyConPrefix = skyConPrefix.replace("night", "day");
        } else if (skyConPrefix.contains("day")) {
            // 已是day名称，无需转换
        }
        // Any code containing night that is not partly cloudy or clear at night, for example
        // rain_night with the night flag set, has already been turned into its day form.
        return skyConPrefix;
    }

    public static boolean hasVoiceResource(String cityId) {
        // String concatenation turns a null cityId into the text null for this lookup only. The
        // other two caches receive cityId unchanged.
        String hour72Str = Hour72Cache.getHour72(""+cityId);
        String home15Day = Weather15DayCache.getHome15Day(cityId);
        String realtimeStr = RealTimeCache.getRealtime(cityId);
        // True as soon as any one of the three caches holds non-empty text for the city.
        return !TextUtils.isEmpty(hour72Str) || !TextUtils.isEmpty(home15Day) || !TextUtils.isEmpty(realtimeStr);
    }
}
