/*
 * Loads the recommended areas and the locally followed cities together, flags each recommended
 * area as followed or not, and hands the grouped result to the view. It also adds a tapped area as
 * a followed city. getRecommendArea zips the two model streams on the io scheduler, so the merge
 * runs only once both have emitted, and it delivers the result on the main thread.
 * requestSaveAttentionCity checks the stored count against MAX_ATTENTION_CITYS before inserting,
 * then notifies the watch service and posts an event before closing the page. The injected fields
 * are set after construction and cleared in onDestroy.
 */
package com.component.modifycity.mvp.presenter

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import com.obnolor.shida.R
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.callbacks.BxRefreshCallback
import com.component.modifycity.entitys.BxAreaEntity
import com.component.modifycity.entitys.BxQuickAddCityBean
import com.component.modifycity.entitys.BxRecommendAreaResponseEntityNew
import com.component.modifycity.mvp.contract.BxQuickAddContract
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.service.BxEdSubDelegateService
import com.component.modifycity.utils.ObnoLorCityHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.BxAddAttentionDistrictEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * 快速添加：请求推荐区域并标出已关注的城市；添加所点的城市。
 */
class BxQuickAddPresenter @Inject
constructor(model: BxQuickAddContract.Model?, rootView: BxQuickAddContract.View?)
    : BasePresenter<BxQuickAddContract.Model, BxQuickAddContract.View>(model, rootView) {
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
     * 请求推荐区域；与本地已关注城市合并后交给页面，完成后回调 refreshCallback
     */
    fun getRecommendArea(activity: Activity?, refreshCallback: BxRefreshCallback?) {
        // Returns without calling back when the model or the error handler is missing, for example
        // after onDestroy has cleared mErrorHandler; refreshCallback is then never completed.
        val model = mModel ?: return
        val errorHandler = mErrorHandler ?: return
        // zip pairs the first emission of each source. If either source fails, the error goes to
        // onError below, and neither the view nor the callback gets data.
        Observable.zip(model.getRecommendArea(), model.getLocalHasAttentionedCitys(),
            BiFunction<BaseResponse<List<BxRecommendAreaResponseEntityNew>>, List<AttentionCityEntity>, List<BxQuickAddCityBean>> { response, attentionCitys ->
                if (!response.isSuccess) {
                    // Throwing inside the zip function turns a non-success response into an
                    // onError. The view then shows its error state instead of an empty list.
                    throw IllegalStateException("recommendAreaConfig: " + response.code + " " + response.msg)
                }
                toQuickAddCitys(response.data, attentionCitys)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<List<BxQuickAddCityBean>>(errorHandler) {
                // Runs on the main thread. refreshCallback is completed only here, not in onError.
                override fun onNext(cityModels: List<BxQuickAddCityBean>) {
                    TsLog.d(TAG, "getRecommendArea()->onNext():" + cityModels.size)
                    mRootView?.showHotCityScene(cityModels)
                    refreshCallback?.complete()
                }

                // super.onError passes the throwable to the injected error handler first; then the
                // view shows its own error state.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.onError()
                }
            })
    }

    /**
     * 添加关注城市：超出上限时提示；成功后通知首页并关闭添加城市页
     */
    fun requestSaveAttentionCity(cityEntity: BxAreaEntity, activity: BxAddCityActivity?) {
        // The check uses >=, so with 9 cities already followed the next one is refused. When the
        // city service is missing the count reads 0, and the code goes on to insertCity, which
        // then does nothing.
        if (BxDBSubDelegateService.getInstance().queryAttentionCityCounts() >= MAX_ATTENTION_CITYS) {
            // Prefers the activity's resources and falls back to the application's. If both are
            // null, the toast is skipped and the insert is still not done.
            val resources = (activity ?: mApplication)?.resources ?: return
            TsToastUtils.setToastStrShortCenter(
                resources.getString(R.string.xt_add_city_max_hint_prefix) + MAX_ATTENTION_CITYS
                        + resources.getString(R.string.xt_add_city_max_hint_suffix)
            )
            return
        }
        // Converts the area once, so the row inserted and the entity carried by the event below
        // are the same object.
        val attentionCityEntity = ObnoLorCityHelper.getUserAttentionCityEntity(cityEntity)
        BxDBSubDelegateService.getInstance().insertCity(attentionCityEntity)
        BxEdSubDelegateService.getInstance().notificationHWWatch()
        EventBus.getDefault().post(BxAddAttentionDistrictEvent(attentionCityEntity))
        // Closing comes last, so a null activity skips only the close and not the insert or the
        // event.
        activity?.finish()
    }

    // Builds one BxQuickAddCityBean per module, in response order, and drops areas that are null
    // or have an empty areaCode. Example: followed codes {A} and a module with areas A, B and one
    // blank code gives a bean with A flagged, B unflagged and the blank one dropped. A null module
    // list gives an empty result.
    private fun toQuickAddCitys(
        modules: List<BxRecommendAreaResponseEntityNew>?,
        attentionCitys: List<AttentionCityEntity>?
    ): List<BxQuickAddCityBean> {
        // A HashSet keeps each lookup constant time instead of scanning the followed list for
        // every area. Duplicate codes collapse into one entry.
        val followed = HashSet<String>()
        attentionCitys?.forEach { city -> city?.areaCode?.let { followed.add(it) } }
        val result = ArrayList<BxQuickAddCityBean>()
        modules?.forEach { module ->
            val cityList = ArrayList<BxAreaEntity>()
            module.cityList?.forEach { area ->
                if (area != null && !TextUtils.isEmpty(area.areaCode)) {
                    area.setHasAttentioned(followed.contains(area.areaCode))
                    cityList.add(area)
                }
            }
            // A module whose areas were all dropped still yields a bean, with an empty list.
            result.add(BxQuickAddCityBean(module.moduleName, cityList))
        }
        return result
    }

    // After this runs, getRecommendArea returns at its error-handler check, and the max-count
    // toast can only use the activity's resources.
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    companion object {
        private const val TAG = "QuickAddPresenter"

        /**
         * 最多关注的城市数
         */
        const val MAX_ATTENTION_CITYS = 9
    }
}
