/*
 * Keeps one shared instance that lazily resolves a BxTsDBServerDelegate through ARouter and
 * forwards calls to it. Callers get the instance and then call getContext or reportPushTag. Each
 * of these first resolves the delegate, and returns null or does nothing when none is found.
 */
package com.component.databasecity

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.service.dbcitys.BxTsDBServerDelegate

import kotlin.jvm.JvmStatic

class BxXtDBServerDelegateService {
    private var dbServerDelegate: BxTsDBServerDelegate? = null

    companion object {
        private var delegateService: BxXtDBServerDelegateService? = null

        @JvmStatic
        val instance: BxXtDBServerDelegateService?
            get() {

                if (delegateService == null) {
                    synchronized(BxXtDBServerDelegateService::class.java) {
                        // Checked again inside the lock so that two threads arriving together
                        // create only one instance.
                        if (delegateService == null) {
                            delegateService = BxXtDBServerDelegateService()
                        }
                    }
                }

                return delegateService
            }
    }

    private fun getDBServerDelegate(): BxTsDBServerDelegate? {
        if (dbServerDelegate == null) {
            // A null lookup result is not stored, so the next call tries the lookup again.
            dbServerDelegate = ARouter.getInstance()
                    .navigation(BxTsDBServerDelegate::class.java)
        }
        return dbServerDelegate

    }

    fun getContext(): Context? {
        return if (getDBServerDelegate() == null) null else getDBServerDelegate()!!.getAppContext()
    }

    /**
     * 上报数据
     */
    fun reportPushTag() {
        if (getDBServerDelegate() == null) {
            return
        }
        getDBServerDelegate()!!.reportPushTag()
    }
}
