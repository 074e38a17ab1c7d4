/*
 * Builds AttentionCityEntity records from three kinds of area data: an area-info response, a
 * search result and an area entity. Each builder copies the area code, name, city type and parent
 * area code, stamps the current date as the attention time and sets insertFrom to 1. Only the
 * name's source field differs between them. Fields that are not assigned keep whatever defaults
 * AttentionCityEntity gives them.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.BxAreaEntity
import com.component.modifycity.entitys.BxAreaInfoResponseEntity
import com.zalrilor.libary.utils.TsTimeUtils
import com.service.dbcitys.entity.AttentionCityEntity

/*
* 天气城市辅助类
* */
class ObnoLorCityHelper {
    companion object {
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: BxAreaInfoResponseEntity): AttentionCityEntity {
            val attentionCityEntity = AttentionCityEntity()
            attentionCityEntity.areaCode = areaInfoResponseEntity.areaCode
            attentionCityEntity.cityName = areaInfoResponseEntity.areaName
            // Stamped when this object is built, so the value is the build time.
            attentionCityEntity.attentionTime = TsTimeUtils.currentDate
            attentionCityEntity.cityType = areaInfoResponseEntity.cityType
            attentionCityEntity.parentAreaCode = areaInfoResponseEntity.parentAreaCode
            // The same insertFrom value is used in all three builders, so entities from every
            // source are marked alike.
            attentionCityEntity.insertFrom = 1
            return attentionCityEntity
        }

        /**
         * 获取我的关注城市
         */
        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity): AttentionCityEntity {
            val attentionCityEntity = AttentionCityEntity()
            attentionCityEntity.areaCode = searchCityResponseEntity.areaCode
            attentionCityEntity.cityName = searchCityResponseEntity.areaName
            attentionCityEntity.attentionTime = TsTimeUtils.currentDate
            attentionCityEntity.insertFrom = 1
            attentionCityEntity.parentAreaCode = searchCityResponseEntity.parentAreaCode
            attentionCityEntity.cityType = searchCityResponseEntity.cityType
            return attentionCityEntity
        }

        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: BxAreaEntity): AttentionCityEntity {
            val attentionCityEntity = AttentionCityEntity()
            attentionCityEntity.areaCode = areaEntity.areaCode
            // BxAreaEntity exposes its display name as name rather than areaName.
            attentionCityEntity.cityName = areaEntity.name
            attentionCityEntity.attentionTime = TsTimeUtils.currentDate
            attentionCityEntity.insertFrom = 1
            attentionCityEntity.cityType = areaEntity.cityType
            attentionCityEntity.parentAreaCode = areaEntity.parentAreaCode
            return attentionCityEntity
        }
    }
}
