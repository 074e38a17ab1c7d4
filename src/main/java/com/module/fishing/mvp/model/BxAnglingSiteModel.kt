/*
 * Supplies the angling site presenter with data. getSelnoZoData gets the BxSelnoZoApi Retrofit
 * service from the injected repository manager and returns its Observable unsubscribed, leaving
 * threading and subscription to the caller.
 */
package com.module.fishing.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.fishing.api.BxSelnoZoApi
import com.module.fishing.bean.BxSelnoZoBean
import com.module.fishing.mvp.contract.BxSelnoZoContract

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped model of the angling site screen. Each call builds a new request through the
 * repository manager.
 */
@ActivityScope
class BxAnglingSiteModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), BxSelnoZoContract.Model {
    /**
     * Injected by field after construction, so neither this nor mApplication may be read in the
     * constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getSelnoZoData(keys: String, map: Map<String, String>): Observable<BaseResponse<BxSelnoZoBean>> {
        return mRepositoryManager!!.obtainRetrofitService(BxSelnoZoApi::class.java)
            .getSelnoZoData(keys, map)
    }
}
