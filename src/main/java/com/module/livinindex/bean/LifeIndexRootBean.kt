package com.module.livinindex.bean

import java.io.Serializable

/**
 * Answer of /weatherdataapi/base/v1 asked with keys=living: the city's life indexes grouped by
 * category (livingType), in the order the tab page lists them.
 */
class LifeIndexRootBean : Serializable {
    var living: List<LifeIndexTypeBean>? = null
}
