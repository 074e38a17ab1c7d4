package com.obnolor.shida.tq.constant;

/**
 * 首页视图类型
 */
public interface BxViewType {

    /**
     * 首页天气
     */
    int TYPE_HOME = 1;


    /**
     * 十五天
     */
    int TYPE_16_DAYS = 2;


    /**
     * 72小时
     */
    int TYPE_72_HOURS = 3;

    /**
     * 视频播放
     */
    int TYPE_WEATHER_VIDEO = 4;

    /**
     * 生活指数
     */
    int TYPE_LIVING = 5;
    /**
     * 运营生活指数
     */
    int TYPE_LIVING_OPERATE = 6;
    /**
     * 新闻
     */
    int TYPE_NEWS = 7;

    /**
     * 广告
     */
    int TYPE_AD_HALF = 8;

    /**
     * 广告
     */
    int TYPE_AD_LARGE = 9;

    /**
     * 广告
     */
    int TYPE_AD_THREE = 10;

    /**
     * 广告 中图信息流
     */
    int TYPE_MIDDLE_NEWS = 12;

    /**
     * 天气图表
     */
    int TYPE_WEATHER_CHART = 16;
    /**
     * 三日天气
     */
    int TYPE_THREE_DAYS = 15;
    /**
     * 视频天气
     */
    int TYPE_WEATHER_VIDEO_BANNER = 41;
    /**
     * 45天天气
     */
    int TYPE_45_DAY = 20;

    // 历史上的今天
    int TYPE_HISTORY_TODAY = 24;

    /**
     * 天气全景
     */
    int TYPE_WEATHER_PANORAMA = 17;

}
