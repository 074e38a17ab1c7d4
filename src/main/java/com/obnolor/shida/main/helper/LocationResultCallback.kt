/*
 * Adapts the location service's LocationListener to BxLocationHelper. Each result is logged with
 * its status and failure reason. Its status and city info are then passed to dealLocationStatus,
 * which chooses between loading, success and error handling.
 */
package com.obnolor.shida.main.helper

import location.LocationListener
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationResultBean

class LocationResultCallback(private val helper: BxLocationHelper) : LocationListener {
    override fun locationResult(resultBean: OsLocationResultBean) {
        TsLog.e(
            "aaaaaaaaaaaaaaaaaaaa",
            "定位结果:" + (resultBean.locationStatus) + "    " + resultBean.locationFailedReason
        )
        // Runs for every update, RUNNING ones included, so the helper sees each status change.
        helper.dealLocationStatus(
            resultBean.locationStatus,
            resultBean.locationCityInfo
        )
        if (resultBean.locationStatus == LocationStatus.LOCATION_RUNNING) {
        } else {
        }
    }
}
