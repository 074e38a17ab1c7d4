/*
 * Supplies app-wide settings read from two configuration entities held by AppConfig, a global one
 * and a switch one. If either entity is missing, the cached config string is decoded and
 * decompressed, parsed with Gson into a ConfigResponse, and both entities are stored back into
 * AppConfig. Each accessor then reads one field: a switch is true only when its integer flag
 * equals exactly 1, and some numeric values are clamped to a minimum. Parse failures are printed,
 * and a default-constructed entity is returned instead, so the getters never return null.
 */
package com.comm.common_res.config

import android.text.TextUtils
import com.comm.common_res.config.bean.GlobalEntity
import com.comm.common_res.config.bean.SwitchEntity
import com.comm.common_res.config.cache.ConfigCache
import com.comm.common_res.resUtils.GZipUtils
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

/**
 * Description 操作 config、switch 管理类
 */
object AppConfigMgr {

    /**
     * @return 全局变量实体类
     */
    val globalEntity: GlobalEntity
        get() {
            var entity = AppConfig.getInstance().globalEntity
            if (entity == null) {
                try {
                    // parseConfigData throws when the cached data is empty or cannot be parsed, so
                    // the catch below keeps that from reaching callers.
                    parseConfigData()
                    entity = AppConfig.getInstance().globalEntity
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The default entity is returned but not stored in AppConfig, so every later read
                // tries parsing the cache again until that succeeds.
                if (entity == null) {
                    entity = GlobalEntity()
                }
            }
            return entity
        }

    /**
     * @return 开关实体类
     */
    val switchEntity: SwitchEntity
        get() {
            var entity = AppConfig.getInstance().switchEntity
            if (entity == null) {
                try {
                    parseConfigData()
                    entity = AppConfig.getInstance().switchEntity
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (entity == null) {
                    entity = SwitchEntity()
                }
            }
            return entity
        }

    /**
     * 配置
     */
    /**
     * 版本号
     */
    @JvmStatic
    val versionCode: Int
        get() = globalEntity.app_code

    /**
     * @return 配置刷新时间
     */
    @JvmStatic
    val configRefeshTime: Int
        get() = globalEntity.aprt

    /**
     * @return 天气刷新时间
     */
    @JvmStatic
    val weatherRefeshTime: Int
        get() = globalEntity.apwrt

    /**
     * @return 热启开屏时间
     */
    @JvmStatic
    val startHotTime: Int
        get() = globalEntity.apht

    /**
     * @return 邮箱
     */
    @JvmStatic
    var appEmail: String? = null
        get() = globalEntity.app_email

    /**
     * @return QQ群key
     */
    @JvmStatic
    var qqGroupKey: String? = null
        get() = globalEntity.qqGroupKey

    /**
     * @return QQ群号
     */
    @JvmStatic
    var qqGroupNumber: String? = null
        get() = globalEntity.qqGroupNumber

    fun getNewsType(): Int {
        return globalEntity.newsType
    }

    @JvmStatic
    var weatherWebsite: String? = null
        get() = globalEntity.app_website
        set(value) {
            field = value
        }

    /**
     * @return 天气数据来源
     */
    @JvmStatic
    var weatherDataSource: String? = null
        get() = globalEntity.app_source
        set(value) {
            field = value
        }


    /**
     * 广告相关
     */
    /**
     * @return 广告失效时间
     */
    @JvmStatic
    val adExpireTime: Int
        get() = globalEntity.ret

    /**
     * @return 广告刷新间隔时间
     */
    @JvmStatic
    val adRefeshTime: Int
        get() = globalEntity.rrt

    /**
     * 视频悬浮按钮
     */
    val switchVideoIcon: Boolean
        get() = 1 == switchEntity.aovi

    /**
     * 渔获 - 渔灯台入口
     */
    @JvmStatic
    val switchYuLin: Boolean
        get() = 1 == switchEntity.aoyt

    /**
     * 新闻插入控制
     */
    @JvmStatic
    val switchNewsHome: Boolean
        get() = false

    /**
     * 水务入口
     */
    @JvmStatic
    val switchWeatherlistTab: Boolean
        get() = 1 == switchEntity.aowlt

    /**
     * 海洋Tab
     */
    @JvmStatic
    val switchOceanTab: Boolean
        get() = 1 == switchEntity.aoot

    /**
     * 视频插入管控
     */
    @JvmStatic
    val switchVideoTab: Boolean
        get() = 1 == switchEntity.aotn

    /**
     * 视频banner控制
     */
    @JvmStatic
    val switchVideoBanner: Boolean
        get() = 1 == switchEntity.aovb

    /**
     * 周边插入控制
     */
    @JvmStatic
    val switchPeripheryTab: Boolean
        get() = 1 == switchEntity.aopt

    /**
     * 是否开启渔场Tab
     */
    val switchFishingPond: Boolean
        get() {
            // Only the value 1 turns the fishing-pond tab on; 0, 2 or any other value leaves it
            // off.
            val delay = switchEntity.aof
            return 1 == delay
        }

    /**
     * 直接显示视频模式
     */
    @JvmStatic
    val switchVideoMode: Boolean
        get() = 1 == switchEntity.aovm

    /**
     * 每日必读控制
     */
    @JvmStatic
    val switchNewsEveryday: Boolean
        get() = 1 == switchEntity.aoe

    /**
     * 日报视频模式
     */
    val switchDayVideo: Boolean
        /**
         * The annotation is placed on the getter, so Java callers get a static accessor for this
         * flag.
         */
        @JvmStatic
        get() = 1 == switchEntity.aodv

    /**
     * 资讯
     */
    @JvmStatic
    val switchNewsVideo: Boolean
        get() = 1 == switchEntity.aov

    /**
     * 直接打开app弹窗控制
     */
    @JvmStatic
    val switchStartClassic: Boolean
        get() = 1 == switchEntity.aosc

    /**
     * 旅游Tab
     */
    @JvmStatic
    val switchTourismTab: Boolean
        get() {
            val delay = switchEntity.aott
            return 1 == delay
        }

    /**
     * 节气Tab
     */
    @JvmStatic
    val switchJieQiTab: Boolean
        get() = 1 == switchEntity.aojqt

    @JvmStatic
    val switchTransitionDialog: Boolean
        get() = 1 == switchEntity.aotd

    /**
     * @return 强提醒-需要强制提醒的次数
     */
    @JvmStatic
    val startPermissionNum: Int
        get() = globalEntity.appn

    /**
     * Any value of 1 or below, including 0 and negative values, becomes 3. For example, assc = 1
     * gives 3 and assc = 7 gives 7.
     */
    val startStewardCloseTime: Int
        get() = if (globalEntity.assc <= 1) 3 else globalEntity.assc

    @JvmStatic
    val locationDialogIntervalDay: Int
        get() = globalEntity.apidl

    @JvmStatic
    val notifyDialogIntervalDay: Int
        get() = globalEntity.apnid

    var applyStartHotLocation: String? = null
        get() = globalEntity.applyStartHotLocation

    /**
     * @return 视频悬浮窗显示次数，最小为1
     */
    @JvmStatic
    val videoFloatShowNumber: Int
        get() = if (globalEntity.apvfdt > 1) globalEntity.apvfdt else 1

    /**
     * @return 语音引导播放间隔天数
     */
    val voiceGuideIntervalDay: Int
        get() = globalEntity.apgt

    /**
     * @return 语音引导播放时长
     */
    val voiceGuideTime: Int
        get() = globalEntity.apgdt

    /**
     * @return 是否显示停运弹窗
     */
    val switchTransitionDialog45Day: Boolean
        get() = 1 == switchEntity.aotdd

    /**
     * @return 停运弹窗间隔天数
     */
    @JvmStatic
    val suspendedDialogIntervalDay: Int
        get() = globalEntity.suspendedDialogIntervalDay

    /**
     * 台风开关
     */
    val switchTyphoon: Boolean
        get() = 1 == switchEntity.aot

    fun getSlideStartHotTime(): Int {
        return globalEntity.slideStartHotTime
    }

    //热启动反复时间
    @JvmStatic
    val intervalTime24H: Int
        get() = if (globalEntity.ridh > 1) globalEntity.ridh else 1

    //私信计时时间
    @JvmStatic
    val inquiryCountdown24H: Int
        get() = if (globalEntity.hcd <= 0) 0 else globalEntity.hcd

    //45天热启动反复时间
    fun getIntervalTime45day(): Int {
        // Values of 1 or below are raised to 1. For example, ridd = 0 gives 1 and ridd = 48 gives
        // 48.
        return if (globalEntity.ridd > 1) globalEntity.ridd else 1
    }

    //45天私信计时时间
    fun getInquiryCountdown45Day(): Int {
        // Negative values are clamped to 0. For example, d45cd = -5 gives 0 and d45cd = 30 gives
        // 30.
        return if (globalEntity.d45cd <= 0) 0 else globalEntity.d45cd
    }

    /**
     * Runs only when an entity is missing. It replaces both AppConfig entities together, and only
     * after every check has passed. Any failure throws before AppConfig is touched.
     */
    private fun parseConfigData() {
        val gson = Gson()
        val data = ConfigCache.getInstance().getConfig()
        // The cached string is decoded first because decompress works on the decoded result. A
        // null or empty output means the data could not be recovered.
        val gUnzipDataToString = GZipUtils.decompress(GZipUtils.decode(data))
        if (TextUtils.isEmpty(gUnzipDataToString)) {
            throw Exception("解密配置失败")
        }
        val configResponse: ConfigResponse?
        try {
            // Any Gson failure is printed and then rethrown as a generic parse-failure exception,
            // so callers see one kind of error.
            configResponse = gson.fromJson(gUnzipDataToString, ConfigResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception("解析配置失败")
        }
        // A null result from Gson is treated the same as a thrown parse error.
        if (configResponse == null) {
            throw Exception("解析配置失败")
        }
        // The raw cached string is written back unchanged, in its encoded and compressed form.
        ConfigCache.getInstance().putConfig(data)
        // Either entity inside the response may itself be null. The getters then fall back to a
        // default-constructed instance.
        AppConfig.getInstance().globalEntity = configResponse.globalEntity
        AppConfig.getInstance().switchEntity = configResponse.switchEntity
    }
}
