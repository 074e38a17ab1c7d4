/*
 * Routes home-card taps to the life-index screens through a service that ARouter finds on first
 * use. A single shared instance serves all callers. Each call does nothing when the context is
 * null or no service was found.
 */
package com.obnolor.shida.tq.helper.life

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.lifes.BxLifeIndexServerDelegate

/**
 * Opens the life-index screens from the home cards, through the life-index module's service.
 * Without that module nothing opens.
 */
class BxLifeIndexHelper private constructor() {

    /**
     * The lookup runs once, and a null result is cached too, so a service missing at first use is
     * not looked for again.
     */
    private val lifeIndexServer: BxLifeIndexServerDelegate? by lazy {
        ARouter.getInstance().navigation(BxLifeIndexServerDelegate::class.java)
    }

    fun goToLifeListActivity(context: Context?) {
        if (context == null) {
            return
        }
        lifeIndexServer?.startLifeListActivity(context)
    }

    fun goToLifeDetailActivity(context: Context?, livingCode: String?, livingName: String?, source: String) {
        if (context == null) {
            return
        }
        // Null code or name are passed on as empty strings, because the service takes non-null
        // strings.
        lifeIndexServer?.startLifeDetailActivity(context, livingCode ?: "", livingName ?: "", source)
    }

    companion object {
        /**
         * Synchronized lazy creation makes concurrent first calls share one instance.
         */
        private val instance: BxLifeIndexHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BxLifeIndexHelper() }

        @JvmStatic
        fun get(): BxLifeIndexHelper = instance
    }
}
