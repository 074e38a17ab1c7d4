/*
 * Runs a location request on behalf of a fragment or an activity and turns the location service's
 * status updates into dialogs and listener callbacks. startLocation fetches the
 * OsLocationServerDelegate through ARouter once and hands it a LocationResultCallback, which feeds
 * each result back into dealLocationStatus. A running status shows a loading dialog. Any other
 * status closes that dialog and either reports success or shows an error dialog whose buttons
 * retry, open settings or fall back to city selection. The owner and context are held weakly, and
 * destroy dismisses any open dialogs.
 */
package com.obnolor.shida.main.helper

import android.Manifest
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import app.util.AgreementNavigator
import com.obnolor.shida.main.plugs.WeatherForecastPlugin
import permission.PermissionClickListener
import java.lang.ref.WeakReference

class BxLocationHelper {
    private var mPermissionDialog: Dialog? = null
    private var mLocationErrorDialog: Dialog? = null
    private var mLocationLoadingDialog: Dialog? = null

    /**
     * Only one of these two is set, depending on which constructor was used; startLocation tries
     * the fragment first.
     */
    private var fragmentWeakReference: WeakReference<Fragment>? = null
    private var activityWeakReference: WeakReference<FragmentActivity>? = null
    /**
     * Used for building dialogs. When the helper is built from a fragment that has no activity
     * yet, this stays null and no dialog is ever shown.
     */
    private var mWeakContext: WeakReference<Context>? = null
    /**
     * Cached by getLocationServer after the first lookup.
     */
    private var mOsLocationServerDelegate: OsLocationServerDelegate? = null
    private var locationListener: AppLocationListener? = null

    interface AppLocationListener {

        //选择城市
        fun onSelectedCity()

        //权限状态回调
        fun onPermissionStatus(status: String?)

        //权限异常错误
        fun onPermissionError(status: String?)

        //定位成功回调
        fun onLocationSuccess(cityInfo: OsLocationCityInfo?)

        //定位失败
        fun onLocationFailed()

    }

    constructor(fragment: Fragment, locationListener: AppLocationListener) {
        this.fragmentWeakReference = WeakReference(fragment)
        fragment.activity?.let { this.mWeakContext = WeakReference(it) }
        this.locationListener = locationListener
    }

    constructor(activity: FragmentActivity, locationListener: AppLocationListener) {
        this.activityWeakReference = WeakReference(activity)
        this.mWeakContext = WeakReference(activity)
        this.locationListener = locationListener

    }

    /**
     * When false, the loading and error dialogs are skipped, but listener callbacks still fire.
     */
    var isShowDialog = true


    /**
     * Created on first use; the same instance, holding a strong reference back to this helper, is
     * passed to every startLocation call.
     */
    private val osLocationResultCallback: LocationResultCallback by lazy { LocationResultCallback(this) }

    /**
     * A RUNNING status only shows the loading dialog and calls no listener. SUCCESS closes the
     * dialog and passes the city info to onLocationSuccess. Null or any other status counts as
     * failure: the error dialog may show and onLocationFailed fires.
     */
    internal fun dealLocationStatus(locatonStatus: LocationStatus?, osLocationCityInfo: OsLocationCityInfo?) {

        if (locatonStatus == LocationStatus.LOCATION_RUNNING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            if (locatonStatus == LocationStatus.LOCATION_SUCCESS) {
                locationListener?.onLocationSuccess(osLocationCityInfo)
            } else {
                showLocationError()
                locationListener?.onLocationFailed()

            }
        }
    }


    /**
     * 判断是否正在定位中
     */
    fun isLocationRunning(): Boolean {
        // Null when the service is missing or has no current status, and that counts as not
        // running.
        val locatonStatus=getLocationServer()?.getCurrentLocationStatus()?.locationStatus
        return  locatonStatus== LocationStatus.LOCATION_RUNNING;
    }

    /**
     * 判断前台是否允许定位
     */
    fun isGrantedLocation(fragment: Fragment): Boolean {
        // Checks only the coarse location permission through PermissionHelper; any exception is
        // printed and treated as not granted.
        return try {
            PermissionHelper.getInstance().isFragmentPermissionGranted(
                fragment,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    fun startLocation() {
        TsLog.e("aaaaaaaaaaaaaaaaaaaa", "开始请求定位:")
        val locationServer = getLocationServer()
        try {
            // If the fragment has been collected and no activity was given, nothing starts. A null
            // service also makes both branches do nothing.
            fragmentWeakReference?.get()?.let { fragment ->
                locationServer?.startLocation(fragment, osLocationResultCallback)
            } ?: activityWeakReference?.get()?.let { activity ->
                locationServer?.startLocation(activity, osLocationResultCallback)
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }


    private fun dismissLoadingDialog() {
        dismissDialog(mLocationLoadingDialog)
    }

    /**
     * Accepts null; an exception thrown while dismissing is printed and swallowed.
     */
    private fun dismissDialog(dialog: Dialog?) {
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showLoadingDialog() {
        try {
            // Returns silently once the context has been collected.
            val context = mWeakContext?.get() ?: return
            if (isShowDialog) {
                mLocationLoadingDialog =
                    LocationDialogHelper.showLocationLoadingDialog(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks the service up through ARouter and turns its debug mode off; if the lookup yields
     * null, it is repeated on the next call.
     */
    private fun getLocationServer(): OsLocationServerDelegate? {
        if (mOsLocationServerDelegate == null) {
            mOsLocationServerDelegate =
                ARouter.getInstance().navigation(OsLocationServerDelegate::class.java)
            mOsLocationServerDelegate?.setLocationDebug(false)
        }
        return mOsLocationServerDelegate
    }

    private fun showLocationError() {
        try {
            val context = mWeakContext?.get() ?: return
            // Keeps to one error dialog at a time: a new one is built only when the last is null
            // or no longer showing.
            if ((mLocationErrorDialog?.isShowing != true)) {
                if (isShowDialog) {
                    mLocationErrorDialog = LocationDialogHelper.showLocationErrorDialog(
                        context,
                        object : PermissionClickListener {
                            override fun clickOpenSetting() {
                                AgreementNavigator.openSettings(context)
                            }

                            override fun clickRetry() {
                                // Restarts the whole request with the same callback, so the new
                                // results come back through dealLocationStatus.
                                startLocation()
                            }

                            override fun clickCancel() {
                                // Cancel hands the user over to city selection through the
                                // listener, then asks the plugin to show its location-finish
                                // dialog.
                                locationListener?.onSelectedCity()
                                WeatherForecastPlugin.showLocationFinishDialog()
                            }
                        })
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the dialogs but keeps their references, the listener and the cached service, so
     * startLocation can still be called afterwards.
     */
    fun destroy() {
        dismissDialog(mLocationLoadingDialog)
        dismissDialog(mLocationErrorDialog)
        dismissDialog(mPermissionDialog)
    }


}
