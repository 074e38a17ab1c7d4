/*
 * Loads the common-questions list through the model and hands the outcome to the view on the main
 * thread. getCommonQuestions runs the model's request on the IO scheduler and binds it to the
 * view's lifecycle. It passes the injected error handler to the subscriber. The view gets null on
 * an error or a missing or empty list, and the list itself otherwise.
 */
package com.module.suggestions.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.module.suggestions.mvp.contract.BxFeedbackContract
import com.module.suggestions.mvp.entity.BxHelperQuestionBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
public class BxFeedbackPresenter @Inject
        constructor(model: BxFeedbackContract.Model?, rootView: BxFeedbackContract.View?) : BasePresenter<BxFeedbackContract.Model?, BxFeedbackContract.View?>(
    model, rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    public fun getCommonQuestions() {
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return
        }
        // bindToLifecycle(mRootView) ends the subscription along with the view, so a late response
        // is not handed to a closed screen.
        mModel!!.requestHelperCenterData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
            RxLifecycleUtils.bindToLifecycle(
                mRootView
            )
        ).subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<BxHelperQuestionBean>>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                TsLog.e("xzb", "雷达降雨图接口异常:" + t.message)
                if (mRootView != null) {
                    mRootView!!.setCommonQuestions(null)
                }
            }

            override fun onNext(response: BaseResponse<MutableList<BxHelperQuestionBean>>) {
                // A response that is not successful leaves the view untouched, so onNext calls
                // setCommonQuestions only on success.
                if (response.isSuccess) {
                    if (response.data == null || response.data.isNullOrEmpty()) {
                        if (mRootView != null) {
                            mRootView!!.setCommonQuestions(null)
                        }
                        return
                    }
                    if (mRootView != null) {
                        mRootView!!.setCommonQuestions(response.data)
                    }
                }
            }

        }); //end subscribe
    } //end getCommonQuestions
} //end BxFeedbackPresenter
