/*
 * Activity-scoped model for the detail contract whose one call asks BxLifeIndexConfigService for
 * the detail of a living code in an area. It returns that Observable unsubscribed, leaving
 * threading and subscription to the caller.
 */
package com.module.livinindex.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.config.BxLifeIndexConfigService
import com.module.livinindex.contract.BxLifeindexDetailContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BxLifeindexDetailModel @Inject constructor(
    repositoryManager: IRepositoryManager,
) : BaseModel(repositoryManager), BxLifeindexDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getLifeIndexDetailApi(
        areaCode: String,
        livingCode: String
    ): Observable<BaseResponse<LifeIndexDetailBean>>? {
        // Needs a non-null repository manager, and the service is obtained on each call rather
        // than kept in a field.
        return mRepositoryManager!!.obtainRetrofitService(BxLifeIndexConfigService::class.java)
                .getLifeIndexDetailApi(areaCode, livingCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
