/*
 * ARouter contract of the weather home module. The three provide methods return Fragment classes
 * rather than instances, so the caller creates them. The rest relay host events into the module:
 * activity results, new intents, back presses and location success.
 */
package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * 天气首页模块对外提供的能力。
 */
interface BxWeatherForecastService : IProvider {
    fun provideWeatherForecastFragment(context: Context): Class<out Fragment>
    fun provideWeatherAirQualityFragment(context: Context): Class<out Fragment>
    fun provideWeatherVideoFragment(context: Context): Class<out Fragment>
    fun getLocationDetailAddress(): String?
    fun getLocationDistrict(): String?
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * The back action is handed in as a lambda rather than returned as a handled flag.
     */
    fun onBackDownFromActivity(backClick: () -> Unit)
    fun onLocationSuccess(cityInfo: OsLocationCityInfo?)
    fun onNewIntent(intent: Intent)
    fun resetDialogManager()
    fun setCodeStart()
    fun setInstance(fragment: Fragment)
    fun showInterActionAdDialog(activity: Activity)
    fun showLocationFinishDialog()
    /**
     * Only onDialogShow may be null; the texts, the entity and the OsShowNewCallback are required.
     */
    fun showUpdateDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: OsShowNewCallback,
        onDialogShow: OsDialogCallback?
    )
}
