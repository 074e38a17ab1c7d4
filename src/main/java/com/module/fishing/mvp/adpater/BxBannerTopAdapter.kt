/*
 * Banner adapter whose pages each hold one String item, inflated from bx_angling_bannr_item.
 * bindData sizes the page's ivBarTop image view and then loads the string into it as a rounded
 * image through GlideUtil, with a grey placeholder drawable.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView
import com.obnolor.shida.R
import com.comm.common_res.resUtils.ImageUtils
import com.comm.common_sdk.utils.GlideUtil
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 类的介绍：头部轮播图adapter
 */

class BxBannerTopAdapter : BaseBannerAdapter<String> {

    private val mContext : Context

    constructor(mContext: Context) : super() {
        this.mContext = mContext
    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null item skips binding, so that page's image view is left as it was.
        data?.let {
            var bannerImage : ImageView = holder!!.findViewById<ImageView>(R.id.ivBarTop)

            // The layout size is set before loading starts, with 50dp converted to pixels for the
            // current screen density before being passed in.
            ImageUtils.setOneImageLayoutParams178(mContext,bannerImage,TsDisplayUtils.dip2px(mContext,50f))
            GlideUtil.loadRoundImage(mContext,bannerImage,it,R.drawable.bg_e8e8e8_defalut_5,5)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.bx_angling_bannr_item
    }


}
