/*
 * MVP contract for the fishing-site screen. The Model returns an Observable of a BaseResponse
 * wrapping BxSelnoZoBean for a key and parameter map, and the View receives the bare bean, which
 * may be null.
 */
package com.module.fishing.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.fishing.bean.BxSelnoZoBean
import io.reactivex.Observable

interface BxSelnoZoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        fun setSelnoZoData(data: BxSelnoZoBean?)


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun getSelnoZoData(keys: String, map: Map<String,String>): Observable<BaseResponse<BxSelnoZoBean>>
    }
}
