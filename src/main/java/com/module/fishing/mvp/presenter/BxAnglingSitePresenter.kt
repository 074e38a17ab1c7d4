/*
 * Drives the angling site screen. getSelnoZoData subscribes to the model's request and passes each
 * outcome to the view's setSelnoZoData, as data or as null. Dagger supplies the model and view
 * through the constructor. The error handler and the other helpers are set through fields, so they
 * are available only after construction.
 */
package com.module.fishing.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.netlibrary.callback.OsObserverSubscriber
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.BxSelnoZoBean
import com.module.fishing.mvp.contract.BxSelnoZoContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BxAnglingSitePresenter @Inject constructor(
    model: BxSelnoZoContract.Model, rootView: BxSelnoZoContract.View
) : BasePresenter<BxSelnoZoContract.Model, BxSelnoZoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mApplication: Application

    /**
     * Asks for the sites near the place in map on the io scheduler and hands them to the view on
     * the main thread; a failed request or one without data hands the view null.
     */
    fun getSelnoZoData(keys: String, map: Map<String, String>) {
        // With no model, nothing is requested and the view is not called.
        mModel?.getSelnoZoData(keys, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : OsObserverSubscriber<BaseResponse<BxSelnoZoBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<BxSelnoZoBean>) {
                    // A response that arrives but is not successful is shown the same way as a
                    // failure, as null data.
                    mRootView?.setSelnoZoData(if (response.isSuccess) response.data else null)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.setSelnoZoData(null)
                }
            })
    }
}
