/*
 * Gathers device details, location and the user's text into a feedback bean, turns it into JSON
 * and posts it through a Retrofit service, then shows a toast for the result. submitFeedBack first
 * stores the application context in mContext. setFeedBack reads that context for the screen size,
 * and the error callback reads it again for its network check. The request runs on the IO
 * scheduler and its callbacks run on the main thread, so the toasts are shown from the main
 * thread.
 */
package com.obnolor.shida.tq.business.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.obnolor.shida.R
import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.utils.SystemUtil
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BxVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One bean is kept for the life of this view model and reused by every submission; each call
     * to setFeedBack overwrites the fields it sets.
     */
    private val feedBean = BxFeedBackBean()
    /**
     * Holds the application context, not the Activity, and stays null until submitFeedBack first
     * runs.
     */
    var mContext: Context? = null
    /**
     * Must run only after mContext is assigned, because both display lookups read it.
     */
    private fun setFeedBack(content: String) {
        // 设备分辨率；
        val widthPixels = TsDisplayUtils.getWidthPixels(mContext)
        val heightPixels = TsDisplayUtils.getHeightPixels(mContext)
        feedBean.setMachineVersion(TsAppInfoUtils.getVersionName())
        feedBean.setMachineType(SystemUtil.getSystemModel())
        // Built as width, "x", height, so a 1080 by 2340 screen gives "1080x2340".
        feedBean.setResolvingPower("$widthPixels" + "x" + heightPixels)
        feedBean.setManufacture(SystemUtil.getDeviceBrand())
        feedBean.setPositionInfo(OsLbsCache.getAddress())
        // Read from MMKV under LOCATION_NETWORK_KEY; when the key is missing, the given default is
        // used.
        val networkType =
            TsMmkvUtils.getInstance().getString("LOCATION_NETWORK_KEY", "")
        feedBean.setNetworkType(networkType)
        feedBean.setContent(content)
    }

    /**
     * The steps must stay in this order: the context is stored, then the bean is filled, then it
     * is serialized and sent as a JSON body with a UTF-8 content type.
     */
    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity.applicationContext
        setFeedBack(content)
        val jsonDir = Gson().toJson(feedBean)
        val body = jsonDir.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        // The !! throws NullPointerException here if the wrapper has no Retrofit instance yet;
        // that exception reaches the caller of submitFeedBack, not onError.
        OsOkHttpWrapper.getInstance().retrofit!!
            .create<BxVoiceFeedBackService>(BxVoiceFeedBackService::class.java)
            .feedbackSuggestByService(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(
                CustomRxErrorHandler(activity.applicationContext).build()
            ) {
                // super.onError passes the error to the library handler first. The toast then
                // shows the failure hint when a network is available and the network error hint
                // otherwise. Exceptions from the toast are logged and not rethrown.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    try {
                        if (TsNetworkUtils.isNetworkAvailable(mContext)) {
                            TsToastUtils.setToastStrShortCenter(getApplication<Application>().resources.getString(R.string.feedback_submit_fail_hint))
                        } else {
                            TsToastUtils.setToastStrShortCenter(getApplication<Application>().resources.getString(R.string.comm_network_error_tips))
                        }
                    } catch (e: Exception) {
                        TsLog.d("xzb", "onFailure()->" + e.message)
                        e.printStackTrace()
                    }
                }

                // The response content is not read; reaching onNext is enough to show the success
                // toast.
                override fun onNext(response: BaseResponse<String>) {
                    try {
                        TsToastUtils.setToastStrShortCenter(getApplication<Application>().resources.getString(R.string.feedback_submit_success_hint))
                    } catch (e: Exception) {
                        TsLog.d("xzb", "onSuccess()->" + e.message)
                        e.printStackTrace()
                    }
                }
            })
    }}
