/*
 * Defines the string keys that name every ad slot, with no logic. Each key is a compile-time
 * constant in the companion object, built by putting the shared prefix IDENTY in front of a
 * slot-specific suffix. Callers read them as AdPosition.AD_X, with no instance or implementation
 * needed. Keys are matched as exact text, so case and underscores matter.
 */
package com.comm.common_res.ads

/**
 * The interface declares no abstract members; it serves only as the holder of its companion's
 * constants.
 */
interface AdPosition {
    companion object {
        /**
         * Every key below starts with this prefix, so changing it renames all of them together:
         * "bx_" plus "start_cold" gives "bx_start_cold". As const values they are inlined where
         * used, so code compiled against an older prefix keeps the old strings until it is
         * rebuilt.
         */
        const val IDENTY = "bx_"


        //全局首页桌面广告------》
        const val AD_LAUNCHER_ALARM = "${IDENTY}desktop_alarm"

        //全局桌面卸载广告------》
        const val AD_DESKTOP_UNINSTALL = "${IDENTY}desktop_uninstall"

        //全局冷启动广告
        const val AD_START_COLD = "${IDENTY}start_cold"

        //全局冷启动轮播广告
        const val AD_START_COLD_2 = "${IDENTY}start_cold_2"

        //全局热启动广告
        const val AD_START_HOT = "${IDENTY}start_hot"

        //全局热启动轮播广告
        const val AD_START_HOT_2 = "${IDENTY}start_hot_2"

        //冷启启动插屏广告
        const val AD_START_FULLSCREEN_COLDINSERT = "${IDENTY}start_fullscreen_coldinsert"

        //热启动插屏广告
        const val AD_START_FULLSCREEN_HOTINSERT = "${IDENTY}start_fullscreen_hotinsert"

        //回首页插屏广告
        const val AD_APPLY_BACK = "${IDENTY}apply_back"

        /**
         * The value is "bx_weather_insert", not an "apply_" key, so search for the string rather
         * than the name when tracing where this slot is served.
         */
        const val AD_APPLY_INSERT = "${IDENTY}weather_insert"

        const val AD_APPLY_BOTTOM_INSERT = "${IDENTY}apply_bottom_insert"


        //---------首页------------//
        const val AD_HOME_TITLE = "${IDENTY}xiaoman_title_video"            //首页标题使用视频布局

        /**
         * Resolves to "bx_apply_robot", which shares the "apply_" family of the global keys even
         * though it sits under the home section.
         */
        const val AD_HOME_ROBOT = "${IDENTY}apply_robot"                    //首页机器人广告

        const val AD_APPLY_TITLE = "${IDENTY}apply_title"                 //全局标题广告

        //顶部banner固定广告
        const val AD_APPLY_TOPFIXED_BANNER = "${IDENTY}apply_topfixed_banner"

        //视频播放广告
        const val AD_APPLY_VIDEO = "${IDENTY}apply_video"

        /**
         * The value keeps an uppercase F ("bx_home_2F_bigpig"); Kotlin string equality is
         * case-sensitive, so the case must be copied exactly.
         */
        const val AD_WEATHER_2F = "${IDENTY}home_2F_bigpig"

        //首页语音导宫广告
        const val AD_VOICE_GUIDE_VIDEO = "${IDENTY}weather_voice_video"

        const val AD_WEATHER_VIDEOGUIDE = "${IDENTY}weather_videoguide"

        const val AD_WEATHER_HOME_TODAY = "${IDENTY}weather_today"                      //首页今日天气广告
        const val AD_WEATHER_SLIDE = "${IDENTY}weather_slide"                           //首页侧边滑动栏

        const val AD_WEATHER_HOME2 = "${IDENTY}weather_home2"                           //首页两天气广告

        //插进广告
        const val AD_INFO_INSERT = "${IDENTY}info_insert"

        const val AD_WEATHER_NEARDAY = "${IDENTY}weather_nearday"              //首页近期天气广告

        const val AD_AIRQUALITY_15DAY = "${IDENTY}airquality_15day"                     //15日空气质量

        const val AD_METEOROLOGY_INSERT = "${IDENTY}meteorology_insert"                 //工具栏气象百科插屏广告

        const val AD_METEOROLOGY_FISH = "${IDENTY}meteorology_fish"                     //工具栏最佳垂钓时节广告

        const val AD_METEOROLOGY_AGRI = "${IDENTY}meteorology_agri"

        const val AD_METEOROLOGY_GRAM = "${IDENTY}meteorology_gram"

        const val AD_METEOROLOGY_BANNER = "${IDENTY}meteorology_banner"                 //工具栏小banner

        const val AD_METEOROLOGY_45DAY_VIDEO = "${IDENTY}meteorology_45day_video"          //工具栏45天气象趋势

        const val AD_METEOROLOGY_45DAY_FULLINSERT = "${IDENTY}meteorology_45day_fullinsert"  // 工具栏45天气象趋势全屏广告

        const val AD_WEATHER_CALENDAR = "${IDENTY}weather_calendar"                     //天气日历广告

        const val AD_WEATHER_CALENDARTAILS = "${IDENTY}weather_calendartails"

        /**
         * Uses uppercase "24H", while AD_WEATHER_24HOUR_VIDEO below uses lowercase "24h"; the two
         * spellings are different keys.
         */
        const val AD_EDWEATHER_24H_AIR = "${IDENTY}edweather_24H_air"
        //插进广告
        const val AD_EDWEATHER_INFO_INSERT = "${IDENTY}edweather_info_insert"
        const val AD_WEATHERVIDEO_VIDEO = "${IDENTY}weathervideo_video"                       //视频详情页全屏仅视频播放广告

        //-----气象直播----------
        const val AD_BROADCAST_TODAY = "${IDENTY}broadcast_today"                       //气象直播

        const val AD_WEATHER_FISH = "${IDENTY}fish_weather"

        const val AD_EDWEATHER_LIFECARD = "${IDENTY}edweather_lifecard" // 生活指数广告位

        //----------地图------------///
        const val AD_WEATHER_MAP = "${IDENTY}weather_map"

        /**
         * The value is "bx_edweather_24Hair_txtlink", with no underscore between "24H" and "air",
         * unlike AD_EDWEATHER_24H_AIR's "edweather_24H_air".
         */
        const val AD_TEXTCHAIN_EDWEATHER_AIR = "${IDENTY}edweather_24Hair_txtlink"

        const val AD_TEXTCHAIN_EDWEATHER_24H = "${IDENTY}edweather_24H_txtlink"

        const val AD_TEXTCHAIN_AGRICULTURE = "${IDENTY}agriculture_agri_txtlink"


        const val AD_WEATHER_FISH_SPACE = "${IDENTY}fish_fishspace"

        const val AD_WEATHER_FISHINFO_AD1 = "${IDENTY}fish_fishinfo_AD1"

        /**
         * The suffix ends in "rain1", so the key is "bx_weather_rain1", not "bx_weather_rain".
         */
        const val AD_WEATHER_RAIN = "${IDENTY}weather_rain1"

        //-----------气泡--------------/
        const val AD_WEATHER_ICON_VIDEO = "${IDENTY}weather_icon_video"

        const val AD_WEATHER_ICON = "${IDENTY}weather_icon"


        //---------------------返回插屏广告---------------/
        const val AD_VIDEO_BACK_INSERT = "${IDENTY}video_backinsert"

        const val AD_EDWEATHER_INSERT = "${IDENTY}edweather_insert"

        //--我的--语音模式插屏广告-----
        const val AD_WEATHER_VOICE_INSERT = "${IDENTY}weather_voice_insert"

        /**
         * The numbered variants 1 to 3 are separate keys from the unsuffixed
         * AD_WEATHER_VOICE_INSERT, so each needs its own entry wherever keys are configured.
         */
        const val AD_WEATHER_VOICE_INSERT1 = "${IDENTY}weather_voice_insert1"

        const val AD_WEATHER_VOICE_INSERT2 = "${IDENTY}weather_voice_insert2"

        const val AD_WEATHER_VOICE_INSERT3 = "${IDENTY}weather_voice_insert3"

        const val AD_WEATHER_VOICE_FINISH_INSERT = "${IDENTY}weather_voice_finish_insert"

        const val AD_WEATHER_VOICE_BACKINSERT = "${IDENTY}weather_voice_backinsert"

        //我的-语音真人播放详情页
        const val AD_VOICE_PLAY_DETAIL = "${IDENTY}weather_voice"

        const val AD_WEATHER_VOICE_PLAY_INSERT = "${IDENTY}weather_voice_play_insert"

        const val AD_WEATHER_VOICE_PLAY_INSERT1 = "${IDENTY}weather_voice_play_insert1"

        const val AD_WEATHER_BANNER = "${IDENTY}weather_banner"

        //视频详情页插屏广告
        const val AD_WEATHERVIDEO_AD1 = "${IDENTY}weathervideo_AD1"

        const val AD_WEATHERVIDEO_AD2 = "${IDENTY}weathervideo_AD2"

        const val AD_WEATHER_WEATHERVIDEO = "${IDENTY}weather_weathervideo"


        //信息详情页插屏广告
        const val AD_INFO_AD1 = "${IDENTY}info_ad1"

        /**
         * Info keys use lowercase "ad" ("bx_info_ad2"), while the video and news keys use
         * uppercase "AD"; the two styles do not match each other.
         */
        const val AD_INFO_AD2 = "${IDENTY}info_ad2"

        //-----24小时悬浮广告位----
        const val AD_WEATHER_FLOAT_BANNER = "${IDENTY}weather_float_banner"

        //-----工具箱视频内容插屏广告----
        const val AD_VIDEO_VIDEOVIEW_INSERT = "${IDENTY}video_videoview_insert"

        const val AD_VIDEO_VIDEOVIEW_FULLSCREEN = "${IDENTY}video_videoview_fullscreen"

        const val AD_VIDEO_VIDEOVIEW_VIDEO = "${IDENTY}video_videoview_video"

        const val AD_VIDEO_INSERT = "${IDENTY}video_insert"

        const val AD_VIDEO_WEATHERVIDEO = "${IDENTY}video_weathervideo"

        /**
         * Video slots AD1 to AD5 give five distinct keys, from "bx_video_AD1" through
         * "bx_video_AD5".
         */
        const val AD_VIDEO_AD1 = "${IDENTY}video_AD1"

        const val AD_VIDEO_AD2 = "${IDENTY}video_AD2"

        const val AD_VIDEO_AD3 = "${IDENTY}video_AD3"

        const val AD_VIDEO_AD4 = "${IDENTY}video_AD4"

        const val AD_VIDEO_AD5 = "${IDENTY}video_AD5"

        const val AD_AGRICULTURE_AGRI_INDEX = "${IDENTY}agriculture_agri_index"

        const val AD_AGRICULTURE_AGRI_INFO = "${IDENTY}agriculture_agri_info"

        //-----农事视频播放页广告----
        const val AD_VIDEO_FARMINGVIDEO = "${IDENTY}video_farmingvideo"

        //-----45天天气详情页广告----
        const val AD_WEATHER_45DAYS = "${IDENTY}weather_45days"

        //----------------设置-----------
        const val AD_SETTING_ICON = "${IDENTY}set_icon"

        /**
         * The only difference from AD_SETTING_ICON is the "_video" suffix, giving
         * "bx_set_icon_video".
         */
        const val AD_SETTING_ICON_VIDEO = "${IDENTY}set_icon_video"

        const val AD_SET_INSERT = "${IDENTY}set_insert"

        /**
         * 一点资讯相关广告 --------------------------
         */

        const val AD_YIDIANNEWS_AD1 = "${IDENTY}yidiannews_AD1"

        const val AD_YIDIANNEWS_AD2 = "${IDENTY}yidiannews_AD2"

        const val AD_HOT_NEWS_AD1 = "${IDENTY}hot_news_AD1"

        const val AD_HOT_NEWS_AD2 = "${IDENTY}hot_news_AD2"

        const val AD_HOT_NEWS_AD3 = "${IDENTY}hot_news_AD3"

        const val AD_HOT_NEWS_AD4 = "${IDENTY}hot_news_AD4"

        const val AD_HOT_NEWSDETAILS_AD1 = "${IDENTY}hot_newsdetails_AD1"

        const val AD_HOT_NEWSDETAILS_AD2 = "${IDENTY}hot_newsdetails_AD2"

        const val AD_HOT_TOPBANNER = "${IDENTY}hot_topbanner"

        /**
         * -------------------番外版------------
         */
        const val AD_JIKE_HEALTH_BANNER = "${IDENTY}health_banner"  //健康要素banner

        const val AD_JIKE_FISH_TITLE = "${IDENTY}fish_title"  //钓鱼标题广告位


        /**
         * "bx_edweather_24H" is a prefix of AD_EDWEATHER_24H_AIR's value, so any prefix-based
         * matching would catch both.
         */
        const val AD_EDWEATHER_24H = "${IDENTY}edweather_24H"

        /**
         * -----------------番外版广告位----------
         */
        const val AD_ADDCITY_BANNER = "${IDENTY}addcity_topbanner"
        /**
         * The add-city and edit-city bottom keys differ only in "add" versus "edit".
         */
        const val AD_ADDCITY_BOTTOM = "${IDENTY}addcity_bottom"
        const val AD_EDITCITY_BOTTOM = "${IDENTY}editcity_bottom"
        /**
         * The value is "bx_set_city", with no "bottom" part despite the name.
         */
        const val AD_SETTING_CITY_BOTTOM = "${IDENTY}set_city"

        //详情页
        const val AD_INFO_AD3 = "${IDENTY}info_ad3"

        const val AD_INFO_AD4 = "${IDENTY}info_ad4"

        const val AD_INFO_AD5 = "${IDENTY}info_ad5"

        /**
         * -----------------人生果番外版广告位----------
         */
        const val AD_HEALTH_ASK = "${IDENTY}health_ask"  //问答

        const val AD_HEALTH_KNOWLEDGE_CARD1 = "${IDENTY}health_knowledge_card1"  //健康知识

        const val AD_HEALTH_SCORE = "${IDENTY}health_score"

        const val AD_HEALTH_MUSIC = "${IDENTY}health_music"

        const val AD_HEALTH_INSERT = "${IDENTY}health_insert"

        /**
         * -----------------生活版广告位----------
         */
        const val AD_LIFE_LIFEAD_CARD1 = "${IDENTY}life_card1"

        const val AD_LIFE_LIFEAD_CARD2 = "${IDENTY}life_card2"

        /**
         * Joins the strings with + instead of a template; both operands are constants, so this is
         * still a const, and it yields "bx_life_travel_card" exactly as a template would.
         */
        const val AD_LIFE_TRAVEL_CARD = "$IDENTY" + "life_travel_card"  //旅游推荐所带

        const val AD_LIFE_HEALTH_CARD = "$IDENTY" + "life_health_card"

        const val AD_LIFE_DETAIL = "$IDENTY" + "life_detail"

        /**
         * 农事建议广告位
         */
        const val AD_AGRICULTURE_SOIL = "${IDENTY}agriculture_soil"

        /**
         * 45天天气广告位
         */
        const val AD_45DAY_WEATHERINFO = "${IDENTY}45day_weatherinfo"

        /**
         * After the prefix the suffix begins with a digit ("bx_45day_rain"), unlike the
         * weather_45day keys, which start with "weather_".
         */
        const val AD_45DAY_RAIN = "${IDENTY}45day_rain"

        const val AD_WEATHER_45DAY_INSERT = "${IDENTY}weather_45day_insert"

        const val AD_WEATHER_45DAY_TXTLINK = "${IDENTY}weather_45day_txtlink"

        /**
         * -----45天天气气泡广告位----
         */
        const val AD_WEATHER_45DAY_FULLINSERT = "${IDENTY}weather_45day_fullinsert"

        const val AD_WEATHER_45DAY_VIDEO = "${IDENTY}weather_45day_video"

        const val AD_WEATHER_45DAY_VIDEO1 = "${IDENTY}weather_45day_video1"

        //空气质量
        const val AD_AIRQUALITY_24H = "${IDENTY}airquality_24H"


        const val AD_AIRQUALITY_INSERT = "${IDENTY}airquality_insert"

        const val AD_EDWEATHER_ICON_VIDEO = "${IDENTY}edweather_icon_video"

        const val AD_EDWEATHER_BANNER = "${IDENTY}edweather_banner"

        const val AD_EDWEATHER_INFO = "${IDENTY}edweather_info"

        const val AD_WEATHER_24HOUR_VIDEO = "${IDENTY}weather_24h_video"

        /**
         * Holds "bx_weather_24H_insert", the same string as AD_WEATHER_24H_INSERT below, so the
         * two names stand for one ad slot and cannot be told apart at runtime.
         */
        const val AD_WEATHER_24HOUR_INSERT = "${IDENTY}weather_24H_insert"

        const val AD_WEATHER_24H_INSERT = "${IDENTY}weather_24H_insert"

        const val AD_WEATHER_LIFE_CARD = "${IDENTY}weather_life_card"

        const val AD_WEATHER_LIFE_TXTLINK = "${IDENTY}weather_life_txtlink"

        const val AD_EDWEATHER_ICON = "${IDENTY}edweather_icon"

        /**
         * Differs from AD_VIDEO_BACK_INSERT's "video_backinsert" only in its "edweather_" part,
         * giving "bx_edweather_backinsert".
         */
        const val AD_EDWEATHER_BACKINSERT = "${IDENTY}edweather_backinsert"
    }
}
