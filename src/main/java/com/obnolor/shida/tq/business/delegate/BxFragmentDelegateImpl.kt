/*
 * Implements the weather-forecast service under an ARouter path, so other modules can reach the
 * home fragment, location text and dialog queue without compiling against this module. It keeps
 * one reference to the home fragment, set through setInstance. The activity-result, back, location
 * and new-intent hooks pass their calls to that fragment and do nothing until it is set. Dialog
 * calls go to the DialogManager singleton. The fragment providers return classes rather than
 * instances, so the caller builds the fragment.
 */
package com.obnolor.shida.tq.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.tq.business.airquality.mvp.ui.fragment.BxAirQualityFragment
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment
import com.comm.common_sdk.instance.OsCurrentCity
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.service.videoplayer.BxWeatherForecastService
import com.service.videoplayer.OsDialogCallback
import d4.DialogManager
import startup.CodeStartHelper

@Route(path = "/weatherForcast/service")
class BxFragmentDelegateImpl : BxWeatherForecastService {

    /**
     * This is set only when setInstance receives a BxHomeMainFragment. Any other fragment is
     * ignored and the earlier reference is kept.
     */
    private var homeMainFragment: BxHomeMainFragment? = null

    override fun getLocationDetailAddress(): String? {
        // Starts as "", and a null address or any exception also leaves "". So despite the
        // nullable return type, a caller always gets a string; for example, a throwing lookup
        // returns "".
        var detailAddress: String? = ""
        try {
            detailAddress = OsCurrentCity.getInstance().getDetailAddress() ?: ""
        } catch (e: Exception) {
        }
        return detailAddress
    }

    override fun getLocationDistrict(): String {
        // Same pattern as above: a null district or an exception gives "" instead of propagating.
        var district: String = ""
        try {
            district = OsCurrentCity.getInstance().getDistrict() ?: ""
        } catch (e: Exception) {
        }
        return district
    }

    override fun init(context: Context?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (homeMainFragment != null) {
            homeMainFragment?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackDownFromActivity(backClick: () -> Unit) {
        if (homeMainFragment != null) {
            // backClick runs only through the fragment's callback. With no fragment set, the back
            // action passed in is never invoked.
            homeMainFragment?.onNewsBackOrReady { backClick() }
        }
    }

    override fun onLocationSuccess(cityInfo: OsLocationCityInfo?) {
        if (homeMainFragment != null) {
            homeMainFragment?.updateLocationInfo(cityInfo)
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (homeMainFragment != null) {
            // These four fragment calls run in this fixed order, one after another, for each new
            // intent.
            homeMainFragment?.handleIntent(intent)
            homeMainFragment?.refreshCurrentWeather()
            homeMainFragment?.hideNewsTitle()
            homeMainFragment?.selectDefaultCity()
        }
    }

    override fun resetDialogManager() {
        DialogManager.getInstance().reset();
    }

    override fun setCodeStart() {
        CodeStartHelper.getInstance().setStarted(true)
    }

    override fun setInstance(fragment: Fragment) {
        if (fragment is BxHomeMainFragment) {
            homeMainFragment = fragment
        }
    }

    override fun showInterActionAdDialog(activity: Activity) {
        // Queues the activity in DialogManager at priority 8.
        DialogManager.getInstance().addPriorityWithActivity(8, activity)
    }

    override fun showLocationFinishDialog() {
        // Removes the priority-4 entry from the queue and lets DialogManager show the next one
        // waiting.
        DialogManager.getInstance()
            .removePriorityAndShowNext(4)
    }

    override fun showUpdateDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: OsShowNewCallback,
        onDialogShow: OsDialogCallback?
    ) {
        // Every argument, including the nullable onDialogShow, is passed to DialogManager
        // unchanged.
        DialogManager.getInstance()
            .showUpgradeDialog(
                yes,
                no,
                showInfoEntity,
                close,
                showNewCallback,
                onDialogShow
            )
    }

    override fun provideWeatherAirQualityFragment(context: Context): Class<out Fragment> {
        // The context is not used. The class is returned so the caller creates the fragment
        // instance itself.
        return BxAirQualityFragment::class.java
    }

    override fun provideWeatherForecastFragment(context: Context): Class<out Fragment> {
        return BxHomeMainFragment::class.java
    }

    /**
     * The voice page (com.obnolor.shida.tq.business.voice.mvp.ui.BxVoiceDetailFragment, of the voice
     * part) is found by name, so this provider builds without that part; nothing calls this yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideWeatherVideoFragment(context: Context): Class<out Fragment> {
        // If no class by that name is on the classpath, Class.forName throws
        // ClassNotFoundException to the caller. The cast is unchecked, so a class that is not a
        // Fragment would fail only where it is later used.
        return Class.forName("com.obnolor.shida.tq.business.voice.mvp.ui.BxVoiceDetailFragment") as Class<out Fragment>
    }
}
