package com.module.weathernews.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;

import java.util.List;

/**
 * A news list page: the view shows pages of articles and the ads placed between them.
 */
public interface BxNewsContract {

    interface View extends IView {

        Activity getActivity();

        /**
         * @param newsFlag the flag of the page
         * @param listNews the page, or null when the request failed
         */
        void getNewsList(String newsFlag, List<BxInfoItemBean> listNews);

        void cancelLoading(boolean isRefresh);

        void closeAd(BxInfoStreamAd ad);

        void insertAd(BxInfoStreamAd ad);

        void insertHotWeatherFirstAd(BxInfoStreamAd ad);
    }

    interface BxNewsModel2 extends IModel {
    }
}
