package com.module.weathernews.listener;

import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.service.news.listener.BxOnDataLoadListener;

import java.util.List;

/**
 * The view side of a single news list (NewsPresenter's view).
 */
public interface BxNewsFrameListener {

    /**
     * @param type  the news flag the page was asked for
     * @param items the page, or null when the request failed
     */
    void getNewsList(String type, List<BxInfoItemBean> items);

    void cancelLoading(boolean isSuccess);

    void closeAd(BxInfoStreamAd ad);

    void insertHotWeatherFirstAd(BxInfoStreamAd ad);

    void insertAd(BxInfoStreamAd ad);

    /** Told when a page could not be loaded; may be null. */
    BxOnDataLoadListener getLoadDataListener();
}
