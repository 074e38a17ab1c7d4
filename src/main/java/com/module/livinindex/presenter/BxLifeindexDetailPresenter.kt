/*
 * Presents the life-index detail page. getLifeIndexDetailData takes the Observable the model
 * builds for an area and an index code, runs it on the io scheduler and delivers the answer on the
 * main thread. The view then gets either the data or an error callback.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.netlibrary.callback.OsObserverSubscriber
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.contract.BxLifeindexDetailContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BxLifeindexDetailPresenter @Inject constructor(
    model: BxLifeindexDetailContract.Model, rootView: BxLifeindexDetailContract.View
) : BasePresenter<BxLifeindexDetailContract.Model, BxLifeindexDetailContract.View>(model, rootView) {

    /**
     * These fields are filled by Dagger after construction; mErrorHandler is handed to the
     * subscriber.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mApplication: Application

    /**
     * Asks the days of one life index for the area on the io scheduler; the view gets the days
     * (possibly none) on the main thread, or the error callback when the request or the answer
     * fails.
     */
    fun getLifeIndexDetailData(areaCode: String, livingCode: String) {
        // Without a model nothing is requested, and the view gets no callback.
        val observableApi = mModel?.getLifeIndexDetailApi(areaCode, livingCode) ?: return
        observableApi.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : OsObserverSubscriber<BaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<LifeIndexDetailBean>) {
                    val data = response.data
                    // A success flag with null data counts as an error, so the view is never given
                    // null.
                    if (response.isSuccess && data != null) {
                        mRootView?.getLifeIndexDetailSuccess(data)
                    } else {
                        mRootView?.getLifeIndexDetailError()
                    }
                }

                override fun onError(t: Throwable) {
                    // The subscriber's own error handling runs first, then the view is told.
                    super.onError(t)
                    mRootView?.getLifeIndexDetailError()
                }
            })
    }
}
