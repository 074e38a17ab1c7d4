/*
 * Groups the app's shared constant values: day and night asset name parts, storage key strings,
 * weather and push type codes and permission status text. Nested interfaces and a static class
 * serve only as namespaces, so every member is read as a static constant and nothing here holds
 * behaviour. The two non-final Strings are the only values code can change at runtime.
 */
package com.obnolor.shida.tq.constant;

public class BxConstants {
    // 图片素材
    public static final String SKYCON_DAY = "day";
    // 默认日
    public static final String DAY_SUFFIX = "_day";
    // 默认夜
    public static final String NIGHT_SUFFIX = "_night";
    // 默认夜
    public static final String SKYCON_NIGHT = "night";
    public static final int H5_GO_BACK = 9876;
    public static final String KEY_OAID = "key_oaid";//oaid
    public static final int LOCATION_CITY = 1;// 定位城市

    /**
     * Not final, unlike most neighbours, so it can be reassigned at runtime and every later reader
     * sees the new value; CALENDAR_BACKGROUND below is the same.
     */
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME"; //首次启动(安装后)时间

    public static final String HISTORY_TODAY_DATE = "history_today_date";

    public static final  int infoStreamCorner = 5;

    public static final int FLIP_DEFAULT_INTERVAL = 3;

    public static String CALENDAR_BACKGROUND = "CALENDAR_BACKGROUND"; // 热门背景

    public static class Settings {
        // 切换动画效果
        public static final String SWITCHKEY_ANIMATION ="setting_switch_anim";
        // 运营中心切换动画效果
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
    }
    public interface CityType {
        // 四级城市
        int FOURTH_LEVEL = 4;
    }

    /**
     * Key strings for stored values. Several, such as Day_15 or AlertStatus, end in an underscore,
     * a shape suited to being joined with a further identifier; the rest read as whole keys. Each
     * value must stay unique, since two entries with the same text would address the same stored
     * value.
     */
    public interface SharePre {
        // 第一次安装
        String First_Install = "First_Install_"; //第一次安装
        // 用户是否同意过隐私协议
        String Comm_In_Home = "Comm_In_Home";
        String HUAWEI_ATTRIBUTION_CUSTOM_KEY = "huawei_attribution_custom_key"; //华为渠道归因
        String UMENG_CRASH_USER_ID_KEY = "umeng_crash_user_id_key"; // 友盟用户Id
        String NewAlertWarning = "New_AlertWarning_"; // 新预警
        String LAST_LOCATION_SUCCESS_TIME = "last_location_success_time"; // 最后一次定位成功的时间戳
        String FIRST_APP_INSTALL = "first_app_install"; // APP第一次安装标记
        String CUR_APP_DATETIME = "current_app_date_time"; // 当前APP的时间
        String APP_LOCATION_PERMISSION_STATUS = "app_location_permission_status"; // app定位权限初始化状态
        String Day_15 = "Zx_day_15_"; // 15天天气数据


        String Day_15_Aqi_New = "new_day_aqi_15_"; //  新15天空气质量
        // 新实时数据
        String RealTimeNew = "new_realtime_";
        // 空气质量实时数据
        String RealTimeAqiNew = "new_aqi_realtime_";
        // 小时数据
        String Hour_72_New = "New_Hour_72_";
        // 生活指数新数据
        String Living_New = "New_Living_";



        /**
         * Differs in text from Day_15 and Home_Day_15_New, so the three keep separate entries.
         */
        String Day_15_New = "new_day_15_"; // 新 15天天气数据

        String Home_Day_15_New = "home_new_day_15_";
        // 第一次定位弹框
        String HOME_FIRST_LOCATION_DIALOG = "HOME_FIRST_LOCATION_DIALOG";
        // 首页开启通知弹框
        String HOME_PUSH_PERMISSION_DIALOG = "HOME_PUSH_PERMISSION_DIALOG";

        // 首页未定位的时候弹框
        String HOME_UNLOCATION_DIALOG = "HOME_UNLOCATION_DIALOG";
        /**
         * As with every key here, the value text, spelling included, is its identity; changing the
         * spelling would no longer match entries saved under this one, and the same holds for the
         * other Zx_Permsssion keys.
         */
        String Zx_Permsssion_Location = "zx_permsssion_location"; // 请求过权限
// 权限相关
        String Zx_Permsssion_WriteStorage = "zx_permsssion_writestorage"; // 请求使用存储权限
        String Zx_Permsssion_ReadPhoneState = "zx_permsssion_readphonestate"; // 请求读取手机唯一ID权限
        String Zx_Permsssion_Cold = "zx_permsssion_cold";
        // 预警状态
        String AlertStatus = "Ts_AlertStatus_"; // 预警状态
        String Zx_Refuse_Cur_Date = "zx_refuse_cur_date";

        String xw_day45_permission_date = "xw_day45_permission_date"; //45天存储许可
        String HOME_SUSPENDED_WINDOW_DIALOG = "HOME_SUSPENDED_WINDOW_DIALOG";//悬浮框权限
        String HOME_SUSPENDED_WINDOW_TIME_DIALOG = "HOME_SUSPENDED_WINDOW_TIME_DIALOG";
// 用于定位的区域编码key
        String LOCATION_AREACODE = "Location_AreaCode_Key";
        // 用于标记协议栏版本
        String Regular_Native_Protocol_Version = "Regular_Native_Protocol_Version";
        // 配置版本号
        String ConfigVersion = "Zx_ConfigVersion";
        // 配置文件
        String ConfigData = "Zx_ConfigData";
        // 配置文件请求时间
        String ConfigRequestTime = "ConfigRequestTime";
        // 广告配置文件请求时间
        String AdConfigRequestTime = "AdConfigRequestTime";
        // 首页观看视频天气预报
        String HOME_WEATHER_FORECAST_VIDEO = "HOME_WEATHER_FORECAST_VIDEO_NEW";
        // 首页视频天气预报列表
        String HOME_WEATHER_FORECAST_VIDEO_LIST = "HOME_WEATHER_FORECAST_VIDEO_LIST";


        //趋势图每天值
        String days_15_temp_trend = "days_15_temp_trend_"; //  15天温度趋势
        String days_15_rain_trend = "days_15_rain_trend_"; //  15天降雨概率趋势
        String days_45_temp_trend = "days_45_temp_trend_"; //  45天温度趋势
        String days_45_rain_trend = "days_45_rain_trend_"; //  45天降雨概率趋势



        // 360小时预报
        String ThreeHundredHours = "JK_360_";
        // 健康提醒
        String HealthAdvice = "New_Health_Advice_";

        // 空气质量数据
        String AqiPosition = "New_Aqi_Position_";
        /**
         * Shares its leading text with AqiPosition, so a prefix match on AqiPosition would also
         * hit this key and AqiPositionLongitude.
         */
        String AqiPositionLatitude = "New_Aqi_Position_Latitude_";
        String AqiPositionLongitude = "New_Aqi_Position_Longitude_";
    }

    /**
     * Upper-case codes; only CLEAR and PARTLY_CLOUDY have _DAY and _NIGHT forms, and these differ
     * in case from the lower-case DAY_SUFFIX and NIGHT_SUFFIX above, so a case-sensitive
     * comparison between them never matches.
     */
    public interface WeatherType {
        // 晴（白天）
        String CLEAR_DAY = "CLEAR_DAY";
        // 晴（夜间）
        String CLEAR_NIGHT = "CLEAR_NIGHT";
        // 阴
        String CLOUDY = "CLOUDY";
        // 雷阵雨
        String THUNDER_SHOWER = "THUNDER_SHOWER";
        // 雨
        String RAIN = "RAIN";
        // 浮尘
        String DUST = "DUST";
        // 沙尘
        String SAND = "SAND";
        // 雾
        String FOG = "FOG";
        // 雪
        String SNOW = "SNOW";
        // 冰雹
        String HAIL = "HAIL";
        // 雨加雪
        String SLEET = "SLEET";
        // 大风
        String WIND = "WIND";
        // 暴雨
        String STORM_RAIN = "STORM_RAIN";
        // 暴雪
        String STORM_SNOW = "STORM_SNOW";
        // 小雨
        String LIGHT_RAIN = "LIGHT_RAIN";
        // 中雨
        String MODERATE_RAIN = "MODERATE_RAIN";
        // 大雨
        String HEAVY_RAIN = "HEAVY_RAIN";
        // 小雪
        String LIGHT_SNOW = "LIGHT_SNOW";
        // 中雪
        String MODERATE_SNOW = "MODERATE_SNOW";
        // 大雪
        String HEAVY_SNOW = "HEAVY_SNOW";
        // 雾霾（轻）
        String LIGHT_HAZE = "LIGHT_HAZE";
        // 雾霾（中）
        String MODERATE_HAZE = "MODERATE_HAZE";
        // 雾霾（重）
        String HEAVY_HAZE = "HEAVY_HAZE";
        // 多云（白天）
        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
        // 多云（夜间）
        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
        String PARTLY_RAIN = "PARTLY_RAIN";

    }

    /**
     * Codes are Strings, not ints, so they compare by text with equals: an incoming "1" matches
     * TODAY_WEATHER, while "01" would not.
     */
    public interface PushType {
        // 主推天气信息
        String TODAY_WEATHER = "1"; // 今日天气
        String TOMORROW_WEATHER = "2"; // 明日天气
        String WARNNING_WEATHER = "3"; // 预警提醒
        String AIRQUALITY_WEATHER = "4"; // 空气质量
        String HEALTH_WEATHER = "5"; // 健康指数
        String ALERTRAIN_WEATHER = "6"; // 雨前提醒
        String DAY15_WEATHER = "7"; // 15天天气推送
        String NEWS_WEATHER = "8"; // 天气资讯

    }

    /**
     * Field names for push data; matching is case-sensitive, so "areacode" would not equal
     * KEY_AREACODE.
     */
    public interface PushKey {
        // 推送信息key值
        String KEY_TYPE = "type"; // 推送类型
        String KEY_AREACODE = "areaCode"; // 区域编码
        String KEY_PUSH_DATA = "pushData"; // 推送内容
    }

    /**
     * Text values for a permission's state, separate from the BxPermissionStatus enum, whose names
     * differ.
     */
    public interface PermissionStatus {
        // 权限状态
        String REFUSE = "refuse"; // 拒绝
        String NONE = "none"; // 无
        /**
         * Compare against this constant rather than a typed literal, since its value text is
         * exactly nerver.
         */
        String NERVER = "nerver"; // 不再询问
    }
    public interface SPUtilsConstant {
        //广告展示事件
        String ADSHOWEVENT = "adshowevent";
    }

}
