/*
 * Supplies data for the step-find screen from two sources. getAreaInfo asks the remote
 * BxCityService, created from the shared OsOkHttpWrapper Retrofit, for details on an area code and
 * returns an Observable passed through BxRxHelper.rxSchedulerHelper(). getLocalHasAttentionedCitys
 * reads the followed cities directly from the BxDBSubDelegateService singleton. The Gson and
 * Application fields are filled in by injection after construction and are set back to null in
 * onDestroy.
 */
package com.component.modifycity.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.mvp.contract.BxStepFindContract
import com.component.modifycity.service.BxCityService
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.utils.BxRxHelper
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.jvm.JvmField

@FragmentScope
class BxStepFindModel @Inject constructor(repositoryManager: IRepositoryManager?)
    : BaseModel(repositoryManager), BxStepFindContract.Model {
    @JvmField
    @Inject
    var mGson: Gson? = null
    @JvmField
    @Inject
    var mApplication: Application? = null



    /**
     * 查询对应城市或者区域信息
     * @param areaCode
     * @return
     */
    override fun getAreaInfo(areaCode: String): Observable<BaseResponse<String?>?>? {
        TsLog.d(TAG, "getAreaInfo()")
        val mRetrofit = OsOkHttpWrapper.getInstance().retrofit
        // Throws a NullPointerException if the wrapper's Retrofit is null. A fresh service proxy
        // is built on every call.
        val xtCityService = mRetrofit!!.create(
            BxCityService::class.java
        )
        val listBaseResponseObservable: Observable<BaseResponse<String?>?>? =
            xtCityService.getAreaInfo(
                areaCode
            )
        // Returns null when the service gives no Observable, otherwise the scheduler-composed
        // stream.
        return listBaseResponseObservable?.compose(BxRxHelper.rxSchedulerHelper())
    }

    /**
     * 读取数据库-已关注城市
     * @return
     */

    override fun getLocalHasAttentionedCitys(): MutableList<AttentionCityEntity>? {
        // A synchronous call that runs on whatever thread invokes it and returns the delegate's
        // result unchanged, which may be null.
        return BxDBSubDelegateService.getInstance().queryAllAttentionCitys()
    }

    /**
     * The base cleanup runs first. The injected references are then dropped, so any code reading
     * them after destroy sees null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }

    companion object {
        private const val TAG = "StepFindModel"
    }
}
