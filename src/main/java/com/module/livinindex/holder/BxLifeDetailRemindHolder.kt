/*
 * Shows the index's name as a 指数百科 heading with its note underneath, both taken from the first day
 * in the bean's list.
 */
package com.module.livinindex.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.elnolor.databinding.BxViewLifeDetailRemindLayoutBinding
import com.module.livinindex.bean.BxLifeDetailRemindHolderBean

/**
 * Row of the detail page that says what the index means (its note).
 */
class BxLifeDetailRemindHolder(itemView: View) :
    CommItemHolder<BxLifeDetailRemindHolderBean?>(itemView) {
    /**
     * Bound once to the item view, so bindData only sets text.
     */
    val binding: BxViewLifeDetailRemindLayoutBinding = BxViewLifeDetailRemindLayoutBinding.bind(itemView)

    override fun bindData(bean: BxLifeDetailRemindHolderBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        // A null bean or an empty list returns early, leaving the texts of the last bind.
        val item = bean?.detailBean?.firstOrNull() ?: return
        // A null name gives just 指数百科.
        binding.baikeText.text = "${item.name ?: ""}指数百科"
        binding.baikeRemindText.text = item.note ?: ""
    }
}
