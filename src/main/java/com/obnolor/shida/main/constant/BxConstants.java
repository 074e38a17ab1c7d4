/*
 * Collects app-wide constants in nested namespaces: push types and extra keys, settings switch
 * keys, stored-value key names, city levels, and background download keys. Beside these sit
 * mutable static fields that any code in the process can read and overwrite. These are ten
 * download-finished flags starting at false, plus OperatePos, FIRST_INSTALL_TIME and adOrder. Each
 * operate position has three download keys in OperateDownloadPara and one state flag sharing the
 * same name prefix.
 */
package com.obnolor.shida.main.constant;

public class BxConstants {
    /**
     * The values are the strings "1" through "8", so matching code must compare text such as "3",
     * not the int 3.
     */
    public interface PushType {
        public static final String TODAY_WEATHER = "1";
        public static final String TOMORROW_WEATHER = "2";
        public static final String WARNNING_WEATHER = "3";
        public static final String AIRQUALITY_WEATHER = "4";
        public static final String HEALTH_WEATHER = "5";
        public static final String ALERTRAIN_WEATHER = "6";
        public static final String DAY15_WEATHER = "7";
        public static final String NEWS_WEATHER = "8";
    }

    public interface PushKey {

        public static final String KEY_JPUSH_WHICH_PUSH_SDK ="rom_type";
        public static final String KEY_JPUSH_MSGID = "msg_id";
        public static final String KEY_JPUSH_TITLE = "n_title";
        public static final String KEY_JPUSH_CONTENT = "n_content";
        public static final String KEY_JPUSH_EXTRAS = "n_extras";
        public static final String KEY_JPUSH_M_CONTENT = "m_content";

        /**
         * KEY_TITLE and KEY_URL differ only by the "_URL" ending, so swapping them would pass a
         * title where an address is expected.
         */
        public static final String KEY_PUSH_DATA = "pushData";
        public static final String KEY_PUSH_MSG = "push_msg";
        public static final String KEY_TITLE = "WEBVIEW_TITLE";
        public static final String KEY_TYPE = "type";
        public static final String KEY_URL = "WEBVIEW_TITLE_URL";
        public static final String KEY_FROM = "from";

        public static final String KEY_AREACODE = "areaCode";
        /**
         * KEY_WARN_ENTIGYT and KEY_WARNING_ENTITY hold the same string, as do KEY_WARN_CURRENTITEM
         * and KEY_WARNING_CURITEM. An entry put under one name is found under the other, and
         * changing only one of a pair splits them.
         */
        public static final String KEY_WARN_ENTIGYT="warnWeatherPushEntities";
        public static final String KEY_WARN_CURRENTITEM = "currentItem";
        public static final String KEY_WARNING_CURITEM ="currentItem";
        public static final String KEY_WARNING_ENTITY ="warnWeatherPushEntities";
    }

    /**
     * Settings and Operate are static classes rather than interfaces, but their fields are static
     * final, so they are used the same way, as ClassName.FIELD.
     */
    public static class Settings{
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
        public static final String SWITCHKEY_PERSONALIZED="switchkey_personalized";
    }

    public static class Operate{
        public static final String RIGHT_TOP_OPERATE = "CLICK_FIRST_VIEW_RIGHT_OPERATE";
        public static final String RIGHT_BOTTOM_OPERATE = "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE";
        public static final String FLOATING_OPERATE = "CLICK_FLOATING_WINDOW_OPERATE";
    }

    /**
     * Fields declared in an interface are implicitly public static final, so the explicit
     * modifiers here and the bare declarations in CityType, Config and OperateDownloadPara mean
     * the same thing.
     */
    public interface SharePre {
        public static final String ConfigData = "Zx_ConfigData";
        public static final String ConfigRequestTime = "ConfigRequestTime";
        /**
         * These four keys end in an underscore, so appending a suffix gives one distinct key per
         * suffix, kept apart from the base word.
         */
        public static final String RealTimeNew = "new_realtime_";
        public static final String RealTimeAqiNew = "new_aqi_realtime_";
        public static final String HealthAdvice = "New_Health_Advice_";
        public static final String Hour_72_New = "New_Hour_72_";
        public static final String TODAY_HOT_SEARCH_HISTORY_LAST_NAME = "today_hot_search_history_last";
        public static final String AdConfigRequestTime = "AdConfigRequestTime";

        public static final String ConfigVersion = "Zx_ConfigVersion";

        public static final String UI_Mode = "UI_Mode";
        public static final String Wall_Reset_Version = "Wall_Reset_Version";
        public static final String Wall_Day_Limit = "wall_day_limit";

        /**
         * The misspelling is part of each key string, so correcting it would point at a different
         * entry.
         */
        public static final String Zx_Permsssion_WriteStorage = "zx_permsssion_writestorage";
        public static final String Zx_Permsssion_ReadPhoneState = "zx_permsssion_readphonestate";
        public static final String Zx_Permsssion_Location = "zx_permsssion_location";

        public static final String Regular_Native_Protocol_Version ="Regular_Native_Protocol_Version";

        public static final String HUAWEI_ATTRIBUTION_CUSTOM_KEY = "huawei_attribution_custom_key";
        public static final String UMENG_CRASH_USER_ID_KEY = "umeng_crash_user_id_key";
        public static final String LOCATION_NETWORK_KEY = "LOCATION_NETWORK_KEY";

        public static final String WALLPAPER_CURRENT_DATE_TIME = "wallpaper_current_date_time";

        public static final String MOB_SUBMIT_POLICY_GRANT_STATUS = "mob_submit_policy_grant_status";
        public static final String BACKGROUND_TIME = "background_time";
    }

    public interface SPUtilsConstant{
        public static final String ADSHOWEVENT = "adshowevent";
        public static final String isHOt = "ishot";
    }

    public interface CityType {
        /**
         * Plain ints 1 to 5, so any other int matches none of these levels.
         */
        int FIRST_LEVEL = 1;//省
        int SECOND_LEVEL = 2;//市
        int THIRD_LEVEL = 3;//县、及地级市
        int FOURTH_LEVEL = 4;
        int SCENE_LEVEL = 5;//风景区、公园、
    }

    public interface Config {
        String CONFIG_DATA = "key_global_switch_config_data";
    }

    //后台下载使用的参数
    public interface OperateDownloadPara {
        /**
         * Each position gets three keys, ending in DownloadTask, DownloadUrlKey and
         * DownloadFilePathKey. Every key's value equals its constant name, so a string found at
         * runtime maps straight back to its constant.
         */
        String Calculate_Operate_Four_DownloadTask = "Calculate_Operate_Four_DownloadTask";
        String Calculate_Operate_Four_DownloadUrlKey = "Calculate_Operate_Four_DownloadUrlKey";
        String Calculate_Operate_Four_DownloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";
        String Calculate_Operate_Three_DownloadTask = "Calculate_Operate_Three_DownloadTask";
        String Calculate_Operate_Three_DownloadUrlKey = "Calculate_Operate_Three_DownloadUrlKey";
        String Calculate_Operate_Three_DownloadFilePathKey = "Calculate_Operate_Three_DownloadFilePathKey";
        String Calculate_Operate_Two_DownloadTask = "Calculate_Operate_Two_DownloadTask";
        String Calculate_Operate_Two_DownloadUrlKey = "Calculate_Operate_Two_DownloadUrlKey";
        String Calculate_Operate_Two_DownloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";
        String Calculate_Operate_One_DownloadTask = "Calculate_Operate_One_DownloadTask";
        String Calculate_Operate_One_DownloadUrlKey = "Calculate_Operate_One_DownloadUrlKey";
        String Calculate_Operate_One_DownloadFilePathKey = "Calculate_Operate_One_DownloadFilePathKey";

        String Main_Operate_Voice_Above_DownloadTask = "Main_Operate_Voice_Above_DownloadTask";
        String Main_Operate_Voice_Above_DownloadUrlKey = "Main_Operate_Voice_Above_DownloadUrlKey";
        String Main_Operate_Voice_Above_DownloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";


        String Main_Operate_Warn_Below_DownloadTask = "Main_Operate_Warn_Below_DownloadTask";
        String Main_Operate_Warn_Below_DownloadUrlKey = "Main_Operate_Warn_Below_DownloadUrlKey";
        String Main_Operate_Warn_Below_DownloadFilePathKey = "Main_Operate_Warn_Below_DownloadFilePathKey";

        String Main_Operate_Bar_DownloadTask = "Main_Operate_Bar_DownloadTask";
        String Main_Operate_Bar_DownloadUrlKey = "Main_Operate_Bar_DownloadUrlKey";
        String Main_Operate_Bar_DownloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";

        String Float_Operate_DownloadTask = "Float_Operate_DownloadTask";
        String Float_Operate_DownloadUrlKey = "Float_Operate_DownloadUrlKey";
        String Float_Operate_DownloadFilePathKey = "Float_Operate_DownloadFilePathKey";

        String Main_Operate_Tab_Screen_DownloadTask = "Main_Operate_Tab_Screen_DownloadTask";
        String Main_Operate_Tab_Screen_DownloadUrlKey = "Main_Operate_Tab_Screen_DownloadUrlKey";
        String Main_Operate_Tab_Screen_DownloadFilePathKey = "Main_Operate_Tab_Screen_DownloadFilePathKey";

        String Desk_Interaction_Operate_DownloadTask = "Desk_Interaction_Operate_DownloadTask";
        String Desk_Interaction_Operate_DownloadUrlKey = "Desk_Interaction_Operate_DownloadUrlKey";
        String Desk_Interaction_Operate_DownloadFilePathKey = "Desk_Interaction_Operate_DownloadFilePathKey";

    }

    //以下标志各个运营位置是否下载完成
    /**
     * 主界面底部运营位
     */
    public static Boolean Main_Operate_Bar_DownloadState = false;

    /**
     * 主界面播报上面运营位
     */
    public static Boolean Main_Operate_Voice_Above_DownloadState = false;

    /**
     * 主界面告警下面运营位
     */
    public static Boolean Main_Operate_Warn_Below_DownloadState = false;


    /**
     * 天气详情界面运营位
     */
    public static Boolean Calculate_Operate_One_DownloadState = false;
    /**
     * Two to Four follow One. Each of the ten flags matches the OperateDownloadPara group with the
     * same prefix. All start false and are shared process-wide, so a change made by one caller is
     * seen by every later reader.
     */
    public static Boolean Calculate_Operate_Two_DownloadState = false;
    public static Boolean Calculate_Operate_Three_DownloadState = false;
    public static Boolean Calculate_Operate_Four_DownloadState = false;


    /**
     * 悬浮窗运营位
     */
    public static Boolean Float_Operate_DownloadState = false;


    /**
     * 全屏tab界面运营位
     */
    public static Boolean Main_Operate_Tab_Screen_DownloadState = false;

    /**
     * 锁屏、桌面交互类型运营位
     */
    public static Boolean Desk_Interaction_Operate_DownloadState = false;









    /**
     * 要请求信息的运营位
     */
    public static String OperatePos = "";


    /**
     * 首次安装的时间
     */
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";

    /**
     * Non-final, so any code may reassign the initial "1", and readers get whatever was assigned
     * last.
     */
    public static String adOrder = "1";


}
