/*
 * Shows one life-index category as a titled card holding a two-column grid of index items. The
 * grid, its spacing decoration and its adapter are set up once at construction, so rebinds never
 * stack extra decorations. Each bind copies the category's list into recommendDataList, splices up
 * to two ad placeholders into it and hands the result to the adapter. The title text doubles as
 * the tab name that currentTabName returns.
 */
package com.module.livinindex.holder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.obnolor.shida.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.glide.GridDecoration
import com.zalrilor.libary.utils.TsDisplayUtils
import com.module.livinindex.adapter.BxLifeIndextRootAdapter
import com.module.livinindex.bean.BxLifeTabViewHolderBean
import com.module.elnolor.databinding.BxViewLifeTabHolderLayoutBinding

//生活指数列表中卡片Holder
class BxLifeIndexTabHolder(itemView: View, lifecycle: Lifecycle?) :
    CommItemHolder<BxLifeTabViewHolderBean>(itemView) {
    private var mLivingType: String? = null
    var medicalItemAdapter: BxLifeIndextRootAdapter
    var recommendDataList: MutableList<CommItemBean>
    var binding: BxViewLifeTabHolderLayoutBinding

    private fun addDecoration() {
        val color = mContext.resources.getColor(R.color.public_color_transparent)
        val itemMargin = TsDisplayUtils.dip2px(mContext, 10f)
        binding.itemRecyclerView.addItemDecoration(object : GridDecoration(
            mContext,
            itemMargin,
            color
        ) {
            // Picks which of the four offset flags GridDecoration applies, by position parity:
            // even positions set entries 2 and 3, odd positions set entries 0 and 3.
            override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {
                val isHave = booleanArrayOf(false, false, false, false)
                when (itemPosition % 2) {
                    0 -> {
                        isHave[2] = true
                        isHave[3] = true
                    }
                    1 -> {
                        isHave[0] = true
                        isHave[3] = true
                    }
                    else -> {}
                }
                return isHave
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun bindData(bean: BxLifeTabViewHolderBean?, payloads: List<Any?>) {
        super.bindData(bean, payloads)
        // A missing category leaves the previous title and items on screen.
        if (bean?.rootBean == null) {
            return
        }
        mLivingType = bean.rootBean.livingType
        binding.titleText.text = (bean.rootBean.livingType)
        // A rebind (the list replaced, or the row reused for another category) starts afresh.
        recommendDataList.clear()
        recommendDataList.addAll(bean.rootBean.livingList)
        assembleAdList(recommendDataList)
        medicalItemAdapter.replaceData(recommendDataList) //添加数据渲染生活指数
    }

    /**
     * Inserts ad placeholders by index, changing the list in place. Five items [a,b,c,d,e] become
     * [a,ad1,b,c,ad2,d,e]. The second size check runs after the first insert, so it needs at least
     * four original items, and a single item gets no ads.
     */
    private fun assembleAdList(mHomeADNewApartList: MutableList<CommItemBean>) {
        if (mHomeADNewApartList.size > 1) {
            mHomeADNewApartList.add(
                1, CommItemADBean(
                "bx_life_card1",
                CommItemADBean.TYPE_AD_FIRST
            )
            )
        }
        if (mHomeADNewApartList.size > 4) {
            mHomeADNewApartList.add(
                4, CommItemADBean(
                "bx_life_card2",
                CommItemADBean.TYPE_AD_SECOND
            )
            )
        }
    }

    //获取当前页面名称
    fun currentTabName(): String {
        // Reads back the category name written in bindData, so it is empty text until the first
        // successful bind.
        return binding.titleText.text.toString()
    }

    //默认创建ViewHolder
    init {
        binding = BxViewLifeTabHolderLayoutBinding.bind(itemView)
        binding.itemRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        addDecoration()
        // The lifecycle passed to the constructor must be non-null here, or construction throws.
        medicalItemAdapter = BxLifeIndextRootAdapter(mContext, lifecycle!!)
        binding.itemRecyclerView.adapter = medicalItemAdapter
        recommendDataList = ArrayList()
    }
}
