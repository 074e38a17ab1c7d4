package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/**
 * The detail page's note on what the index means.
 */
class BxLifeDetailRemindHolderBean(val detailBean: LifeIndexDetailBean) : CommItemBean() {
    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 2
    }
}
