/*
 * Runs a device location request for a Fragment or FragmentActivity host and reports the outcome
 * to an AppLocationListener. startLocation resolves the location delegate through ARouter, caches
 * it and passes it the shared locationResultCallback. Each status that callback receives goes to
 * dealLocationStatus, which shows a loading dialog while running, then either reports success or
 * shows an error dialog and reports failure. The error dialog's retry button calls startLocation
 * again, closing the loop. isShowDialog and a live context gate the loading and error dialogs, and
 * destroy dismisses the loading, error and permission dialogs.
 */
package com.obnolor.shida.tq.helper

import android.Manifest
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import d4.DialogManager
import app.dialog.RegularDialogs
import app.shared.NavUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import location.LocationListener
import listener.LocationErrorListener
import java.lang.ref.WeakReference

/**
 * 定位帮助类
 */
class BxLocationHelper {

    private var mOsLocationServerDelegate: OsLocationServerDelegate? = null

    private var mLocationLoadingDialog: Dialog? = null
    private var mLocationErrorDialog: Dialog? = null
    private var mPermissionDialog: Dialog? = null

    private var locationListener: AppLocationListener? = null

    /**
     * Hosts and context are held weakly; once the host is collected, dialogs are skipped and
     * startLocation returns without starting.
     */
    private var mWeakContext: WeakReference<Context?>? = null

    private var fragmentWeakReference: WeakReference<Fragment?>? = null
    private var activityWeakReference: WeakReference<FragmentActivity?>? = null

    /**
     * Created lazily once and reused, so every start and retry reports through the same listener.
     */
    private val locationResultCallback:LocationListener by lazy {
        object : LocationListener{
            override fun locationResult(resultBean: OsLocationResultBean) {
                TsLog.e("dkkk","定位结果:"+resultBean.locationStatus+"    "+resultBean.locationFailedReason)
                dealLocationStatus(resultBean.locationStatus, resultBean.locationCityInfo)
                if (resultBean.locationStatus== LocationStatus.LOCATION_RUNNING){

                }
            }
        }
    }

    /**
     * Set to false to suppress the loading and error dialogs; AppLocationListener callbacks still
     * fire.
     */
    var isShowDialog = true


    constructor(fragment: Fragment, locationListener: AppLocationListener) {
        this.fragmentWeakReference = WeakReference(fragment)
        // An unattached fragment has no activity, leaving mWeakContext null: location still runs
        // through the fragment, but no dialog can be shown.
        if (fragment.activity != null) {
            mWeakContext = WeakReference(fragment.activity)
        }

        this.locationListener = locationListener
    }

    constructor(activity: FragmentActivity, locationListener: AppLocationListener) {

        activityWeakReference = WeakReference(activity)

        mWeakContext = WeakReference(activity)
        this.locationListener = locationListener

    }

    fun destroy() {
        dismissLoadingDialog()
        dismissDialog(mLocationErrorDialog)
        val dialog = mPermissionDialog
        dismissDialog(dialog)
    }

    /**
     * Checks only ACCESS_COARSE_LOCATION; any exception from PermissionManager is reported as not
     * granted.
     */
    fun isGrantedLocation(fragment: Fragment): Boolean {
        try {
            return PermissionManager.getInstance()
                .isFragmentGranted(fragment, Manifest.permission.ACCESS_COARSE_LOCATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * False when the delegate cannot be resolved or reports no status.
     */
    val isLocationRunning: Boolean
        get() = getLocationServer()?.currentLocationStatus
            ?.locationStatus == LocationStatus.LOCATION_RUNNING

    fun startLocation() {
        val locationServer = getLocationServer()
        try {
            val fragment = fragmentWeakReference?.get()
            // A live fragment is used first, otherwise the activity reference; with neither host
            // or no delegate the call returns silently. Exceptions from the delegate are printed,
            // not propagated.
            if (fragmentWeakReference == null || fragment == null) {
                val activity = activityWeakReference?.get()
                if (activityWeakReference == null || activity == null || locationServer == null) {
                    return
                }
                locationServer.startLocation(activity, locationResultCallback)
            } else if (locationServer != null) {
                locationServer.startLocation(fragment, locationResultCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

   /**
    * Trace: LOCATION_RUNNING shows the loading dialog; LOCATION_SUCCESS dismisses it and passes
    * the city info on; any other status, including null, dismisses it, shows the error dialog and
    * calls onLocationFailed.
    */
   private fun dealLocationStatus(locationStatus: LocationStatus?, info: OsLocationCityInfo?) {
        if (locationStatus == LocationStatus.LOCATION_RUNNING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            if (locationStatus === LocationStatus.LOCATION_SUCCESS) {
                locationListener?.onLocationSuccess(info)
            } else {
                showLocationError()
                locationListener?.onLocationFailed()
            }
        }
    }

    private fun dismissDialog(dialog: Dialog?) {
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissLoadingDialog() {
        val dialog = mLocationLoadingDialog
        dismissDialog(dialog)
    }

    private fun getLocationServer(): OsLocationServerDelegate? {
        // Resolved through ARouter on first use, with debug mode turned off; a null result is not
        // cached, so the next call tries again.
        if (mOsLocationServerDelegate == null) {
            val locationServer = ARouter.getInstance().navigation(
                OsLocationServerDelegate::class.java
            )
            this.mOsLocationServerDelegate = locationServer
            this.mOsLocationServerDelegate?.setLocationDebug(false)
        }
        return mOsLocationServerDelegate
    }

    private fun showLoadingDialog() {
        try {
            val context = mWeakContext?.get()
            if (context == null) {
                return
            }
            if (!isShowDialog) {
                return
            }
            mLocationLoadingDialog = RegularDialogs.showLocationLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLocationError() {
        try {
            val context = mWeakContext?.get()
            if (context == null) {
                return
            }
            // An error dialog already showing is kept rather than stacked.
            if (mLocationErrorDialog != null && mLocationErrorDialog!!.isShowing) {
                return
            }
            if (!isShowDialog) {
                return
            }
            mLocationErrorDialog = RegularDialogs.showLocationErrorDialog(
                context,
                object : LocationErrorListener {
                    override fun clickRetry() {
                        startLocation()
                    }

                    // Cancel calls onSelectedCity and then lets DialogManager move on to its next
                    // queued dialog.
                    override fun clickCancel() {
                        locationListener?.onSelectedCity()
                        DialogManager.getInstance().removePriorityAndShowNext(4)
                    }

                    override fun clickOpenSetting() {
                        NavUtil.openAirplaneModeSettings(context)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * This class calls onLocationSuccess, onLocationFailed and onSelectedCity; the two permission
     * callbacks are not invoked here.
     */
    interface AppLocationListener {
        fun onPermissionError(status: String?)
        fun onPermissionStatus(status: String?)
        fun onLocationSuccess(cityInfo: OsLocationCityInfo?)
        fun onLocationFailed()
        fun onSelectedCity()
    }


   }
