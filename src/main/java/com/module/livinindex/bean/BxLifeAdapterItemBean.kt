package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean
import java.io.Serializable

/**
 * One life index of the day as a card of the tab page: code and name pick the detail page, brief
 * and details are the advice, backgroundImg the card's picture.
 */
class BxLifeAdapterItemBean : CommItemBean(), Serializable {
    var code: String = ""
    var name: String = ""
    var brief: String? = null
    var details: String? = null
    var note: String? = null
    var iconUrl: String? = null
    var backgroundImg: String? = null
    var livingType: String? = null
    var orderNum: Int = 0

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
