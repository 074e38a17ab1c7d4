/*
 * Binds one life-index entry into a child row: Glide loads its icon, the name and brief fill two
 * text views, and a tap reports a click statistic and opens the detail screen for that entry. The
 * position sent with the statistic comes from setPosition, so callers set it before the user can
 * tap.
 */
package com.obnolor.shida.tq.main.holder.living

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obnolor.shida.R
import com.obnolor.shida.tq.databinding.BxLayoutItemLivingChildBinding
import com.obnolor.shida.tq.helper.life.BxLifeIndexHelper
import com.obnolor.shida.tq.main.banner.BxLivingEntity
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.helper.DoubleClickUtils
import com.component.statistic.BxXtPageId
import com.component.statistic.helper.BxXtStatisticHelper

/**
 * @describe  生活指数单项内部ViewHolder
 *
 */
class BxLivingInnerItemHolder(private val bindView: BxLayoutItemLivingChildBinding) :
    CommItemHolder<BxLivingEntity>(bindView.root) {
    private var livingEntity: BxLivingEntity? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
    /**
     * Stays 0 when setPosition is never called, and is sent as a string; for example, position 3
     * becomes "3".
     */
    private var position: Int? = 0
    fun setPosition(pos: Int) {
        position = pos
    }
    /**
     * One default icon serves as the placeholder while loading, the fallback for a null URL and
     * the error image when loading fails.
     */
    private var requestOptions: RequestOptions = RequestOptions()
        .placeholder(R.mipmap.bx_living_index_default_icon)
        .fallback(R.mipmap.bx_living_index_default_icon)
        .error(R.mipmap.bx_living_index_default_icon)

    override fun bindData(bean: BxLivingEntity?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        livingEntity = bean
        Glide.with(mContext)
            .load(bean?.iconUrl)
            .apply(requestOptions)
            .into(bindView.livingItemChildIv)
        // isEmpty is true for both null and "", so a missing name or a null bean hides the label.
        if (TextUtils.isEmpty(bean?.name)) {
            bindView.textDesc.visibility = View.GONE
        } else {
            bindView.textDesc.visibility = View.VISIBLE
            bindView.textDesc.text = bean?.name
        }
        bindView.livingItemDetails.text = bean?.brief
        //点击
        bindView.rootCopy.setOnClickListener {
            // Taps that DoubleClickUtils reports as fast double clicks do nothing.
            if (DoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // With a null bean the tap does nothing; inside run, code and name come from the bound
            // entity.
            bean?.run {
                BxXtStatisticHelper.clickEvent(
                    "lifeindex_click",
                    position?.toString(),
                    bean.name
                )
                BxLifeIndexHelper.get().goToLifeDetailActivity(
                    mContext,
                    code,
                    name,
                    BxXtPageId.instance.getPageId()!!
                )
            }
        }
    }


}
