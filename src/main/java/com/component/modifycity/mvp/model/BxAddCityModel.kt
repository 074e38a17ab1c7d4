/*
 * Fetches city search results for the add-city screen from the network. Each call takes the shared
 * Retrofit instance from the OsOkHttpWrapper singleton, builds a BxCityService from it and asks
 * that service for the given city name. The resulting Observable of a BaseResponse whose data is a
 * String is passed through BxRxHelper.rxSchedulerHelper() before it is returned to the caller.
 */
package com.component.modifycity.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.mvp.contract.BxAddCityContract
import com.component.modifycity.service.BxCityService
import com.component.modifycity.utils.BxRxHelper
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import dagger.Module
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Model behind BxAddCityContract. Its only own operation is the remote city search.
 */
@Module
class BxAddCityModel @Inject constructor(repositoryManager: IRepositoryManager?)
    : BaseModel(repositoryManager), BxAddCityContract.Model {


    /**
     * 查询对应String 区域信息
     * @param cityName
     * @return
     */
    override fun requestSearchCity(cityName: String): Observable<BaseResponse<String?>?>? {
        TsLog.d(TAG, "requestSearchCity()")
        val mRetrofit = OsOkHttpWrapper.getInstance().retrofit
        // The `!!` makes this throw a NullPointerException when the wrapper has no Retrofit yet. A
        // new service proxy is created on every call rather than being cached.
        val xtCityService = mRetrofit!!.create(BxCityService::class.java)
        val observable: Observable<BaseResponse<String?>?>? =
            xtCityService.requestSearchCity(
                cityName
            )
        // When the service returns null, the safe call skips compose and the method returns null,
        // so callers must handle a null Observable.
        return observable?.compose(BxRxHelper.rxSchedulerHelper())
    }


    companion object {
        /**
         * Log tag for this model's debug output.
         */
        private const val TAG = "XtAddCityModel"
    }

}
