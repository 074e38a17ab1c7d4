/*
 * Turns a fresh location fix into the stored located city. dealLocationSuccess saves the
 * coordinates and asks AreaApi for the area code of that point. On success it stores a new
 * AttentionCityEntity and posts it to locationSuccessData; each failure posts a short reason to
 * locationFailureData instead. The request is observed on the main thread, so both LiveData values
 * are set directly. Its subscription sits in a CompositeDisposable that onCleared clears, so an
 * answer arriving after that posts nothing.
 */
package com.obnolor.shida.tq.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.shared.CityAttentionHelper
import app.weather.helper.WeatherDataParser

import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.cache.OsLbsCache
import com.service.dbcitys.entity.AttentionCityEntity
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.netlibrary.OsOkHttpWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import serviceapi.AreaApi

/**
 * Turns a location found by a pull-to-refresh of the located city into that city: the area code
 * of the position is asked from the backend, the city is stored as the located city and posted.
 */
class ObnoLorLbsModel(application: Application) : AndroidViewModel(application) {

    val locationSuccessData = MutableLiveData<AttentionCityEntity>()
    val locationFailureData = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    fun dealLocationSuccess(activity: Activity?, cityInfo: OsLocationCityInfo?) {
        if (cityInfo == null) {
            // A null fix saves nothing and fails at once.
            locationFailureData.value = "no location"
            return
        }
        // The coordinates are saved before the network check, so OsLbsCache holds the new position
        // even when no area code is found. ObnoLorModel.request reads them from there for every
        // weather request.
        OsLbsCache.saveLon(cityInfo.longitude)
        OsLbsCache.saveLat(cityInfo.latitude)
        val retrofit = OsOkHttpWrapper.getInstance().retrofit
        if (retrofit == null) {
            locationFailureData.value = "no network"
            return
        }
        disposables.add(
            retrofit.create(AreaApi::class.java).getAreaCode(cityInfo.longitude, cityInfo.latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = if (response != null && response.isSuccess) response.data else null
                    // A failed answer or empty data yields null; otherwise the data is
                    // gzip-decompressed and then parsed into the area code and its parent.
                    val areaCode = if (TextUtils.isEmpty(data)) null
                    else WeatherDataParser.parseAreaCode(getApplication(), GZipUtils.decompress(data))
                    // An answer whose area code is empty counts as a failure, just like no answer.
                    if (areaCode == null || TextUtils.isEmpty(areaCode.areaCode)) {
                        locationFailureData.value = "no area code"
                        return@subscribe
                    }
                    // The city is stored before it is posted, so observers already find it saved.
                    locationSuccessData.value = saveLocatedCity(cityInfo, areaCode.areaCode, areaCode.parentAreaCode)
                }, { error ->
                    TsLog.e("dkk", "定位城市 areaCode 获取异常：" + error.message)
                    // An error without a message is reported as "error".
                    locationFailureData.value = error.message ?: "error"
                })
        )
    }

    private fun saveLocatedCity(info: OsLocationCityInfo, areaCode: String, parentAreaCode: String?): AttentionCityEntity {
        val city = AttentionCityEntity()
        city.areaCode = areaCode
        city.parentAreaCode = parentAreaCode
        // These three values are fixed for every located city; isPosition is later sent with each
        // weather request of ObnoLorModel.
        city.cityType = 4
        city.insertFrom = 0
        city.isPosition = 1
        city.district = info.district
        city.city = info.city
        // The district also serves as the display name, matching ObnoLorModel.cityNameOf, which
        // prefers the district.
        city.cityName = info.district
        // The most precise place name wins: an aoiName, else a poiName, else the street, which is
        // taken even when it is empty.
        city.detailAddress = when {
            !TextUtils.isEmpty(info.aoiName) -> info.aoiName
            !TextUtils.isEmpty(info.poiName) -> info.poiName
            else -> info.street
        }
        // The city is handed to CityAttentionHelper for storing before it is returned to the
        // caller.
        CityAttentionHelper.getInstance().insertOrReplacePositionAttentionCity2(city)
        return city
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
