package com.module.livinindex.bean

import java.io.Serializable

/**
 * Answer of /weatherdataapi/base/v1 asked with keys=fish_farm: the angling sites near the place
 * asked, each as sent (name, position, distance and its days under "info").
 */
class FishInfoBean : Serializable {
    var fish_farm: List<Map<String, Any?>>? = null
}
