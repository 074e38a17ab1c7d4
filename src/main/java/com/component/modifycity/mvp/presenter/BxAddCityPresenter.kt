/*
 * Drives the add-city search and sends results to the view through setSearchCityDatas. It has two
 * search paths. requestGaoDeSearchCity asks a map search service found through ARouter and
 * forwards its list. requestSearchCity calls the model, then subscribes on the IO scheduler and
 * observes on the main thread. The backend result is a gzip-compressed JSON string, which is
 * decompressed and parsed with Gson into a list of SearchCityResponseEntity. Every failure path
 * reports null for the same city name so the view can reset. onDestroy clears the injected fields,
 * and the null checks in the callbacks depend on that.
 */
package com.component.modifycity.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.mvp.contract.BxAddCityContract
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.service.gaodesearch.BxGaoDeSearchService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BxAddCityPresenter @Inject
constructor(model: BxAddCityContract.Model?, rootView: BxAddCityContract.View?)
    : BasePresenter<BxAddCityContract.Model, BxAddCityContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null

    @JvmField
    @Inject
    var mAppManager: AppManager? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    // Resolved once, when the presenter is constructed. If it is null, requestGaoDeSearchCity does
    // nothing and the view is never called.
    private val gaoDeSearchService: BxGaoDeSearchService? =  ARouter.getInstance().navigation(BxGaoDeSearchService::class.java)

    fun requestGaoDeSearchCity(cityName:String){
        // The callback's list is cast to a mutable list of nullable entities before it reaches the
        // view, together with the original query.
        gaoDeSearchService?.searchCity(cityName){ list ->
            mRootView?.setSearchCityDatas(cityName, list as MutableList<SearchCityResponseEntity?>?)
        }
    }

    /**
     * 查询城市List
     * @param cityName 所带查询的参数
     */
    fun requestSearchCity(cityName: String) {
        TsLog.w(TAG, "$TAG->requestSearchCity()")
        // The model is cast to the contract type to reach requestSearchCity.
        val model = mModel as BxAddCityContract.Model
        val observable: Observable<BaseResponse<String?>?>? = model.requestSearchCity(cityName)
        // Network work runs on the IO scheduler. Results are observed on the main thread, so view
        // updates happen there. A null Observable means nothing is subscribed and the view gets no
        // callback.
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ErrorHandleSubscriber<BaseResponse<String?>?>(mErrorHandler) {
            // super.onError lets RxErrorHandler process the failure first. The view then receives
            // null so it can clear its results.
            override fun onError(t: Throwable) {
                super.onError(t)
                TsLog.w(TAG, "$TAG->requestSearchCity()->onError():" + t.message)
                if (null != mRootView) {
                    mRootView!!.setSearchCityDatas(cityName, null)
                }
            }


            override fun onNext(listBaseResponse: BaseResponse<String?>) {
                TsLog.w(TAG, TAG + "->requestSearchCity()->onNext()")
                // After onDestroy, mErrorHandler is null, so a late response is dropped without
                // touching the view.
                if (null != mErrorHandler && null != mRootView) {
                    try {
                        if (listBaseResponse.isSuccess) {
                            val response: String? = listBaseResponse.data
                            if (!TextUtils.isEmpty(response)) {
                                // Example: a success response with non-empty data is decompressed
                                // to JSON text, parsed into a list, and sent to the view. The
                                // return then skips the null fallback below.
                                var decompressGZip: String? = GZipUtils.decompress(response)
                                val searchCityResponseList = Gson().fromJson<List<SearchCityResponseEntity>>(decompressGZip, object : TypeToken<List<SearchCityResponseEntity>?>() {}.type)
                                if (null != mRootView) {
                                    mRootView!!.setSearchCityDatas(cityName, searchCityResponseList)
                                }
                                return
                            }
                        }
                    } catch (e: Exception) {
                        TsLog.d(TAG, "$TAG->requestSearchCity():" + e.message)
                        e.printStackTrace()
                    }
                    // Reached when the response is not a success, when the data is empty, or when
                    // parsing threw an exception.
                    if (null != mRootView) {
                        mRootView!!.setSearchCityDatas(cityName, null)
                    }
                }
            }
        })
    }

    // Lifecycle hook for ON_CREATE; it currently has no body.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    // Nulling mErrorHandler here is what makes the check in onNext skip view updates after
    // destroy.
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
}
