/*
 * Implements the location service delegate and registers it with ARouter under a route path, so
 * callers can look it up without a direct reference. Each start method reports a state to the
 * caller's listener and builds a fresh callback that records the outcome in the shared status and
 * city fields. It then hands that callback to one lazily created LocationManager and starts it.
 * The two query methods read those same fields and the manager's cache, so they reflect whichever
 * start call ran last. init sets up the storage and application context helpers.
 */
package com.ralsarix.location

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.location2.LocationManager
import app.location3.LocationCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralsarix.location.utils.libary.LbsContextUtils
import com.ralsarix.location.utils.libary.LbsMmkvUtils
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationInfoBean
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.bean.PermissionStatus
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import app.logger.LogUtils
import location.LocationListener

@Route(path = "/locationServer/location")
class OsLocationServerDelegateImp : OsLocationServerDelegate {
    /**
     * Created on the first start call and reused afterward, so it keeps the context from that
     * first call.
     */
    var locationHelper: LocationManager? = null
    /**
     * Each start call replaces this callback and passes the new one to the manager, so only the
     * latest caller's listener is wired to it.
     */
    var locationListener: LocationCallback? = null
    /**
     * Stays failed until a start call runs; start calls set it to running, and the callbacks set
     * it to success or failure.
     */
    private var locationStatus = LocationStatus.LOCATION_FAILED
    /**
     * Begins as denied and changes only in startLocationWithoutPermission, which sets it to
     * unknown; nothing here sets it back.
     */
    private var permissionStatus = PermissionStatus.PERMISSION_DENY
    /**
     * Updated only on success, so a later failure leaves the previous city in place.
     */
    private var mCityInfo: OsLocationCityInfo? = null

    override fun getCurrentLocationInfo(): OsLocationInfoBean {
        // Falls back to a bean of three empty strings when no start call has created the manager
        // yet or the manager has no cached location.
        return locationHelper?.cachedLocation ?: OsLocationInfoBean("", "", "")
    }

    override fun getCurrentLocationStatus(): OsLocationResultBean {
        // A snapshot of the shared fields; the message slot is always null here, so failure text
        // reaches callers only through their listener.
        return OsLocationResultBean(locationStatus, permissionStatus, mCityInfo, null)
    }

    override fun init(context: Context?) {
        // A null context is ignored silently, leaving both helpers uninitialized.
        context?.let {
            LbsMmkvUtils.init(it)
            // The context must be an Application, otherwise this cast throws.
            LbsContextUtils.init(it as Application)
        }

    }

    override fun setLocationDebug(isDebug: Boolean) {
        // Sets a flag on the shared logger, not on this instance.
        LogUtils.isDebagAble = isDebug
    }

    override fun startLocation(fragment: Fragment, listener: LocationListener?) {
        // Running is announced before the manager starts, with no city info yet, so the listener
        // sees a running result before any success or failure.
        locationStatus = LocationStatus.LOCATION_RUNNING
        listener?.locationResult(
            OsLocationResultBean(
                locationStatus,
                permissionStatus, null, null
            )
        )
        // Each callback writes the shared fields before notifying, so getCurrentLocationStatus
        // already matches what the listener receives.
        locationListener = object : LocationCallback {
            override fun onLocationSuccess(locationInfo: OsLocationCityInfo?) {
                mCityInfo = locationInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                listener?.locationResult(
                    OsLocationResultBean(
                        locationStatus,
                        permissionStatus,
                        locationInfo,
                        null
                    )
                )
            }

            // This path passes the failure message, like the other two start methods.
            override fun onLocationFailure(msg: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                listener?.locationResult(
                    OsLocationResultBean(
                        locationStatus,
                        permissionStatus,
                        null, msg
                    )
                )
            }

        }

        if (locationHelper == null) {
            // Takes the fragment's application context; a fragment with no context passes null to
            // the manager.
            locationHelper = LocationManager(fragment.context?.applicationContext)
        }
        // The listener is set before startLocation so results from this run go to the new
        // callback.
        locationHelper?.setLocationListener(locationListener)
        locationHelper?.startLocation()

    }

    override fun startLocationWithoutPermission(context: Context, listener: LocationListener?) {
        // Marks permission as unknown because this path starts without asking for it; the value
        // stays for later status queries and results.
        permissionStatus = PermissionStatus.PERMISSION_UNKNOWN

        locationListener = object : LocationCallback {
            override fun onLocationSuccess(locationInfo: OsLocationCityInfo?) {
                mCityInfo = locationInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                listener?.locationResult(
                    OsLocationResultBean(
                        locationStatus,
                        permissionStatus,
                        locationInfo,
                        null
                    )
                )
            }

            override fun onLocationFailure(msg: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                listener?.locationResult(
                    OsLocationResultBean(
                        locationStatus,
                        permissionStatus,
                        null, msg
                    )
                )
            }

        }
        if (locationHelper == null) {
            locationHelper = LocationManager(context.applicationContext)
        }
        locationHelper?.setLocationListener(locationListener)
        locationHelper?.startLocation()
        // Unlike the other start methods, this one reports running only after the manager has been
        // started.
        locationStatus = LocationStatus.LOCATION_RUNNING
        listener?.locationResult(
            OsLocationResultBean(
                locationStatus,
                permissionStatus,
                null,
                null
            )
        )
    }

    override fun startLocation(activity: FragmentActivity, listener: LocationListener?) {
        locationStatus = LocationStatus.LOCATION_RUNNING
        listener?.locationResult(
            OsLocationResultBean(
                locationStatus,
                permissionStatus,
                null,
                null
            )
        )
        locationListener = object : LocationCallback {
            override fun onLocationSuccess(locationInfo: OsLocationCityInfo?) {
                mCityInfo = locationInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                listener?.locationResult(
                    OsLocationResultBean(
                        locationStatus,
                        permissionStatus,
                        locationInfo,
                        null
                    )
                )
            }

            override fun onLocationFailure(msg: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                listener?.locationResult(
                    OsLocationResultBean(
                        locationStatus,
                        permissionStatus,
                        null, msg
                    )
                )
            }

        }

        if (locationHelper == null) {
            // Same lazy creation as the fragment variant, using the activity's application
            // context.
            locationHelper = LocationManager(activity.applicationContext)
        }

        locationHelper?.setLocationListener(locationListener)
        locationHelper?.startLocation()

    }

    init {
        // Lets ARouter fill any fields marked for injection on this instance when it is created.
        ARouter.getInstance().inject(this)

    }


}
