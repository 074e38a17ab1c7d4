/*
 * Describes step-by-step area lookup. The model fetches a level as an encoded string and returns
 * the attention list directly. The view receives the parent area with its children, or an error
 * call.
 */
package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.BxAreaInfoResponseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * 添加城市页-逐级查找：省 → 市 → 区县
 */
public interface BxStepFindContract {

    interface View extends IView {
        /**
         * 展示某地区的下一级地区；已关注的地区已标出
         *
         * @param parentArea 上一级地区，顶级（省级列表）时为 null
         */
        void showAreas(BxAreaInfoResponseEntity parentArea, List<BxAreaInfoResponseEntity> areas);

        /**
         * 下一级地区请求失败
         */
        void onError();
    }

    interface Model extends IModel {
        /**
         * 查询某地区的下一级地区，data 为 gzip+Base64 的 JSON 列表；areaCode 为空串时查询省级地区
         */
        Observable<BaseResponse<String>> getAreaInfo(String areaCode);

        /**
         * Unlike getAreaInfo, this returns the list directly rather than through an Observable, so
         * it runs on whichever thread calls it.
         */
        List<AttentionCityEntity> getLocalHasAttentionedCitys();
    }
}
