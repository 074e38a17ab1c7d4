package com.module.meteorogram.mvp.contract;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.module.meteorogram.bean.BxGraphicWeatherBean;

import io.reactivex.Observable;

/**
 * The weather graphic page: the next two hours' precipitation of the current place.
 */
public interface BxWeatherGraphicContract {
    interface View extends IView {
        /** The minutely forecast text; null when the request failed. */
        void showMinutelyDescription(String description);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<BxGraphicWeatherBean>> requestMinutelyRain(String areaCode);
    }
}
