/*
 * Splits city search between view and model. The model returns the raw response whose data is an
 * encoded string, while the view takes the search text with a ready list, so the step that turns
 * one into the other lies outside both interfaces.
 */
package com.component.modifycity.mvp.contract;

import android.app.Activity;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 添加城市页：搜索城市
 */
public interface BxAddCityContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * 展示搜索结果；结果为空或 null 时展示无匹配提示
         */
        void setSearchCityDatas(String searchText, List<SearchCityResponseEntity> searchCityResponseEntities);
    }

    interface Model extends IModel {
        /**
         * 按名称查询城市，data 为 gzip+Base64 的 JSON 列表
         */
        Observable<BaseResponse<String>> requestSearchCity(String cityName);
    }
}
