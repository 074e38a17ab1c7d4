/*
 * Binds one life-index entry as a clickable card with a cover image, a title and detail text. The
 * Glide options are built once per holder and reused by every bind. Each bind rewrites the texts,
 * sizes and loads the image, and replaces the click handler so that it captures the current entry.
 * A click opens the detail screen through the BxLifeIndexServerDelegate service, which is fetched
 * from ARouter on first use.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.obnolor.shida.R
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.ImageUtils
import com.comm.common_sdk.glide.RoundedCornersTransform
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.BxXtPageId
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.module.livinindex.bean.BxLifeAdapterItemBean
import com.module.elnolor.databinding.BxLifeIndexAdapterItemLayoutBinding
import com.service.lifes.BxLifeIndexServerDelegate

class BxLifeIndexTabItemHolder(itemView: View) :
    CommItemHolder<BxLifeAdapterItemBean?>(itemView) {
    var itemBinding: BxLifeIndexAdapterItemLayoutBinding
    private var lifeIndexService: BxLifeIndexServerDelegate? = null
    var requestOptions: RequestOptions

    //默认创建ViewHolder
    init {
        itemBinding = BxLifeIndexAdapterItemLayoutBinding.bind(itemView)
        val roundCorner = TsDisplayUtils.dip2px(mContext, 8f).toFloat()
        val roundTransform =
            RoundedCornersTransform(mContext, roundCorner)
        // Only the first two corner flags are set. The same empty placeholder covers loading, null
        // URLs and errors, and CenterCrop runs before the rounding transform.
        roundTransform.setNeedCorner(true, true, false, false)
        requestOptions = RequestOptions()
            .placeholder(R.drawable.common_bg_empty_top_corner_8)
            .fallback(R.drawable.common_bg_empty_top_corner_8)
            .error(R.drawable.common_bg_empty_top_corner_8)
            .transform(CenterCrop(), roundTransform)
    }

    override fun bindData(dataBean: BxLifeAdapterItemBean?, payloads: List<Any?>) {
        super.bindData(dataBean, payloads)
        if (dataBean == null) {
            return
        }


        itemBinding.sourceText.visibility = View.GONE
        // nameText receives the details field, while the name goes into the title below.
        itemBinding.nameText.text = (dataBean.details)

        val titleStr = dataBean.name
        // With name "UV" and brief "weak" the title reads "UV·weak"; an empty or null brief leaves
        // just the name.
        val title =
            if (!TextUtils.isEmpty(dataBean.brief)) dataBean.name + "·" + dataBean.brief else titleStr
        itemBinding.titleText.text = (title)
        ImageUtils.setTwoImageLayoutParams178(
            mContext, itemBinding.topImage,
            TsDisplayUtils.dp2px(mContext, 30f)
        )
        GlideUtil.loadAdImage(
            mContext, itemBinding.topImage, dataBean.backgroundImg,
            requestOptions
        )
        itemBinding.root.setOnClickListener { v: View? ->
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            BxXtStatisticHelper.clickEvent("lifeindex_click", "0", dataBean.name)
            // The service is looked up on the first click and cached in the field for later
            // clicks.
            if (lifeIndexService == null) {
                lifeIndexService =
                    ARouter.getInstance().navigation(BxLifeIndexServerDelegate::class.java)
            }
            lifeIndexService?.startLifeDetailActivity(
                mContext, dataBean.code,
                dataBean.name, BxXtPageId.instance.getPageId()!!
            )
        }
    }
}
