package com.module.video.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.module.video.core.bean.BxNewsItemBean
import com.module.video.core.bean.BxVideoAgItemBean
import com.module.video.core.bean.BxVideoWeatherItemBean
import com.service.video.bean.BxVideoData
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The rows of the video page, from the video page data (/weatapi/video/getList: BxVideoData as
 * JSON text): the weather videos, the agriculture videos and, below them, the video news feed.
 * responseData gets the rows, or null when the request failed.
 */
class BxVideoViewModel : ViewModel() {

    /** The video page data request. */
    interface BxVideoPageApi {
        @Headers("Domain-Name: weather")
        @GET("/weatapi/video/getList")
        suspend fun requestVideoPage(): BaseResponse<String>?
    }

    val responseData = MutableLiveData<List<CommItemBean>?>()

    fun requestData(activity: Activity?) {
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) { load() }
            responseData.value = rows
        }
    }

    private suspend fun load(): List<CommItemBean>? {
        return try {
            val retrofit = OsOkHttpWrapper.getInstance().retrofit ?: return null
            val response = retrofit.create(BxVideoPageApi::class.java).requestVideoPage()
            if (response == null || !response.isSuccess || response.data.isNullOrEmpty()) {
                return null
            }
            val data = Gson().fromJson(response.data, BxVideoData::class.java) ?: return null
            toRows(data)
        } catch (e: Exception) {
            TsLog.e("BxVideoViewModel", "视频数据请求异常：" + e.message)
            null
        }
    }

    companion object {
        /** Weather row, agriculture row (each when it has videos), then the news feed row. */
        @JvmStatic
        fun toRows(data: BxVideoData): List<CommItemBean> {
            val rows = ArrayList<CommItemBean>()
            data.weatherVideo?.let {
                if (!it.content.isNullOrEmpty()) rows.add(BxVideoWeatherItemBean(it))
            }
            data.agriculture?.let {
                if (!it.content.isNullOrEmpty()) rows.add(BxVideoAgItemBean(it))
            }
            rows.add(BxNewsItemBean())
            return rows
        }
    }
}
