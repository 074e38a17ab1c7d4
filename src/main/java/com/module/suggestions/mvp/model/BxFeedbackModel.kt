/*
 * Supplies the common-questions request for the feedback screen. This activity-scoped model gets
 * the BxFeedbackListService Retrofit interface from the injected repository manager and returns
 * that service's Observable unchanged.
 */
package com.module.suggestions.mvp.model

import api.BxFeedbackListService
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.suggestions.mvp.contract.BxFeedbackContract
import com.module.suggestions.mvp.entity.BxHelperQuestionBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
public class BxFeedbackModel @Inject
        constructor(repositoryManager: IRepositoryManager) : BaseModel(
    repositoryManager
), BxFeedbackContract.Model {

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun requestHelperCenterData(): Observable<BaseResponse<MutableList<BxHelperQuestionBean>>> {
        // The repository manager supplies the service instance, and threading is left to whoever
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(BxFeedbackListService::class.java).requestHelperCenterData()
    }
}
