package com.module.livinindex.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

/**
 * The model returns a nullable response, but the view only takes a non-null root bean, so the
 * caller must unwrap first.
 */
interface BxLifeIndexTabContract {
    interface View : IView {
        fun getLifeIndexDataSuccess(indexData: LifeIndexRootBean)
    }

    interface Model : IModel {
        //生活指数列表
        fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>?
    }
}
