/*
 * Activity presenter that fetches life-index lists and fishing information through the tab model
 * and passes the results to the view. Each request runs on the io scheduler, is observed on the
 * Android main thread, and is subscribed with an OsObserverSubscriber built from the injected
 * RxErrorHandler, so errors go to that subscriber, not the view. Only responses whose isSuccess is
 * true and whose data is non-null reach the view.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.netlibrary.callback.OsObserverSubscriber
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.contract.BxLifeIndexTabContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BxLifeIndexTabPresenter @Inject constructor(
    model: BxLifeIndexTabContract.Model, rootView: BxLifeIndexTabContract.View
) : BasePresenter<BxLifeIndexTabContract.Model, BxLifeIndexTabContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mApplication: Application

    fun getLifeIndexData(keys: String, areaCode: String, lat: String, lon: String) {
        if (mErrorHandler != null){
            // No request is made while no view is attached.
            if (mRootView != null){
                val observableApi = mModel?.getLifeIndexListApi(keys, areaCode, lat, lon)
                // A null Observable from the model means no request and no callback.
                observableApi?.let { it1 ->
                    it1.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : OsObserverSubscriber<BaseResponse<LifeIndexRootBean>>(mErrorHandler){
                            override fun onNext(response: BaseResponse<LifeIndexRootBean>) {
                                if (response.isSuccess){
                                    response.data?.let {
                                        // A successful response with null data is dropped without
                                        // notice.
                                        mRootView?.getLifeIndexDataSuccess(it)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Asks the angling sites near the place in map; only a successful answer with data reaches
     * the view.
     */
    fun getFishInfoData(keys: String, map: MutableMap<String, String>) {
        // Each step uses ?. so a null model or null Observable ends the chain without a request.
        mModel?.getFishInfoBean(keys, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : OsObserverSubscriber<BaseResponse<FishInfoBean?>?>(mErrorHandler) {
                override fun onNext(response: BaseResponse<FishInfoBean?>) {
                    // data is read once into a local so the null check and the view call use the
                    // same value.
                    val data = response.data
                    if (response.isSuccess && data != null) {
                        mRootView?.getFishInfoSuccess(data)
                    }
                }
            })
    }
}
