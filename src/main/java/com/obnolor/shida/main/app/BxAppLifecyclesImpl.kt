/*
 * Implements the framework's application lifecycle hooks with empty bodies, so attaching, creating
 * and terminating the application add no work here.
 */
package com.obnolor.shida.main.app

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles

class BxAppLifecyclesImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
