/*
 * Defines the MVP contract for the life-index tab screen. The Model fetches the index list and the
 * nearby fishing spots as Observables. The View receives each result through its own success
 * callback, and no error callback is declared.
 */
package com.module.livinindex.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

interface BxLifeIndexTabContract {
    interface View : IView {
        fun getLifeIndexDataSuccess(indexData: LifeIndexRootBean)

        //渔场：城市附近的钓场
        fun getFishInfoSuccess(fishInfo: FishInfoBean)
    }

    interface Model : IModel {
        //生活指数列表
        fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>?

        //渔场（keys=fish_farm）
        fun getFishInfoBean(keys: String, map: MutableMap<String, String>): Observable<BaseResponse<FishInfoBean?>?>?
    }
}
