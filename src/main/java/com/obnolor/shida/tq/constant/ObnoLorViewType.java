package com.obnolor.shida.tq.constant;

/**
 * 天气详情视图类型
 */
public interface ObnoLorViewType {

    /** 15详情天气详情 */
    int TYPE_15DETAIL_WEATHER = 1;
    /** 15详情AQI  */
    int TYPE_15DETAIL_AQI = 3;
    /** 15详情24小时 */
    int TYPE_15DETAIL_HOUR24 = 4;
    /** 15详情生活指数 */
    int TYPE_15DETAIL_LIVING = 5;
    /** 15详情广告类型 */
    int TYPE_15DETAIL_AD = 8;

    /**
     * 空气质量排版首部
     */
    int TYPE_AIR_QUALITY_TOP = 9;
    /**
     * 空气质量健康指数
     */
    int TYPE_AIR_QUALITY_HEALTH = 10;
    /**
     * 空气质量15天
     */
    int TYPE_AIR_QUALITY_15DAY = 11;
    /**
     * 空气质量监测点
     */
    int TYPE_AIR_QUALITY_POSITION = 12;
    /**
     * 实时空气质量
     */
    int TYPE_EVERYDAY_AIR_QUALITY_24HOURS = 13;
    /**
     * 空气质量24小时
     */
    int TYPE_AIR_QUALITY_24HOURS = 14;
    /**
     * 天气视频列表类型
     */
    /**
     * 视频播放
     */
    int TYPE_VIDEO_PLAY = 44;

    /**
     * 视频详情 今天天气  i.e. 首页的视频天气
     */
    int TYPE_VIDEO_TODAY = 66;

    /**
     * 视频详情 45天的天气
     */
    int TYPE_VIDEO_45DAY = 68;
    /**
     * 视频详情视频广告
     */
    int TYPE_WEATHER_VIDEO_BANNER = 41;



}
