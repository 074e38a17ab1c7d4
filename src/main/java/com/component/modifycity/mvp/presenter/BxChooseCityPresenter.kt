/*
 * Presenter for the choose-city screen. It receives its model and view through the constructor and
 * an AppManager and Application by field injection. It has no presentation logic, and its
 * ON_CREATE hook is empty.
 */
package com.component.modifycity.mvp.presenter

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.component.modifycity.mvp.contract.BxChooseCityContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import kotlin.jvm.JvmField

class BxChooseCityPresenter @Inject
constructor(model: BxChooseCityContract.Model?, rootView: BxChooseCityContract.View?)
    : BasePresenter<BxChooseCityContract.Model, BxChooseCityContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mAppManager: AppManager? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    // Lifecycle callback for ON_CREATE; it currently has no body.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

}
