package com.module.suggestions.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.suggestions.mvp.entity.BxHelperQuestionBean
import io.reactivex.Observable

/**
 * View gets null both when the request fails and when the list is missing or empty, so null means
 * nothing to show.
 */
public interface BxFeedbackContract {
    abstract interface View : IView {
        /**
         * 绑定常见问题
         */
        public abstract fun setCommonQuestions(questions: List<BxHelperQuestionBean>?)
    } // End of public abstract interface View

    interface Model : IModel {
        /**
         * 请求常见问题
         */
        fun requestHelperCenterData(): Observable<BaseResponse<MutableList<BxHelperQuestionBean>>>
    } // End of Model
} // End of class BxFeedbackContract
