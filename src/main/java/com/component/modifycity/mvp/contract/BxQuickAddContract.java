/*
 * Pairs two model sources, the locally held attention list and the remote recommend-area response,
 * with a view that takes finished groups or an error call. The model yields response entities
 * while the view takes BxQuickAddCityBean groups, so the marking happens between them.
 */
package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.BxQuickAddCityBean;
import com.component.modifycity.entitys.BxRecommendAreaResponseEntityNew;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * 添加城市页-快速添加：推荐区域（热门城市等）
 */
public interface BxQuickAddContract {

    interface View extends IView {
        /**
         * 展示推荐区域；已关注的城市已标出
         */
        void showHotCityScene(List<BxQuickAddCityBean> cityModels);

        /**
         * 推荐区域请求失败
         */
        void onError();
    }

    interface Model extends IModel {
        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();

        Observable<BaseResponse<List<BxRecommendAreaResponseEntityNew>>> getRecommendArea();
    }
}
