/*
 * Activity-scoped model that turns the tab contract's two data calls into Retrofit requests on
 * BxLifeIndexConfigService. Each call obtains the service from the repository manager and returns
 * the Observable without subscribing, so the presenter picks the threads and subscribes.
 */
package com.module.livinindex.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.config.BxLifeIndexConfigService
import com.module.livinindex.contract.BxLifeIndexTabContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BxLifeIndexTabModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), BxLifeIndexTabContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun getLifeIndexListApi(
        keys: String,
        areaCode: String,
        lat: String,
        lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>>? {
        // The !! throws if mRepositoryManager is null; otherwise all four arguments go to the
        // service unchanged.
        return mRepositoryManager!!.obtainRetrofitService(
            BxLifeIndexConfigService::class.java
        ).getLifeIndexListApi(keys, areaCode, lat, lon)
    }

    /**
     * map carries extra request values beside keys, and the return type allows both the response
     * and its data to be null.
     */
    override fun getFishInfoBean(
        keys: String,
        map: MutableMap<String, String>
    ): Observable<BaseResponse<FishInfoBean?>?>? {
        return mRepositoryManager!!.obtainRetrofitService(
            BxLifeIndexConfigService::class.java
        ).getFishInfoBean(keys, map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
