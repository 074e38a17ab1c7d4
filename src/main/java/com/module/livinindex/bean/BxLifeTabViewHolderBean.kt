package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/**
 * A row of the tab page: one category with its cards.
 */
class BxLifeTabViewHolderBean(val rootBean: LifeIndexTypeBean?) : CommItemBean() {
    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
