package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/**
 * The tab page's 渔场 row: the angling sites near the city.
 */
class BxLifeFishPondHolderBean(val fishInfo: FishInfoBean) : CommItemBean() {
    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 2
    }
}
