/*
 * Marks the detail list's news row; its view type 3 makes BxLifeDetailAdapter create the news
 * holder.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/**
 * The detail page's news row.
 */
class BxLifeDetailNewsBean : CommItemBean() {
    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 3
    }
}
