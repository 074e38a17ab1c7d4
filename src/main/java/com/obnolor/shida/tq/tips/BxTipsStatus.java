package com.obnolor.shida.tq.tips;

/**
 * The tips the home title bar can show. A lower level is more important: when several tips are
 * queued, the one with the lowest level is shown.
 */
public enum BxTipsStatus {
    /** the system clock is more than an hour off the server's */
    time_invalidate(1, "系统时间不正确，点击设置"),
    /** no network: the page shows cached weather */
    unnetwork_cache(2, "网络未连接，当前为缓存数据"),
    /** a network, but the weather request failed: cached weather */
    network_cache(3, "网络异常，当前为缓存数据"),
    /** location permission missing */
    location(4, "未开启定位权限，点击开启"),
    /** location service (GPS) off */
    gps(5, "未开启定位服务，点击开启"),
    refresh_loading(6, "正在更新"),
    refresh_finish(7, "更新完成");

    private final int level;
    private final String text;

    BxTipsStatus(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
