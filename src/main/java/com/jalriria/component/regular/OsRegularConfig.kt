/*
 * Holds the Application and an optional OsRegularBean, and serves colors, permission texts, the
 * app label and resource lookups from them. The setters return this, so setup can be chained on
 * instance. Every color, label and resource method dereferences application with !!, so it throws
 * NullPointerException until setApplication has been given a non-null value.
 */
package com.jalriria.component.regular

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.obnolor.shida.R
import com.jalriria.component.regular.bean.OsRegularBean

class OsRegularConfig {

    companion object {

        var instance: OsRegularConfig = OsRegularConfig()

        /**
         * The cached label lives in the companion, so all OsRegularConfig objects share it.
         */
        private var sAppName: String? = null
    }

    private var application: Application? = null
    private var mRegularBean: OsRegularBean? = null

    fun getApplication(): Application? {
        return application
    }

    fun setApplication(application: Application?): OsRegularConfig {
        this.application = application
        return this
    }

    fun setRegularBean(regularBean: OsRegularBean?): OsRegularConfig {
        this.mRegularBean = regularBean
        return this
    }

    fun getThemeColor(): Int {
        // Both context branches pick the same application. The bean's value is used as a color
        // resource id unless the bean is null or the value is 0. For example, themeColor 0
        // resolves R.color.regular_theme_color.
        return ContextCompat.getColor(if (mRegularBean?.themeColor == 0) application!! else application!!,
                if (mRegularBean == null || mRegularBean!!.themeColor == 0) R.color.regular_theme_color else mRegularBean!!.themeColor)
    }

    fun getNormalColor(): Int {
        // This getter and the ones below also fall back to R.color.regular_theme_color when the
        // bean value is 0, not to a color of their own.
        return ContextCompat.getColor(if (mRegularBean?.normalColor == 0) application!! else application!!,
                if (mRegularBean == null || mRegularBean!!.normalColor == 0) R.color.regular_theme_color else mRegularBean!!.normalColor)
    }

    fun getPressColor(): Int {
        return ContextCompat.getColor(if (mRegularBean?.pressColor == 0) application!! else application!!,
                if (mRegularBean == null || mRegularBean!!.pressColor == 0) R.color.regular_theme_color else mRegularBean!!.pressColor)
    }

    fun getHighLightColor(): Int {
        return ContextCompat.getColor(if (mRegularBean?.highLightColor == 0) application!! else application!!,
                if (mRegularBean == null || mRegularBean!!.highLightColor == 0) R.color.regular_theme_color else mRegularBean!!.highLightColor)
    }

    fun getDisableColor(): Int {
        return ContextCompat.getColor(if (mRegularBean?.disableColor == 0) application!! else application!!,
                if (mRegularBean == null || mRegularBean!!.disableColor == 0) R.color.regular_theme_color else mRegularBean!!.disableColor)
    }

    fun getPermissionName(): String? {
        // With no bean the result is an empty string; with a bean it is the bean's value, which
        // may be null.
        return if (mRegularBean == null) "" else mRegularBean!!.permissionName
    }

    fun getPermissionShort(): String? {
        return if (mRegularBean == null) "" else mRegularBean!!.permissionShort
    }

    fun getPermissionInfo(): String? {
        return if (mRegularBean == null) "" else mRegularBean!!.permissionInfo
    }

    fun getRegularBean(): OsRegularBean? {
        return mRegularBean
    }

    fun getAppName(): String? {
        // Only a non-empty cached label is reused. A null or empty label is looked up again on
        // every call.
        if (!TextUtils.isEmpty(sAppName)) {
            return sAppName
        }
        sAppName = getApplicationName()
        return sAppName
    }

    // 获得当前应用的名字
    fun getApplicationName(): String {
        var applicationInfo: ApplicationInfo? = null
        var pm: PackageManager? = null
        try {
            pm = application!!.applicationContext.packageManager
            // NameNotFoundException is swallowed, leaving applicationInfo null for the label call
            // below.
            applicationInfo = pm.getApplicationInfo(application!!.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return pm!!.getApplicationLabel(applicationInfo) as String
    }


    fun getDimens(id: Int): Float {
        // Resources.getDimension returns the value scaled to pixels for the current display
        // metrics.
        return application!!.resources.getDimension(id)
    }

    fun getString(id: Int): String {
        // The string is resolved through the application's resources.
        return application!!.resources.getString(id)
    }

}
