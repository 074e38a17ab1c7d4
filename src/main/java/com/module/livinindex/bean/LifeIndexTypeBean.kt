package com.module.livinindex.bean

import java.io.Serializable

/**
 * One category of life indexes (e.g. 生活, 出行, 运动): its name and the indexes in it.
 */
class LifeIndexTypeBean : Serializable {
    var livingType: String = ""
    var livingList: List<BxLifeAdapterItemBean> = ArrayList()
}
