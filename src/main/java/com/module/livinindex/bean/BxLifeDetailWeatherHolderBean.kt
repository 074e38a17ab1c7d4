package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/**
 * The detail page's day tabs with one page per day of the index.
 */
class BxLifeDetailWeatherHolderBean(val detailBean: LifeIndexDetailBean) : CommItemBean() {
    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
