/*
 * Defines the MVP contract for the life-index detail screen. The Model exposes one detail request
 * keyed by area and living code. The View has one callback for success and one for failure.
 */
package com.module.livinindex.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable

interface BxLifeindexDetailContract {
    interface View : IView {
        fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean)
        fun getLifeIndexDetailError()
    }

    interface Model : IModel {
        //生活指数详情
        fun getLifeIndexDetailApi(
            areaCode: String,
            livingCode: String
        ): Observable<BaseResponse<LifeIndexDetailBean>>?
    }
}
