package com.module.weathernews.bean;

import com.module.weathernews.BxNewsFrameLayout;
import com.module.weathernews.mvp.ui.BxNewsInfosFrameLayout;

/**
 * One news layout created by the news service: type 1 is a channel-tab layout
 * (BxNewsFrameLayout), type 2 a single list (BxNewsInfosFrameLayout).
 */
public class BxNewsContainerBean {
    private int newsType;
    private BxNewsFrameLayout defaultTsNews;
    private BxNewsInfosFrameLayout singleNews;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public BxNewsFrameLayout getDefaultTsNews() {
        return defaultTsNews;
    }

    public void setDefaultTsNews(BxNewsFrameLayout defaultTsNews) {
        this.defaultTsNews = defaultTsNews;
    }

    public BxNewsInfosFrameLayout getSingleNews() {
        return singleNews;
    }

    public void setSingleNews(BxNewsInfosFrameLayout singleNews) {
        this.singleNews = singleNews;
    }
}
