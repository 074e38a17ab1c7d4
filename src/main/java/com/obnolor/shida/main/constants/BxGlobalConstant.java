/*
 * Holds the app's fixed web page addresses, storage key names and database file names, built once
 * in a class that cannot be instantiated. The page addresses join the base URL from ApiManage with
 * a fixed path. The only mutable member is the test flag.
 */
package com.obnolor.shida.main.constants;

import com.comm.common_sdk.base.http.ApiManage;

public class BxGlobalConstant {
    /**
     * The private constructor blocks instantiation, so members are used only statically.
     */
    private BxGlobalConstant() {
    }

    /**
     * These are static final, so getH5Url() is called once at class initialization, and a later
     * change in its result does not update these strings.
     */
    public static final String PRIVACY_VALUE_H5 = ApiManage.getH5Url() + "/agreement/values.html";
    public static final String PRIVACY_TECHNOLOGY_PROTECT_H5 = ApiManage.getH5Url() + "/agreement/privacyProtect.html";
    public static final String PRIVACY_GUIDES_H5 = ApiManage.getH5Url() + "/agreement/guides.html";
    public static final String PRIVACY_USER_H5 = ApiManage.getH5Url() + "/user/baixing.html";
    public static final String PRIVACY_NEW_PROTOCOL_H5 = ApiManage.getH5Url() + "/privacy/baixing_o.html";
    public static final String APPWIDGET_STAGNATION_H5 = ApiManage.getH5Url() + "/pakages/stagnation?product=baixing";
    public static final String APPWIDGET_DESKTOP_H5 = ApiManage.getH5Url() + "/pakages/desktop?product=baixing";
    public static final String INTERNET_CONTENT_PROVIDER = "https://beian.miit.gov.cn/";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String POINT_MP3 = ".mp3";

    /**
     * Key names for individual switches; each string is the lookup key itself.
     */
    public static final String warnWeatherSwitchKey = "warnWeatherSwitch";
    public static final String rainRemindSwitchKey = "rainRemindSwitch";
    public static final String airQualitySwitchKey = "airQualitySwitch";
    public static final String todayWeatherSwitchKey = "todayWeatherSwitch";
    public static final String tomorrowWeatherSwitchKey = "tomorrowWeatherSwitch";
    public static final String adCloseTimeBetweenFifteenTwentyFour = "adCloseTimeBetween";
    public static final String HAS_DELETE_ALIAS = "hasDeleteAlias";
    public static final String FIRST_OPEN_MAINACTIVITY = "FIRST_OPEN_MAINACTIVITY";
    public static final String UuidKey = "UuidKey";
    public static final String NOTIFICATION_SWITCHKEY = "notification_switchkey";
    public static final String USER_CLICK_PROTOCOL = "user_click_protocol";

    public static final String TEST_MIDAS_NIU_DATA_SERVER_URL = "http://probe-test.example/realisationaidataprobe";
    public static final String TEST_NIU_DATA_SERVER_URL = "http://probe-test2.example/v/v/dataprobe2/jktq";

    /**
     * Key names used with the database copy steps, next to the file name of the area code
     * database.
     */
    public static final String dateBaseCopyKey = "frist";
    public static final String AREA_CODE_MAPS_DATEBASE_COPY_KEY = "AreaCodeMapsDateBaseCopy";
    public static final String AreaCodeMaps_db_name = "AreaCodeMaps.db";

    /**
     * A mutable static that starts false and is shared by all readers in the process.
     */
    public static boolean test = false;
}
