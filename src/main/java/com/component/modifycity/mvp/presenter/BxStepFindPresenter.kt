/*
 * Fetches the child areas of a chosen area, or the top level when none is given, and passes them
 * to the view with each one flagged as followed or not. The model delivers the list as a
 * compressed string inside a BaseResponse. requestAreaInfo decompresses it with GZipUtils, parses
 * it with Gson and marks it before showing it. Saving a chosen area follows the same order as the
 * quick-add presenter: cap check, insert, watch notification, event, close. It reuses that
 * presenter's MAX_ATTENTION_CITYS.
 */
package com.component.modifycity.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.obnolor.shida.R
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.BxAreaInfoResponseEntity
import com.component.modifycity.mvp.contract.BxStepFindContract
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.service.BxEdSubDelegateService
import com.component.modifycity.utils.ObnoLorCityHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.service.dbcitys.entity.event.BxAddAttentionDistrictEvent
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * 逐级查找：请求某地区的下一级地区并标出已关注的地区；添加所选的地区。
 */
class BxStepFindPresenter @Inject
constructor(model: BxStepFindContract.Model?, rootView: BxStepFindContract.View?)
    : BasePresenter<BxStepFindContract.Model, BxStepFindContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null

    @JvmField
    @Inject
    var mAppManager: AppManager? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    /**
     * 请求 parentArea 的下一级地区；parentArea 为 null 时请求省级地区
     */
    fun requestAreaInfo(parentArea: BxAreaInfoResponseEntity?) {
        // A missing model or error handler, or a null observable, ends the call silently. The view
        // then gets neither data nor onError.
        val model = mModel ?: return
        val errorHandler = mErrorHandler ?: return
        // A null parent is sent as an empty area code.
        val observable = model.getAreaInfo(parentArea?.areaCode ?: "") ?: return
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<String?>?>(errorHandler) {
            override fun onNext(response: BaseResponse<String?>) {
                // A failed response shows the error state without any parsing.
                if (!response.isSuccess) {
                    mRootView?.onError()
                    return
                }
                // Decompressing, parsing and marking share one try, so a bad payload reaches the
                // view as onError instead of escaping to the subscriber.
                try {
                    val json = GZipUtils.decompress(response.data)
                    // An empty decompressed string yields an empty list. The fragment treats that
                    // as "no next level" when a parent was given.
                    val areas: MutableList<BxAreaInfoResponseEntity> = if (TextUtils.isEmpty(json)) ArrayList()
                    else Gson().fromJson(json, object : TypeToken<MutableList<BxAreaInfoResponseEntity>>() {}.type)
                    // Marking runs before showAreas, so the view receives the flags already set.
                    markAttentioned(areas)
                    mRootView?.showAreas(parentArea, areas)
                } catch (e: Exception) {
                    TsLog.d(TAG, "requestAreaInfo():" + e.message)
                    mRootView?.onError()
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView?.onError()
            }
        })
    }

    // Reads the followed cities from the model synchronously, then flags each area whose code is
    // in that set. Unlike the quick-add merge, nothing is filtered out; an area with a null code
    // simply reads as not followed. Example: followed {A} and areas A and C gives A true and C
    // false.
    private fun markAttentioned(areas: List<BxAreaInfoResponseEntity>) {
        val followed = HashSet<String>()
        mModel?.getLocalHasAttentionedCitys()?.forEach { city -> city?.areaCode?.let { followed.add(it) } }
        for (area in areas) {
            area.setHasAttentioned(followed.contains(area.areaCode))
        }
    }

    /**
     * 添加关注城市：超出上限时提示；成功后通知首页并关闭添加城市页
     */
    fun requestSaveAttentionCity(area: BxAreaInfoResponseEntity, activity: BxAddCityActivity?) {
        // Same limit as quick add: with 9 followed cities, the next one gets the toast and is not
        // inserted.
        if (BxDBSubDelegateService.getInstance().queryAttentionCityCounts() >= BxQuickAddPresenter.MAX_ATTENTION_CITYS) {
            val resources = (activity ?: mApplication)?.resources ?: return
            TsToastUtils.setToastStrShortCenter(
                resources.getString(R.string.xt_add_city_max_hint_prefix) + BxQuickAddPresenter.MAX_ATTENTION_CITYS
                        + resources.getString(R.string.xt_add_city_max_hint_suffix)
            )
            return
        }
        // The same entity goes to insertCity and into the posted event.
        val attentionCityEntity = ObnoLorCityHelper.getUserAttentionCityEntity(area)
        BxDBSubDelegateService.getInstance().insertCity(attentionCityEntity)
        BxEdSubDelegateService.getInstance().notificationHWWatch()
        EventBus.getDefault().post(BxAddAttentionDistrictEvent(attentionCityEntity))
        activity?.finish()
    }

    // After this runs, requestAreaInfo returns at its error-handler check.
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    companion object {
        private const val TAG = "StepFindPresenter"
    }
}
