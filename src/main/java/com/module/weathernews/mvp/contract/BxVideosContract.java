package com.module.weathernews.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.module.weathernews.listener.BxVideoUrlCallback;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * The video channel of the news tabs: pages of weather videos, each played from an address asked
 * for when it starts.
 */
public interface BxVideosContract {

    interface View extends IView {

        /**
         * @param isRefresh whether this was the first page
         * @param past      the page, empty when there is no more, null when the request failed
         */
        void onLoadDataFinish(boolean isRefresh, List<ObnoLorVideoBean> past);

        void closeAd(BxInfoStreamAd ad);

        void insertHotWeatherFirstAd(BxInfoStreamAd ad);

        void requestVideoUrl(String videoId, BxVideoUrlCallback requestUrlCallback);
    }

    interface Model extends IModel {

        /** A page of videos: data is the list as gzip+Base64 JSON text. */
        Observable<BaseResponse<String>> requestVideoData(int page);

        /** The play address answer of a video (see BxNewsService.getVideoUrl). */
        Observable<ResponseBody> getVideoUrl(String videoId);
    }
}
