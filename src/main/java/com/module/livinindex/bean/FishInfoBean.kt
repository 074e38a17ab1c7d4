package com.module.livinindex.bean

import com.service.angling.bean.BxAnglingSiteItemBean
import java.io.Serializable

/**
 * Answer of /weatherdataapi/base/v1 asked with keys=fish_farm: the angling sites near the place
 * asked (fish_farm, nearest first, each with its days), in the form the angling service's card takes.
 */
class FishInfoBean : BxAnglingSiteItemBean(), Serializable
