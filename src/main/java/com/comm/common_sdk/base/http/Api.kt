/*
 * Holds the string constants the networking layer is built from: config-name strings, endpoint
 * paths, and two parallel sets of domains, one for production and one for test. ApiManage picks a
 * field from URL_PRODUCT or URL_TEST by environment, so both objects must keep matching field
 * names.
 */
package com.comm.common_sdk.base.http

interface Api {

    companion object {
        const val YILAN_BASEURL = "https://videoapis.yladm.com/"
        const val NEWS_URL_NAME = "newsUrl"

        //configName
        const val YIDIAN_DOMAIN_NAME = "yidian"
        const val XIAOMAN_DOMAIN_NAME = "xiaoman"
        const val WEATHER_DOMAIN_NAME = "weather"
        const val WEATHER_MOCK_DOMAIN_NAME = "weather-mock"
        const val WEATHER_MOCK_HEALTH_DOMAIN_NAME = "health-mock"
        const val YILAN_DOMAIN_NAME = "yilan"
        const val USER_DOMAIN_NAME = "user"
        const val USER_ACCESS_TOKEN = "access-token"
        const val USER_CUSTOMER_ID = "customer-id"
        const val HOT_INFOR = "information"
        const val TENCENT_MEDICAL_DICTIONARY = "tencent_medical_dictionary"
    }


    /**
     * Paths are resolved against a base URL. With Retrofit, a leading slash resolves from the host
     * root and drops any base path, while a path without one is appended to the base path. Against
     * a base ending in /user-center/, /weatapi/rp/list stays /weatapi/rp/list on that host, but
     * richapi/ads/api/gac becomes /user-center/richapi/ads/api/gac.
     */
    object Url {
        const val LAST_VERSION_URL = "/weatapi/versionSdk/getLastVersion/v1"

        // oss
        const val OSS_TOKEN_URL = "/weatapi/v1/oss/token"

        const val API_OPERATE = "richapi/ads/v1/operatingInfo"
        const val API_GENERAL_CONFIG = "richapi/config/v6/ads"
        const val API_AD_APP_CHECK_LIST = "richapi/ads/api/gal"
        const val API_AD_REQUEST = "richapi/ads/api/gac"
        const val API_AD_UPLOAD = "richapi/ads/api/sen"

        const val F_AD = "richapi/ads/request-control"

        const val REQUEST_AD_CONFIG = "/weatapi/rp/list"

        const val REQUEST_COMMENT = "richapi/ads/comment/list"
        const val ADD_COMMENT = "richapi/ads/user/comment/add"

        const val REQUEST_YYW_CONFIG = "/weatapi/content/v2/get"
        const val REQUEST_YYW_COMMENT = "/weatapi/ads/comment/list"
        const val ADD_YYW_COMMENT = "/weatapi/ads/user/comment/add"
        const val YYW_PRAISE = "/weatapi/content/mark"

        //广告策略接口
        const val API_STRATEGY = "richapi/strategy/v1/query"
    }

    /**
     * APP_WEATHER_DOMAIN and APP_NEW_WEATHER_DOMAIN hold the same value, here and in URL_TEST. The
     * API domains end in a slash, which slash-less relative paths need to append correctly; the H5
     * and periphery domains do not.
     */
    object URL_PRODUCT {
        // api域名
        const val APP_WEATHER_DOMAIN = "https://api.cloudcast.example/"
        // new api域名
        const val APP_NEW_WEATHER_DOMAIN = "https://api.cloudcast.example/"
        const val APP_USER_DOMAIN = "https://api.cloudcast.example/user-center/"
        const val APP_INFO_DOMAIN = "https://api.cloudcast.example/information/"

        //新闻接口
        const val APP_NEWS_DOMAIN = "https://api.cloudcast.example/information/information/"
        const val APP_H5_DOMAIN = "https://h5.cloudcast.example"

        //外围h5
        const val API_PERIPHERY_DOMAIN = "https://periphery.cloudcast.example"
        //腾讯医学词典
        const val TENCENT_MEDICAL_DOMAIN = "https://h5.baike.qq.com/"
    }

    /**
     * Field-for-field mirror of URL_PRODUCT, picked by ApiManage only when AppEnvironment reports
     * Test.
     */
    object URL_TEST {
        // api域名
        const val APP_WEATHER_DOMAIN = "http://test-api.cloudcast.example/"

        // new api域名
        const val APP_NEW_WEATHER_DOMAIN = "http://test-api.cloudcast.example/"
        const val APP_USER_DOMAIN = "http://test-api.cloudcast.example/user-center/"
        const val APP_INFO_DOMAIN = "http://test-api.cloudcast.example/information/"

        //新闻接口
        const val APP_NEWS_DOMAIN = "http://test-api.cloudcast.example/information/information/"
        const val APP_H5_DOMAIN = "https://test-h5.cloudcast.example"

        //外围h5
        const val API_PERIPHERY_DOMAIN = "http://test-periphery.cloudcast.example"
        //腾讯医学词典
        const val TENCENT_MEDICAL_DOMAIN = "https://test-preview.baike.qq.com/"
    }

}
